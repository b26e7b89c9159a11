package app.di.network;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import api.ApiClient;
import config.AppConfig;
import h5.a_2;
import p4.b_2;

/**
 * Each get() builds a new ApiClient and reads all four providers again. Nothing is cached here, so
 * whether instances are shared depends on those providers.
 */
public final class ClientFactory implements a_2<ApiClient> {
  private final ApiModule module;

  private final a_2<Gson> gsonProvider;

  private final a_2<OkHttpClient> clientProvider;

  private final a_2<Request.Builder> requestBuilderProvider;

  private final a_2<AppConfig> authProvider;

  public ClientFactory(ApiModule module, a_2<Gson> gsonProvider,
      a_2<OkHttpClient> clientProvider, a_2<Request.Builder> requestBuilderProvider,
      a_2<AppConfig> authProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
    this.requestBuilderProvider = requestBuilderProvider;
    this.authProvider = authProvider;
  }

  @Override
  public ApiClient get() {
    // The providers are read in constructor order: Gson, HTTP client, request builder, then
    // AppConfig.
    return provideClient(module, gsonProvider.get(), clientProvider.get(), requestBuilderProvider.get(), authProvider.get());
  }

  public static ClientFactory create(ApiModule module, a_2<Gson> gsonProvider,
      a_2<OkHttpClient> clientProvider, a_2<Request.Builder> requestBuilderProvider,
      a_2<AppConfig> authProvider) {
    return new ClientFactory(module, gsonProvider, clientProvider, requestBuilderProvider, authProvider);
  }

  /**
   * Static, so a client can be built from values already at hand without a factory instance.
   */
  public static ApiClient provideClient(ApiModule instance, Gson gson, OkHttpClient httpClient,
      Request.Builder requestBuilder, AppConfig authentication) {
    return b_2.c(instance.createClient(gson, httpClient, requestBuilder, authentication));
  }
}

/*
 * Supplies ApiClient instances through the Provider interface. On each get it pulls a Gson, an
 * OkHttpClient, a Request.Builder and an AppConfig from their providers and hands them to
 * ApiModule.createClient. The static create and provideClient methods allow the same construction
 * without keeping a factory instance.
 */
package app.di.network;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import api.ApiClient;
import config.AppConfig;

public final class ClientFactory implements Provider<ApiClient> {
  private final ApiModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Request.Builder> requestBuilderProvider;

  private final Provider<AppConfig> authProvider;

  public ClientFactory(ApiModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider, Provider<Request.Builder> requestBuilderProvider,
      Provider<AppConfig> authProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
    this.requestBuilderProvider = requestBuilderProvider;
    this.authProvider = authProvider;
  }

  @Override
  public ApiClient get() {
    // All four providers are asked anew on every call, so whether these parts are shared between
    // clients depends on those providers, not on this class.
    return provideClient(module, gsonProvider.get(), clientProvider.get(), requestBuilderProvider.get(), authProvider.get());
  }

  public static ClientFactory create(ApiModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider, Provider<Request.Builder> requestBuilderProvider,
      Provider<AppConfig> authProvider) {
    return new ClientFactory(module, gsonProvider, clientProvider, requestBuilderProvider, authProvider);
  }

  public static ApiClient provideClient(ApiModule instance, Gson gson, OkHttpClient httpClient,
      Request.Builder requestBuilder, AppConfig authentication) {
    // checkNotNullFromProvides throws if createClient returns null, so callers never receive a
    // null client.
    return Preconditions.checkNotNullFromProvides(instance.createClient(gson, httpClient, requestBuilder, authentication));
  }
}

package di;

import com.google.gson.Gson;

import h5.a_2;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import p4.b_2;

import user.api.LogOutRequest;

import x5.AppConfig;

/**
 * Builds a LogOutRequest on each get() from four provided dependencies.
 */
public final class ApiServiceFactory implements a_2<LogOutRequest> {
  private final AppModule module;

  private final a_2<Gson> gsonProvider;

  private final a_2<OkHttpClient> clientProvider;

  private final a_2<Request.Builder> builderProvider;

  private final a_2<AppConfig> configProvider;

  public ApiServiceFactory(AppModule module, a_2<Gson> gsonProvider,
      a_2<OkHttpClient> clientProvider, a_2<Request.Builder> builderProvider,
      a_2<AppConfig> configProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
    this.builderProvider = builderProvider;
    this.configProvider = configProvider;
  }

  @Override
  public LogOutRequest get() {
    // The provider values must go in the same order as provideApiService's parameters, because two
    // of the types are OkHttp types that are easy to swap.
    return provideApiService(module, gsonProvider.get(), clientProvider.get(), builderProvider.get(), configProvider.get());
  }

  public static ApiServiceFactory create(AppModule module, a_2<Gson> gsonProvider,
      a_2<OkHttpClient> clientProvider, a_2<Request.Builder> builderProvider,
      a_2<AppConfig> configProvider) {
    return new ApiServiceFactory(module, gsonProvider, clientProvider, builderProvider, configProvider);
  }

  /**
   * Static entry point that does the same work as get() but with the dependencies supplied
   * directly.
   */
  public static LogOutRequest provideApiService(AppModule instance, Gson gson,
      OkHttpClient okHttpClient, Request.Builder headerInterceptor, AppConfig appConfig) {
    return b_2.c(instance.createApiService(gson, okHttpClient, headerInterceptor, appConfig));
  }
}

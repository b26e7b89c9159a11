/*
 * Provides a LogOutRequest. Each get() reads the current values from the four providers and passes
 * them to AppModule.createApiService. Because that method always uses new, every call yields a
 * distinct instance. The static methods let a caller build the factory or the service without
 * holding a factory instance.
 */
package di;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import com.google.gson.Gson;


import okhttp3.OkHttpClient;
import okhttp3.Request;


import user.api.LogOutRequest;

import config.AppConfig;

public final class ApiServiceFactory implements Provider<LogOutRequest> {
  private final AppModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Request.Builder> builderProvider;

  private final Provider<AppConfig> configProvider;

  public ApiServiceFactory(AppModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider, Provider<Request.Builder> builderProvider,
      Provider<AppConfig> configProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
    this.builderProvider = builderProvider;
    this.configProvider = configProvider;
  }

  @Override
  public LogOutRequest get() {
    // The dependency providers are read again on every call, so nothing is cached at this level.
    return provideApiService(module, gsonProvider.get(), clientProvider.get(), builderProvider.get(), configProvider.get());
  }

  public static ApiServiceFactory create(AppModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider, Provider<Request.Builder> builderProvider,
      Provider<AppConfig> configProvider) {
    return new ApiServiceFactory(module, gsonProvider, clientProvider, builderProvider, configProvider);
  }

  public static LogOutRequest provideApiService(AppModule instance, Gson gson,
      OkHttpClient okHttpClient, Request.Builder headerInterceptor, AppConfig appConfig) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null service.
    return Preconditions.checkNotNullFromProvides(instance.createApiService(gson, okHttpClient, headerInterceptor, appConfig));
  }
}

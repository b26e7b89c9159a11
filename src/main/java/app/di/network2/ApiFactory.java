/*
 * Supplies RemoteApi instances to the dependency graph by resolving Gson, an OkHttpClient, a
 * Request.Builder and AppConfig from their providers and passing them to NetworkModule.provideApi.
 * create wraps the providers in a factory, and the static provideApi can be called directly with
 * ready values.
 */
package app.di.network2;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import com.google.gson.Gson;


import ic.RemoteApi;

import okhttp3.OkHttpClient;
import okhttp3.Request;


import config.AppConfig;

public final class ApiFactory implements Provider<RemoteApi> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Request.Builder> requestBuilderProvider;

  private final Provider<AppConfig> appConfigProvider;

  public ApiFactory(
      NetworkModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<Request.Builder> requestBuilderProvider,
      Provider<AppConfig> appConfigProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
    this.requestBuilderProvider = requestBuilderProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RemoteApi get() {
    // Each get resolves all four providers afresh and, because NetworkModule.provideApi constructs
    // a new RemoteApi, returns a new instance every time.
    return provideApi(
        module,
        gsonProvider.get(),
        clientProvider.get(),
        requestBuilderProvider.get(),
        appConfigProvider.get());
  }

  public static ApiFactory create(
      NetworkModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<Request.Builder> requestBuilderProvider,
      Provider<AppConfig> appConfigProvider) {
    return new ApiFactory(module, gsonProvider, clientProvider, requestBuilderProvider, appConfigProvider);
  }

  public static RemoteApi provideApi(
      NetworkModule instance,
      Gson gson,
      OkHttpClient client,
      Request.Builder requestBuilder,
      AppConfig appConfig) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideApi(gson, client, requestBuilder, appConfig));
  }
}

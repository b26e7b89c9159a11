/*
 * Provides ProfileRemoteApi. get() reads Gson, OkHttpClient, a Request.Builder and AppConfig from
 * their providers in that order and passes them to ProfileModule.createRemoteApi, which builds a
 * new ProfileRemoteApi on every call. The static create builds the factory, and provideRemoteApi
 * builds the api directly from values the caller supplies.
 */
package app.di.module;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import config.AppConfig;
import remote.ProfileRemoteApi;

public final class ProfileRemoteFactory implements Provider {
  private final ProfileModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Request.Builder> builderProvider;

  private final Provider<AppConfig> configProvider;

  public ProfileRemoteFactory(ProfileModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider, Provider<Request.Builder> builderProvider,
      Provider<AppConfig> configProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
    this.builderProvider = builderProvider;
    this.configProvider = configProvider;
  }

  public static ProfileRemoteFactory create(ProfileModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider,
      Provider<Request.Builder> builderProvider, Provider<AppConfig> configProvider) {
    return new ProfileRemoteFactory(module, gsonProvider, clientProvider, builderProvider, configProvider);
  }

  public static ProfileRemoteApi provideRemoteApi(ProfileModule instance, Gson gson,
      OkHttpClient client, Request.Builder requestBuilder, AppConfig appConfig) {
    // Throws NullPointerException if createRemoteApi returns null.
    return Preconditions.checkNotNullFromProvides(instance.createRemoteApi(gson, client, requestBuilder, appConfig));
  }

  @Override
  public ProfileRemoteApi get() {
    // All four providers are queried again on each call, so whether two apis share a
    // Request.Builder depends on that provider.
    return provideRemoteApi(module, gsonProvider.get(), clientProvider.get(), builderProvider.get(), configProvider.get());
  }
}

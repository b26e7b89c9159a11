package app.di.module;

import com.google.gson.Gson;

import h5.a_2;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import p4.b_2;
import config.AppConfig;
import remote.ProfileRemoteApi;

public final class ProfileRemoteFactory implements a_2 {
  private final ProfileModule module;

  private final a_2<Gson> gsonProvider;

  private final a_2<OkHttpClient> clientProvider;

  private final a_2<Request.Builder> builderProvider;

  private final a_2<AppConfig> configProvider;

  public ProfileRemoteFactory(ProfileModule module, a_2<Gson> gsonProvider,
      a_2<OkHttpClient> clientProvider, a_2<Request.Builder> builderProvider,
      a_2<AppConfig> configProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
    this.builderProvider = builderProvider;
    this.configProvider = configProvider;
  }

  /**
   * Equivalent to calling the constructor with the same arguments.
   */
  public static ProfileRemoteFactory create(ProfileModule module,
      a_2<Gson> gsonProvider, a_2<OkHttpClient> clientProvider,
      a_2<Request.Builder> builderProvider, a_2<AppConfig> configProvider) {
    return new ProfileRemoteFactory(module, gsonProvider, clientProvider, builderProvider, configProvider);
  }

  /**
   * Static, so the remote api can be built from a module and ready dependencies without a factory
   * instance.
   */
  public static ProfileRemoteApi provideRemoteApi(ProfileModule instance, Gson gson,
      OkHttpClient client, Request.Builder requestBuilder, AppConfig appConfig) {
    return b_2.c(instance.createRemoteApi(gson, client, requestBuilder, appConfig));
  }

  @Override
  public ProfileRemoteApi get() {
    // Each call fetches all four dependencies in argument order: Gson, client, request builder,
    // then config. createRemoteApi then builds a new ProfileRemoteApi.
    return provideRemoteApi(module, gsonProvider.get(), clientProvider.get(), builderProvider.get(), configProvider.get());
  }
}

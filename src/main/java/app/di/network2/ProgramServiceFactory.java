/*
 * Creates ProgramService objects on request. get obtains Gson, OkHttpClient, Request.Builder and
 * AppConfig from four Providers and passes them with the module into the static provideService.
 * That method calls the module's provideService and throws NullPointerException on a null result.
 * No instance is kept, so repeated get calls produce separate services built from whatever the
 * Providers return at that moment.
 */
package app.di.network2;

import dagger.internal.Preconditions;
import com.google.gson.Gson;

import javax.inject.Provider;

import services.ProgramService;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import config.AppConfig;

public final class ProgramServiceFactory implements Provider {
  private final ProgramDataModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Request.Builder> requestBuilderProvider;

  /**
   * AppConfig is fetched last and passed straight through to the ProgramService constructor.
   */
  private final Provider<AppConfig> configProvider;

  public ProgramServiceFactory(ProgramDataModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<Request.Builder> requestBuilderProvider, Provider<AppConfig> configProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
    this.requestBuilderProvider = requestBuilderProvider;
    this.configProvider = configProvider;
  }

  public static ProgramServiceFactory create(ProgramDataModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider,
      Provider<Request.Builder> requestBuilderProvider, Provider<AppConfig> configProvider) {
    return new ProgramServiceFactory(module, gsonProvider, clientProvider, requestBuilderProvider, configProvider);
  }

  public static ProgramService provideService(ProgramDataModule instance, Gson gson,
      OkHttpClient client, Request.Builder requestBuilder, AppConfig config) {
    // Delegates to the package-private module method, so this factory must stay in the same
    // package as ProgramDataModule.
    return Preconditions.checkNotNullFromProvides(instance.provideService(gson, client, requestBuilder, config));
  }

  @Override
  public ProgramService get() {
    return provideService(module, gsonProvider.get(), clientProvider.get(), requestBuilderProvider.get(), configProvider.get());
  }
}

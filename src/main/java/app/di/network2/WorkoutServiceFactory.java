/*
 * Creates WorkoutService instances on demand. get asks four Providers for Gson, OkHttpClient,
 * Request.Builder and AppConfig, in that order. The static provideService then has the module
 * build the service and throws NullPointerException if the result is null. No result is stored, so
 * every get repeats the lookups and returns a distinct service.
 */
package app.di.network2;

import dagger.internal.Preconditions;
import com.google.gson.Gson;

import javax.inject.Provider;

import services.WorkoutService;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import config.AppConfig;

public final class WorkoutServiceFactory implements Provider {
  private final WorkoutDataModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Request.Builder> requestBuilderProvider;

  private final Provider<AppConfig> configProvider;

  public WorkoutServiceFactory(WorkoutDataModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<Request.Builder> requestBuilderProvider, Provider<AppConfig> configProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
    this.requestBuilderProvider = requestBuilderProvider;
    this.configProvider = configProvider;
  }

  public static WorkoutServiceFactory create(WorkoutDataModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<Request.Builder> requestBuilderProvider, Provider<AppConfig> configProvider) {
    return new WorkoutServiceFactory(module, gsonProvider, clientProvider, requestBuilderProvider, configProvider);
  }

  /**
   * Callable directly when the dependencies are already resolved; it relies on the module's
   * package-private method, so it must stay in this package.
   */
  public static WorkoutService provideService(WorkoutDataModule instance, Gson gson,
      OkHttpClient client, Request.Builder requestBuilder, AppConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideService(gson, client, requestBuilder, config));
  }

  @Override
  public WorkoutService get() {
    // If any Provider throws, the later Providers and the module are not reached.
    return provideService(module, gsonProvider.get(), clientProvider.get(), requestBuilderProvider.get(), configProvider.get());
  }
}

/*
 * Creates ActivateProgramRepository instances on demand. get fetches a Gson, an OkHttpClient, a
 * Request.Builder and an AppConfig from four Providers, in that order, and hands them with the
 * module to the static provideService. That method calls the module and throws
 * NullPointerException if it returns null. Nothing is cached: every get asks each Provider again,
 * and the module constructs a new repository.
 */
package app.di.network2;

import dagger.internal.Preconditions;
import com.google.gson.Gson;

import javax.inject.Provider;

import services.ActivateProgramRepository;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import config.AppConfig;

public final class ExerciseServiceFactory implements Provider {
  private final ExerciseDataModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Request.Builder> requestBuilderProvider;

  private final Provider<AppConfig> configProvider;

  public ExerciseServiceFactory(ExerciseDataModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider, Provider<Request.Builder> requestBuilderProvider,
      Provider<AppConfig> configProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
    this.requestBuilderProvider = requestBuilderProvider;
    this.configProvider = configProvider;
  }

  public static ExerciseServiceFactory create(ExerciseDataModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider,
      Provider<Request.Builder> requestBuilderProvider, Provider<AppConfig> configProvider) {
    return new ExerciseServiceFactory(module, gsonProvider, clientProvider, requestBuilderProvider, configProvider);
  }

  public static ActivateProgramRepository provideService(ExerciseDataModule instance, Gson gson,
      OkHttpClient client, Request.Builder requestBuilder, AppConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideService(gson, client, requestBuilder, config));
  }

  @Override
  public ActivateProgramRepository get() {
    // Provider order matches the parameter order of provideService; a Provider that throws stops
    // the call before the module is reached.
    return provideService(module, gsonProvider.get(), clientProvider.get(), requestBuilderProvider.get(), configProvider.get());
  }
}

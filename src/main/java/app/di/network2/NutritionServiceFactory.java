/*
 * Produces NutritionService instances. get resolves Gson, OkHttpClient, Request.Builder and
 * AppConfig from its Providers, left to right. The static provideService then asks the module to
 * build the service and throws NullPointerException if the module returns null. Each get repeats
 * all four lookups and yields a new service object.
 */
package app.di.network2;

import dagger.internal.Preconditions;
import com.google.gson.Gson;

import javax.inject.Provider;

import services.NutritionService;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import config.AppConfig;

public final class NutritionServiceFactory implements Provider {
  private final NutritionDataModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Request.Builder> requestBuilderProvider;

  private final Provider<AppConfig> configProvider;

  public NutritionServiceFactory(NutritionDataModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider,
      Provider<Request.Builder> requestBuilderProvider,
      Provider<AppConfig> configProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
    this.requestBuilderProvider = requestBuilderProvider;
    this.configProvider = configProvider;
  }

  public static NutritionServiceFactory create(NutritionDataModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider,
      Provider<Request.Builder> requestBuilderProvider, Provider<AppConfig> configProvider) {
    return new NutritionServiceFactory(module, gsonProvider, clientProvider, requestBuilderProvider, configProvider);
  }

  /**
   * Usable without a factory instance when the four dependencies are already at hand; the null
   * check still applies.
   */
  public static NutritionService provideService(NutritionDataModule instance, Gson gson,
      OkHttpClient client, Request.Builder requestBuilder, AppConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideService(gson, client, requestBuilder, config));
  }

  @Override
  public NutritionService get() {
    // Java evaluates these arguments left to right, so a failing Provider skips the later ones and
    // the module call.
    return provideService(module, gsonProvider.get(), clientProvider.get(), requestBuilderProvider.get(), configProvider.get());
  }
}

/*
 * A Dagger-style provider of NutritionTaskRepository. Each get() pulls a Gson, an OkHttpClient, a
 * Request.Builder and an AppConfig from their providers. It hands them to
 * NetworkModule.provideClient, which builds a new repository each time, and checks that the result
 * is not null.
 */
package di.network;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import com.google.gson.Gson;

import config.AppConfig;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import repository.NutritionTaskRepository;

public final class ClientFactory implements Provider<NutritionTaskRepository> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpProvider;

  private final Provider<Request.Builder> requestBuilderProvider;

  private final Provider<AppConfig> dependencyProvider;

  public ClientFactory(NetworkModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpProvider, Provider<Request.Builder> requestBuilderProvider,
      Provider<AppConfig> dependencyProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpProvider = okHttpProvider;
    this.requestBuilderProvider = requestBuilderProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static ClientFactory create(NetworkModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpProvider, Provider<Request.Builder> requestBuilderProvider,
      Provider<AppConfig> dependencyProvider) {
    return new ClientFactory(module, gsonProvider, okHttpProvider, requestBuilderProvider, dependencyProvider);
  }

  /**
   * This static path works without provider objects; checkNotNullFromProvides throws
   * NullPointerException if the module returns null.
   */
  public static NutritionTaskRepository provideClient(NetworkModule instance, Gson gson,
      OkHttpClient okHttpClient, Request.Builder requestBuilder,
      AppConfig dependencyProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideClient(gson, okHttpClient, requestBuilder, dependencyProvider));
  }

  @Override
  public NutritionTaskRepository get() {
    // Every call fetches fresh values from all four providers, in argument order.
    return provideClient(module, gsonProvider.get(), okHttpProvider.get(), requestBuilderProvider.get(), dependencyProvider.get());
  }
}

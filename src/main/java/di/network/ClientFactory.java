package di.network;

import com.google.gson.Gson;

import config.AppConfig;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import repository.NutritionTaskRepository;

/**
 * Each get() resolves all four providers and builds a new repository; no instance is reused.
 */
public final class ClientFactory implements h5.a_2<NutritionTaskRepository> {
  private final NetworkModule module;

  private final h5.a_2<Gson> gsonProvider;

  private final h5.a_2<OkHttpClient> okHttpProvider;

  private final h5.a_2<Request.Builder> requestBuilderProvider;

  /**
   * Despite its name, this provider yields the AppConfig.
   */
  private final h5.a_2<AppConfig> dependencyProvider;

  public ClientFactory(NetworkModule module, h5.a_2<Gson> gsonProvider,
      h5.a_2<OkHttpClient> okHttpProvider, h5.a_2<Request.Builder> requestBuilderProvider,
      h5.a_2<AppConfig> dependencyProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpProvider = okHttpProvider;
    this.requestBuilderProvider = requestBuilderProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static ClientFactory create(NetworkModule module, h5.a_2<Gson> gsonProvider,
      h5.a_2<OkHttpClient> okHttpProvider, h5.a_2<Request.Builder> requestBuilderProvider,
      h5.a_2<AppConfig> dependencyProvider) {
    return new ClientFactory(module, gsonProvider, okHttpProvider, requestBuilderProvider, dependencyProvider);
  }

  /**
   * Arguments must stay in the order NetworkModule.provideClient takes them: Gson, OkHttpClient,
   * Request.Builder, AppConfig.
   */
  public static NutritionTaskRepository provideClient(NetworkModule instance, Gson gson,
      OkHttpClient okHttpClient, Request.Builder requestBuilder,
      AppConfig dependencyProvider) {
    return p4.b_2.c(instance.provideClient(gson, okHttpClient, requestBuilder, dependencyProvider));
  }

  @Override
  public NutritionTaskRepository get() {
    return provideClient(module, gsonProvider.get(), okHttpProvider.get(), requestBuilderProvider.get(), dependencyProvider.get());
  }
}

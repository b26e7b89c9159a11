package app.di.network;

import api.ApiClient;
import h5.a_2;
import p4.b_2;
import service.StreamConfig;
import service.StreamService;

/**
 * Each get() builds a new StreamService and reads the config and client providers again. Nothing
 * is cached here.
 */
public final class ServiceFactory implements a_2<StreamService> {
  private final ApiModule module;

  private final a_2<StreamConfig> configProvider;

  private final a_2<ApiClient> clientProvider;

  public ServiceFactory(ApiModule module, a_2<StreamConfig> configProvider,
      a_2<ApiClient> clientProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public StreamService get() {
    return provideService(module, configProvider.get(), clientProvider.get());
  }

  public static ServiceFactory create(ApiModule module, a_2<StreamConfig> configProvider,
      a_2<ApiClient> clientProvider) {
    return new ServiceFactory(module, configProvider, clientProvider);
  }

  public static StreamService provideService(ApiModule instance, StreamConfig config,
      ApiClient apiClient) {
    return b_2.c(instance.createService(config, apiClient));
  }
}

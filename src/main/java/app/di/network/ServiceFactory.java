/*
 * Supplies StreamService instances through the Provider interface. Each get pulls a StreamConfig
 * and an ApiClient from their providers and passes them to ApiModule.createService, which builds a
 * new StreamServiceImpl per call.
 */
package app.di.network;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import api.ApiClient;
import service.StreamConfig;
import service.StreamService;

public final class ServiceFactory implements Provider<StreamService> {
  private final ApiModule module;

  private final Provider<StreamConfig> configProvider;

  private final Provider<ApiClient> clientProvider;

  public ServiceFactory(ApiModule module, Provider<StreamConfig> configProvider,
      Provider<ApiClient> clientProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public StreamService get() {
    return provideService(module, configProvider.get(), clientProvider.get());
  }

  public static ServiceFactory create(ApiModule module, Provider<StreamConfig> configProvider,
      Provider<ApiClient> clientProvider) {
    return new ServiceFactory(module, configProvider, clientProvider);
  }

  public static StreamService provideService(ApiModule instance, StreamConfig config,
      ApiClient apiClient) {
    // The config comes from configProvider, not from the module's stored field, and a null service
    // throws here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.createService(config, apiClient));
  }
}

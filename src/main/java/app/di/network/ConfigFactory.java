/*
 * Supplies the StreamConfig held by an ApiModule through the Provider interface. Each get returns
 * the module's config, and the null check throws rather than returning null.
 */
package app.di.network;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import service.StreamConfig;

public final class ConfigFactory implements Provider<StreamConfig> {
  private final ApiModule module;

  public ConfigFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public StreamConfig get() {
    return provideConfig(module);
  }

  public static ConfigFactory create(ApiModule module) {
    return new ConfigFactory(module);
  }

  public static StreamConfig provideConfig(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getConfig());
  }
}

package app.di.network;

import h5.a_2;
import p4.b_2;
import service.StreamConfig;

/**
 * Each get() reads the single StreamConfig that the module was constructed with.
 */
public final class ConfigFactory implements a_2<StreamConfig> {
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
    return b_2.c(instance.getConfig());
  }
}

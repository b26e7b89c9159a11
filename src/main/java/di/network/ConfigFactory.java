package di.network;

import app.nutrition2.NutritionTaskView;

/**
 * Every get() hands back the same view the module holds, never a new one.
 */
public final class ConfigFactory implements h5.a_2<NutritionTaskView> {
  private final NetworkModule module;

  public ConfigFactory(NetworkModule module) {
    this.module = module;
  }

  public static ConfigFactory create(NetworkModule module) {
    return new ConfigFactory(module);
  }

  public static NutritionTaskView provideConfig(NetworkModule instance) {
    return p4.b_2.c(instance.getConfig());
  }

  @Override
  public NutritionTaskView get() {
    return provideConfig(module);
  }
}

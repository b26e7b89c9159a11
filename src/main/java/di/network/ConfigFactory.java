/*
 * Provides the NutritionTaskView held by a NetworkModule; get returns that same instance each
 * time, after a non-null check.
 */
package di.network;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import app.nutrition2.NutritionTaskView;

public final class ConfigFactory implements Provider<NutritionTaskView> {
  private final NetworkModule module;

  public ConfigFactory(NetworkModule module) {
    this.module = module;
  }

  public static ConfigFactory create(NetworkModule module) {
    return new ConfigFactory(module);
  }

  public static NutritionTaskView provideConfig(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getConfig());
  }

  @Override
  public NutritionTaskView get() {
    return provideConfig(module);
  }
}

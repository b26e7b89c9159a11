/*
 * Supplies NutritionLocalSource by returning the object the NutritionModule received in its
 * constructor. Repeated get() calls therefore all yield that same instance.
 */
package app.di.module;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import nutritiondata.NutritionLocalSource;

public final class NutritionLocalFactory implements Provider {
  private final NutritionModule module;

  public NutritionLocalFactory(NutritionModule module) {
    this.module = module;
  }

  public static NutritionLocalFactory create(NutritionModule module) {
    return new NutritionLocalFactory(module);
  }

  public static NutritionLocalSource provideLocalSource(NutritionModule instance) {
    // Throws NullPointerException if the module was built with a null local source.
    return Preconditions.checkNotNullFromProvides(instance.getLocalSource());
  }

  @Override
  public NutritionLocalSource get() {
    return provideLocalSource(module);
  }
}

/*
 * Wraps a NutritionDataModule as a javax.inject Provider of its LevelRouter: get calls the static
 * provideDataSource, which returns the module's stored router and throws NullPointerException when
 * that router is null.
 */
package app.di.network2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import exercise.level.LevelRouter;

public final class NutritionDataSourceFactory implements Provider {
  private final NutritionDataModule module;

  public NutritionDataSourceFactory(NutritionDataModule module) {
    this.module = module;
  }

  public static NutritionDataSourceFactory create(NutritionDataModule module) {
    return new NutritionDataSourceFactory(module);
  }

  public static LevelRouter provideDataSource(NutritionDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getDataSource());
  }

  @Override
  public LevelRouter get() {
    return provideDataSource(module);
  }
}

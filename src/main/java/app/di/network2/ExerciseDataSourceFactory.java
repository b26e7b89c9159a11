/*
 * Exposes the view held by an ExerciseDataModule through javax.inject.Provider: get delegates to
 * the static provideDataSource, which returns the stored view and throws NullPointerException when
 * it is null.
 */
package app.di.network2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.program.ActivateProgramView;

public final class ExerciseDataSourceFactory implements Provider {
  private final ExerciseDataModule module;

  public ExerciseDataSourceFactory(ExerciseDataModule module) {
    this.module = module;
  }

  public static ExerciseDataSourceFactory create(ExerciseDataModule module) {
    return new ExerciseDataSourceFactory(module);
  }

  public static ActivateProgramView provideDataSource(ExerciseDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getDataSource());
  }

  @Override
  public ActivateProgramView get() {
    return provideDataSource(module);
  }
}

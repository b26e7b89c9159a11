/*
 * Adapts a WorkoutDataModule to a javax.inject Provider of its ProgramListView: get calls the
 * static provideDataSource, which returns the view held by the module and throws
 * NullPointerException when it is null.
 */
package app.di.network2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.ralladex.list.ProgramListView;

public final class WorkoutDataSourceFactory implements Provider {
  private final WorkoutDataModule module;

  public WorkoutDataSourceFactory(WorkoutDataModule module) {
    this.module = module;
  }

  public static WorkoutDataSourceFactory create(WorkoutDataModule module) {
    return new WorkoutDataSourceFactory(module);
  }

  public static ProgramListView provideDataSource(WorkoutDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getDataSource());
  }

  @Override
  public ProgramListView get() {
    return provideDataSource(module);
  }
}

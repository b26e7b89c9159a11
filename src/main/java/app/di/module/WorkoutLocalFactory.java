package app.di.module;

import h5.a_2;
import p4.b_2;
import workout.WorkoutLocalSource;

public final class WorkoutLocalFactory implements a_2 {
  private final WorkoutModule module;

  public WorkoutLocalFactory(WorkoutModule module) {
    this.module = module;
  }

  public static WorkoutLocalFactory create(WorkoutModule module) {
    return new WorkoutLocalFactory(module);
  }

  public static WorkoutLocalSource provideLocalSource(WorkoutModule instance) {
    return b_2.c(instance.getLocalSource());
  }

  @Override
  public WorkoutLocalSource get() {
    // Reads the module's stored local source on every call. Nothing new is built here.
    return provideLocalSource(module);
  }
}

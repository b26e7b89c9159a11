/*
 * Supplies WorkoutLocalSource by returning the object the WorkoutModule received in its
 * constructor, so every get() yields that same instance.
 */
package app.di.module;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import workout.WorkoutLocalSource;

public final class WorkoutLocalFactory implements Provider {
  private final WorkoutModule module;

  public WorkoutLocalFactory(WorkoutModule module) {
    this.module = module;
  }

  public static WorkoutLocalFactory create(WorkoutModule module) {
    return new WorkoutLocalFactory(module);
  }

  public static WorkoutLocalSource provideLocalSource(WorkoutModule instance) {
    // Throws NullPointerException if the module was built with a null local source.
    return Preconditions.checkNotNullFromProvides(instance.getLocalSource());
  }

  @Override
  public WorkoutLocalSource get() {
    return provideLocalSource(module);
  }
}

/*
 * Supplies PlanLocalSource by returning the instance the PlanModule was constructed with, so every
 * get() yields that same object.
 */
package app.di.module;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import plan.PlanLocalSource;

public final class PlanLocalFactory implements Provider {
  private final PlanModule module;

  public PlanLocalFactory(PlanModule module) {
    this.module = module;
  }

  public static PlanLocalFactory create(PlanModule module) {
    return new PlanLocalFactory(module);
  }

  public static PlanLocalSource provideLocalSource(PlanModule instance) {
    // A module built with a null local source makes this throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getLocalSource());
  }

  @Override
  public PlanLocalSource get() {
    return provideLocalSource(module);
  }
}

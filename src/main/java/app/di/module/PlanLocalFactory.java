package app.di.module;

import h5.a_2;
import p4.b_2;
import plan.PlanLocalSource;

public final class PlanLocalFactory implements a_2 {
  private final PlanModule module;

  public PlanLocalFactory(PlanModule module) {
    this.module = module;
  }

  public static PlanLocalFactory create(PlanModule module) {
    return new PlanLocalFactory(module);
  }

  public static PlanLocalSource provideLocalSource(PlanModule instance) {
    return b_2.c(instance.getLocalSource());
  }

  @Override
  public PlanLocalSource get() {
    // Reads the module's stored local source on every call. Nothing new is built here.
    return provideLocalSource(module);
  }
}

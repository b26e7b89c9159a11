package app.di.module;

import h5.a_2;
import p4.b_2;
import plan.PlanLocalSource;
import plan.PlanRepository;
import remote.PlanRemoteApi;

public final class PlanFactory implements a_2 {
  private final PlanModule module;

  private final a_2<PlanLocalSource> localSourceProvider;

  private final a_2<PlanRemoteApi> remoteApiProvider;

  public PlanFactory(PlanModule module, a_2<PlanLocalSource> localSourceProvider,
      a_2<PlanRemoteApi> remoteApiProvider) {
    this.module = module;
    this.localSourceProvider = localSourceProvider;
    this.remoteApiProvider = remoteApiProvider;
  }

  /**
   * Equivalent to calling the constructor with the same arguments.
   */
  public static PlanFactory create(PlanModule module,
      a_2<PlanLocalSource> localSourceProvider,
      a_2<PlanRemoteApi> remoteApiProvider) {
    return new PlanFactory(module, localSourceProvider, remoteApiProvider);
  }

  /**
   * Static, so a repository can be built from a module and ready dependencies without a factory
   * instance.
   */
  public static PlanRepository provideRepository(PlanModule instance,
      PlanLocalSource localSource, PlanRemoteApi remoteApi) {
    return b_2.c(instance.createRepository(localSource, remoteApi));
  }

  @Override
  public PlanRepository get() {
    // Fetches both dependencies on every call, local source first, and runs createRepository each
    // time, so no repository is reused here.
    return provideRepository(module, localSourceProvider.get(), remoteApiProvider.get());
  }
}

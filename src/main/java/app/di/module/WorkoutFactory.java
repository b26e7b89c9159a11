package app.di.module;

import h5.a_2;
import p4.b_2;
import remote.WorkoutRemoteApi;
import workout.WorkoutLocalSource;
import workout.WorkoutRepository;

public final class WorkoutFactory implements a_2 {
  private final WorkoutModule module;

  private final a_2<WorkoutLocalSource> localSourceProvider;

  private final a_2<WorkoutRemoteApi> remoteApiProvider;

  public WorkoutFactory(WorkoutModule module,
      a_2<WorkoutLocalSource> localSourceProvider,
      a_2<WorkoutRemoteApi> remoteApiProvider) {
    this.module = module;
    this.localSourceProvider = localSourceProvider;
    this.remoteApiProvider = remoteApiProvider;
  }

  /**
   * Equivalent to calling the constructor with the same arguments.
   */
  public static WorkoutFactory create(WorkoutModule module,
      a_2<WorkoutLocalSource> localSourceProvider,
      a_2<WorkoutRemoteApi> remoteApiProvider) {
    return new WorkoutFactory(module, localSourceProvider, remoteApiProvider);
  }

  /**
   * Static, so a repository can be built from a module and ready dependencies without a factory
   * instance.
   */
  public static WorkoutRepository provideRepository(WorkoutModule instance,
      WorkoutLocalSource localSource, WorkoutRemoteApi remoteApi) {
    return b_2.c(instance.createRepository(localSource, remoteApi));
  }

  @Override
  public WorkoutRepository get() {
    // Both dependencies are fetched on every call, local source first, and createRepository runs
    // each time, so no repository is reused here.
    return provideRepository(module, localSourceProvider.get(), remoteApiProvider.get());
  }
}

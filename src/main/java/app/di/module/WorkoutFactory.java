/*
 * Provides WorkoutRepository. get() pulls a WorkoutLocalSource and a WorkoutRemoteApi from their
 * providers and hands them to WorkoutModule.createRepository. That method constructs with new, so
 * each get() returns a distinct WorkoutRepositoryImpl. The static create and provideRepository
 * build the factory or the repository without an existing instance.
 */
package app.di.module;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import remote.WorkoutRemoteApi;
import workout.WorkoutLocalSource;
import workout.WorkoutRepository;

public final class WorkoutFactory implements Provider {
  private final WorkoutModule module;

  private final Provider<WorkoutLocalSource> localSourceProvider;

  private final Provider<WorkoutRemoteApi> remoteApiProvider;

  public WorkoutFactory(WorkoutModule module,
      Provider<WorkoutLocalSource> localSourceProvider,
      Provider<WorkoutRemoteApi> remoteApiProvider) {
    this.module = module;
    this.localSourceProvider = localSourceProvider;
    this.remoteApiProvider = remoteApiProvider;
  }

  public static WorkoutFactory create(WorkoutModule module,
      Provider<WorkoutLocalSource> localSourceProvider,
      Provider<WorkoutRemoteApi> remoteApiProvider) {
    return new WorkoutFactory(module, localSourceProvider, remoteApiProvider);
  }

  public static WorkoutRepository provideRepository(WorkoutModule instance,
      WorkoutLocalSource localSource, WorkoutRemoteApi remoteApi) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.createRepository(localSource, remoteApi));
  }

  @Override
  public WorkoutRepository get() {
    return provideRepository(module, localSourceProvider.get(), remoteApiProvider.get());
  }
}

/*
 * Provides PlanRepository. get() pulls a PlanLocalSource and a PlanRemoteApi from their providers
 * and hands them to PlanModule.createRepository. That method builds with new, so each get()
 * returns a fresh PlanRepositoryImpl. The static create and provideRepository build the factory or
 * the repository without an existing instance.
 */
package app.di.module;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import plan.PlanLocalSource;
import progressimage.PlanRepository;
import remote.PlanRemoteApi;

public final class PlanFactory implements Provider {
  private final PlanModule module;

  private final Provider<PlanLocalSource> localSourceProvider;

  private final Provider<PlanRemoteApi> remoteApiProvider;

  public PlanFactory(PlanModule module, Provider<PlanLocalSource> localSourceProvider,
      Provider<PlanRemoteApi> remoteApiProvider) {
    this.module = module;
    this.localSourceProvider = localSourceProvider;
    this.remoteApiProvider = remoteApiProvider;
  }

  public static PlanFactory create(PlanModule module,
      Provider<PlanLocalSource> localSourceProvider,
      Provider<PlanRemoteApi> remoteApiProvider) {
    return new PlanFactory(module, localSourceProvider, remoteApiProvider);
  }

  public static PlanRepository provideRepository(PlanModule instance,
      PlanLocalSource localSource, PlanRemoteApi remoteApi) {
    // Throws NullPointerException if createRepository returns null.
    return Preconditions.checkNotNullFromProvides(instance.createRepository(localSource, remoteApi));
  }

  @Override
  public PlanRepository get() {
    return provideRepository(module, localSourceProvider.get(), remoteApiProvider.get());
  }
}

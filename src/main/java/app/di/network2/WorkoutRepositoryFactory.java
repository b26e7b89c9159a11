/*
 * Creates a ProgramListPresenter whenever get runs. It resolves the ProgramListView and the
 * WorkoutService from its two Providers and asks the module to construct a new
 * ProgramListPresenterImpl from them. It throws NullPointerException if the module returns null.
 * The static provideRepository performs the same construction for callers that already hold both
 * values, without a factory.
 */
package app.di.network2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import services.WorkoutService;

import app.ralladex.list.ProgramListPresenter;
import app.ralladex.list.ProgramListView;

public final class WorkoutRepositoryFactory implements Provider {
  private final WorkoutDataModule module;

  private final Provider<ProgramListView> dataSourceProvider;

  private final Provider<WorkoutService> serviceProvider;

  public WorkoutRepositoryFactory(WorkoutDataModule module,
      Provider<ProgramListView> dataSourceProvider,
      Provider<WorkoutService> serviceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.serviceProvider = serviceProvider;
  }

  public static WorkoutRepositoryFactory create(WorkoutDataModule module,
      Provider<ProgramListView> dataSourceProvider, Provider<WorkoutService> serviceProvider) {
    return new WorkoutRepositoryFactory(module, dataSourceProvider, serviceProvider);
  }

  public static ProgramListPresenter provideRepository(WorkoutDataModule instance,
      ProgramListView dataSource, WorkoutService service) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(dataSource, service));
  }

  @Override
  public ProgramListPresenter get() {
    // The view Provider is called first, then the service Provider.
    return provideRepository(module, dataSourceProvider.get(), serviceProvider.get());
  }
}

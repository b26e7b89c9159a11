/*
 * Builds an ActivateProgramPresenter through the module's provideRepository whenever get is
 * called. It first resolves the view and the repository from its two Providers and passes them in.
 * A null result from the module raises NullPointerException. Nothing is cached, so each get calls
 * the module again, which constructs a new ActivateProgramPresenterImpl.
 */
package app.di.network2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import services.ActivateProgramRepository;

import app.program.ActivateProgramPresenter;
import app.program.ActivateProgramView;

public final class ExerciseRepositoryFactory implements Provider {
  private final ExerciseDataModule module;

  private final Provider<ActivateProgramView> dataSourceProvider;

  private final Provider<ActivateProgramRepository> serviceProvider;

  public ExerciseRepositoryFactory(ExerciseDataModule module,
      Provider<ActivateProgramView> dataSourceProvider,
      Provider<ActivateProgramRepository> serviceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.serviceProvider = serviceProvider;
  }

  public static ExerciseRepositoryFactory create(ExerciseDataModule module,
      Provider<ActivateProgramView> dataSourceProvider,
      Provider<ActivateProgramRepository> serviceProvider) {
    return new ExerciseRepositoryFactory(module, dataSourceProvider, serviceProvider);
  }

  /**
   * Callable without a factory instance, for callers that already hold the view and the
   * repository; the null check still applies.
   */
  public static ActivateProgramPresenter provideRepository(ExerciseDataModule instance,
      ActivateProgramView dataSource, ActivateProgramRepository service) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(dataSource, service));
  }

  @Override
  public ActivateProgramPresenter get() {
    return provideRepository(module, dataSourceProvider.get(), serviceProvider.get());
  }
}

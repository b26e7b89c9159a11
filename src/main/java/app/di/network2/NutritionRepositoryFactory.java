/*
 * Produces the LevelView for the level screen. On each get it resolves the LevelRouter and the
 * NutritionService from its two Providers, then lets the module build a new LevelPresenter from
 * them. A null result from the module raises NullPointerException. The static provideRepository
 * does the same work for callers that already hold both values.
 */
package app.di.network2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import services.NutritionService;

import exercise.level.LevelRouter;
import exercise.level.LevelView;

public final class NutritionRepositoryFactory implements Provider {
  private final NutritionDataModule module;

  private final Provider<LevelRouter> dataSourceProvider;

  private final Provider<NutritionService> serviceProvider;

  public NutritionRepositoryFactory(NutritionDataModule module,
      Provider<LevelRouter> dataSourceProvider,
      Provider<NutritionService> serviceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.serviceProvider = serviceProvider;
  }

  public static NutritionRepositoryFactory create(NutritionDataModule module,
      Provider<LevelRouter> dataSourceProvider,
      Provider<NutritionService> serviceProvider) {
    return new NutritionRepositoryFactory(module, dataSourceProvider, serviceProvider);
  }

  public static LevelView provideRepository(NutritionDataModule instance,
      LevelRouter dataSource, NutritionService service) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(dataSource, service));
  }

  @Override
  public LevelView get() {
    // The router Provider is asked before the service Provider.
    return provideRepository(module, dataSourceProvider.get(), serviceProvider.get());
  }
}

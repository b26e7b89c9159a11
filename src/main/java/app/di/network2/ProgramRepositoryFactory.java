/*
 * Builds a ProgramRepository each time get is called. It resolves the ProgramDataSource and the
 * ProgramService from the two injected Providers and passes them to the module, which wraps them
 * in a new ProgramRepositoryImpl. It fails with NullPointerException if the module hands back
 * null. The static provideRepository runs the same construction without a factory instance.
 */
package app.di.network2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import program.ProgramDataSource;
import program.ProgramRepository;

import services.ProgramService;

public final class ProgramRepositoryFactory implements Provider {
  private final ProgramDataModule module;

  private final Provider<ProgramDataSource> dataSourceProvider;

  private final Provider<ProgramService> serviceProvider;

  public ProgramRepositoryFactory(ProgramDataModule module,
      Provider<ProgramDataSource> dataSourceProvider,
      Provider<ProgramService> serviceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.serviceProvider = serviceProvider;
  }

  public static ProgramRepositoryFactory create(ProgramDataModule module,
      Provider<ProgramDataSource> dataSourceProvider,
      Provider<ProgramService> serviceProvider) {
    return new ProgramRepositoryFactory(module, dataSourceProvider, serviceProvider);
  }

  public static ProgramRepository provideRepository(ProgramDataModule instance,
      ProgramDataSource dataSource, ProgramService service) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(dataSource, service));
  }

  @Override
  public ProgramRepository get() {
    // The data source is resolved before the service, matching the argument order.
    return provideRepository(module, dataSourceProvider.get(), serviceProvider.get());
  }
}

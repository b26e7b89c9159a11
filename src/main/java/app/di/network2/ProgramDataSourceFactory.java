/*
 * Turns a ProgramDataModule into a javax.inject Provider of its ProgramDataSource: get goes
 * through the static provideDataSource, which returns the stored source and throws
 * NullPointerException if it is null.
 */
package app.di.network2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import program.ProgramDataSource;

public final class ProgramDataSourceFactory implements Provider {
  private final ProgramDataModule module;

  public ProgramDataSourceFactory(ProgramDataModule module) {
    this.module = module;
  }

  public static ProgramDataSourceFactory create(ProgramDataModule module) {
    return new ProgramDataSourceFactory(module);
  }

  public static ProgramDataSource provideDataSource(ProgramDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getDataSource());
  }

  @Override
  public ProgramDataSource get() {
    return provideDataSource(module);
  }
}

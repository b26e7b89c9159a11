/*
 * Provides a SettingsRepository by passing the current SettingsView and LogOutRequest from their
 * providers to AppModule.createRepository. Every get() therefore builds a new repository.
 */
package di;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import dc.SettingsRepository;
import dc.SettingsView;



import user.api.LogOutRequest;

public final class RepositoryFactory implements Provider<SettingsRepository> {
  private final AppModule module;

  private final Provider<SettingsView> calendarProvider;

  private final Provider<LogOutRequest> apiProvider;

  public RepositoryFactory(AppModule module, Provider<SettingsView> calendarProvider,
      Provider<LogOutRequest> apiProvider) {
    this.module = module;
    this.calendarProvider = calendarProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public SettingsRepository get() {
    // A fresh LogOutRequest comes from apiProvider on each call when it is backed by
    // ApiServiceFactory.
    return provideRepository(module, calendarProvider.get(), apiProvider.get());
  }

  public static RepositoryFactory create(AppModule module,
      Provider<SettingsView> calendarProvider, Provider<LogOutRequest> apiProvider) {
    return new RepositoryFactory(module, calendarProvider, apiProvider);
  }

  public static SettingsRepository provideRepository(AppModule instance, SettingsView calendar,
      LogOutRequest api) {
    // A null result from the module raises a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.createRepository(calendar, api));
  }
}

package di;

import dc.SettingsRepository;
import dc.SettingsView;

import h5.a_2;

import p4.b_2;

import user.api.LogOutRequest;

/**
 * Builds a new repository on each get(), pulling a fresh view and API from their providers each
 * time.
 */
public final class RepositoryFactory implements a_2<SettingsRepository> {
  private final AppModule module;

  private final a_2<SettingsView> calendarProvider;

  private final a_2<LogOutRequest> apiProvider;

  public RepositoryFactory(AppModule module, a_2<SettingsView> calendarProvider,
      a_2<LogOutRequest> apiProvider) {
    this.module = module;
    this.calendarProvider = calendarProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public SettingsRepository get() {
    // The providers are read only here, not in the constructor, so nothing is resolved until a
    // repository is requested.
    return provideRepository(module, calendarProvider.get(), apiProvider.get());
  }

  public static RepositoryFactory create(AppModule module,
      a_2<SettingsView> calendarProvider, a_2<LogOutRequest> apiProvider) {
    return new RepositoryFactory(module, calendarProvider, apiProvider);
  }

  /**
   * Static entry point that does the same work as get() but with the dependencies supplied
   * directly.
   */
  public static SettingsRepository provideRepository(AppModule instance, SettingsView calendar,
      LogOutRequest api) {
    return b_2.c(instance.createRepository(calendar, api));
  }
}

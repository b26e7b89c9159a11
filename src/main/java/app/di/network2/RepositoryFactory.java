/*
 * Supplies a RestDayPresenter built by NetworkModule from a LocalCache and a RemoteApi taken from
 * providers, so the repository receives whatever instances those providers yield.
 */
package app.di.network2;


import javax.inject.Provider;
import dagger.internal.Preconditions;
import ic.RemoteApi;


import pc.LocalCache;
import restday.RestDayPresenter;

public final class RepositoryFactory implements Provider<RestDayPresenter> {
  private final NetworkModule module;

  private final Provider<LocalCache> cacheProvider;

  private final Provider<RemoteApi> apiProvider;

  public RepositoryFactory(
      NetworkModule module,
      Provider<LocalCache> cacheProvider,
      Provider<RemoteApi> apiProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public RestDayPresenter get() {
    // Every get asks both providers and builds a new RepositoryImpl; a null result from the module
    // throws NullPointerException in provideRepository.
    return provideRepository(module, cacheProvider.get(), apiProvider.get());
  }

  public static RepositoryFactory create(
      NetworkModule module,
      Provider<LocalCache> cacheProvider,
      Provider<RemoteApi> apiProvider) {
    return new RepositoryFactory(module, cacheProvider, apiProvider);
  }

  public static RestDayPresenter provideRepository(NetworkModule instance, LocalCache cache, RemoteApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(cache, api));
  }
}

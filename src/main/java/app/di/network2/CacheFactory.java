/*
 * Exposes the LocalCache held by a NetworkModule as a Provider; every get returns that same cache
 * object, or throws NullPointerException if the module holds null.
 */
package app.di.network2;



import javax.inject.Provider;
import dagger.internal.Preconditions;
import pc.LocalCache;

public final class CacheFactory implements Provider<LocalCache> {
  private final NetworkModule module;

  public CacheFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public LocalCache get() {
    return provideCache(module);
  }

  public static CacheFactory create(NetworkModule module) {
    return new CacheFactory(module);
  }

  public static LocalCache provideCache(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getCache());
  }
}

package app.di3;

import com.google.gson.Gson;

import app.settings.ProfileFragment;
import app.settings.ProfileFragmentMembersInjector;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.core.di.ActivityModule;
import app.core.di.ActivityModuleAppConfigFactory;
import app.core.di.NetworkModule;
import app.core.di.NetworkModuleGsonFactory;
import app.core.di.NetworkModuleOkHttpClientFactory;
import app.core.di.NetworkModuleRequestBuilderFactory;

import app.settings.profile.Cache;
import app.settings.profile.ProfileCallback;
import app.settings.module.CacheModule;
import app.settings.module.CacheModuleCacheFactory;
import app.settings.module.CacheModuleProfileCallbackFactory;
import app.settings.module.CacheModuleProfileRepositoryFactory;
import app.core.config.AppConfig;
import user.api.ProfileRequests;

/**
 * Wires the presenter of a ProfileFragment from a CacheModule, a NetworkModule and an
 * ActivityModule. Instances are made only through builder().
 */
public final class AppComponent implements Injector {
  private h5.a_2<Cache> cacheProvider;

  private h5.a_2<Gson> gsonProvider;

  private h5.a_2<OkHttpClient> okHttpClientProvider;

  private h5.a_2<Request.Builder> requestBuilderProvider;

  private h5.a_2<AppConfig> sessionProvider;

  private h5.a_2<ProfileRequests> repositoryProvider;

  private h5.a_2<ProfileCallback> cacheHelperProvider;

  /**
   * Private so that build() is the only way in, and the modules it passes are the ones every
   * provider below reads.
   */
  private AppComponent(
      CacheModule cacheModuleParam,
      NetworkModule networkModuleParam,
      ActivityModule activityModuleParam) {
    initialize(cacheModuleParam, networkModuleParam, activityModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. Each provider handed to a factory is assigned before that factory is created;
   * otherwise the factory would capture a null field. The cache, network and config providers come
   * first, then the repository, then the callback that needs both.
   */
  private void initialize(
      final CacheModule cacheModuleParam,
      final NetworkModule networkModuleParam,
      final ActivityModule activityModuleParam) {
    this.cacheProvider =
        p4.a_2.a(CacheModuleCacheFactory.create(cacheModuleParam));
    this.gsonProvider =
        p4.a_2.a(NetworkModuleGsonFactory.create(networkModuleParam));
    this.okHttpClientProvider =
        p4.a_2.a(NetworkModuleOkHttpClientFactory.create(networkModuleParam));
    this.requestBuilderProvider =
        p4.a_2.a(NetworkModuleRequestBuilderFactory.create(networkModuleParam));
    this.sessionProvider =
        p4.a_2.a(ActivityModuleAppConfigFactory.create(activityModuleParam));
    // Receives the providers themselves, not values taken from them.
    this.repositoryProvider =
        p4.a_2.a(
            CacheModuleProfileRepositoryFactory.create(
                cacheModuleParam,
                gsonProvider,
                okHttpClientProvider,
                requestBuilderProvider,
                sessionProvider));
    this.cacheHelperProvider =
        p4.a_2.a(
            CacheModuleProfileCallbackFactory.create(
                cacheModuleParam, cacheProvider, repositoryProvider));
  }

  /**
   * Fetches the callback at each injection and sets it as the fragment's presenter.
   */
  private ProfileFragment injectMembers(ProfileFragment instance) {
    ProfileFragmentMembersInjector.injectPresenter(instance, cacheHelperProvider.get());
    return instance;
  }

  @Override
  public void inject(ProfileFragment profileFragment) {
    injectMembers(profileFragment);
  }

  /**
   * The caller must set the cache and app modules. The network module has no setter, so build()
   * supplies it.
   */
  public static final class Builder {
    private CacheModule cacheModule;

    private NetworkModule networkModule;

    private ActivityModule appModule;

    private Builder() {}

    public Builder setAppModule(ActivityModule appModule) {
      this.appModule = p4.b_2.b(appModule);
      return this;
    }

    /**
     * The first build() creates the NetworkModule, and later builds from the same Builder reuse
     * it.
     */
    public Injector build() {
      p4.b_2.a(cacheModule, CacheModule.class);
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      p4.b_2.a(appModule, ActivityModule.class);
      return new AppComponent(cacheModule, networkModule, appModule);
    }

    public Builder setCacheModule(CacheModule cacheModule) {
      this.cacheModule = p4.b_2.b(cacheModule);
      return this;
    }
  }
}

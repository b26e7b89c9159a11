package app.di;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.di.network2.NetworkModule;
import app.di.network2.CacheFactory;
import app.di.network2.RepositoryFactory;
import app.di.network2.ApiFactory;

import settings.LocalCache;
import settings.Repository;

import api.RemoteApi;

import config.AppConfig;

import modules.ActivityModule;
import modules.AppConfigFactory;
import modules.AppModule;
import modules.GsonFactory;
import modules.OkHttpClientFactory;
import modules.RequestBuilderFactory;

import program.fragments.RestDayFragment;
import program.fragments.RestDayFragmentInjector;

/**
 * Made only through builder(); the private constructor runs initialize once per instance.
 */
public final class SettingsComponent implements SettingsInjector{
  private h5.a_2<LocalCache> cacheProvider;

  private h5.a_2<Gson> gsonProvider;

  private h5.a_2<OkHttpClient> okHttpClientProvider;

  private h5.a_2<Request.Builder> requestBuilderProvider;

  private h5.a_2<AppConfig> configProvider;

  private h5.a_2<RemoteApi> apiProvider;

  private h5.a_2<Repository> repositoryProvider;

  private SettingsComponent(NetworkModule networkModule,AppModule appModule,ActivityModule activityModule) {
    initialize(networkModule,appModule,activityModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: apiProvider takes the four providers set just before it, and repositoryProvider
   * takes cacheProvider and apiProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final NetworkModule networkModule,final AppModule appModule,final ActivityModule activityModule) {
    this.cacheProvider = p4.a_2.a(CacheFactory.create(networkModule));
    this.gsonProvider = p4.a_2.a(GsonFactory.create(appModule));
    this.okHttpClientProvider = p4.a_2.a(OkHttpClientFactory.create(appModule));
    this.requestBuilderProvider = p4.a_2.a(RequestBuilderFactory.create(appModule));
    this.configProvider = p4.a_2.a(AppConfigFactory.create(activityModule));
    this.apiProvider = p4.a_2.a(ApiFactory.create(networkModule, gsonProvider, okHttpClientProvider, requestBuilderProvider, configProvider));
    this.repositoryProvider = p4.a_2.a(RepositoryFactory.create(networkModule, cacheProvider, apiProvider));
  }

  /**
   * The repository is taken from repositoryProvider on each injection.
   */
  private RestDayFragment injectMembers(RestDayFragment fragment) {
     RestDayFragmentInjector.inject(fragment, repositoryProvider.get());
    return fragment;
  }

  @Override
  public void inject(RestDayFragment fragment) {
    injectMembers(fragment);
  }

  public static final class Builder {
    private NetworkModule networkModule;

    private AppModule appModule;

    private ActivityModule activityModule;

    private Builder() {
    }

    public SettingsInjector build() {
      // networkModule and activityModule are passed to p4.b_2.a with their classes; only appModule
      // gets a default.
      p4.b_2.a(networkModule, NetworkModule.class);

      // Builder has no setter for appModule, so it is always a fresh AppModule here.
      if (appModule == null) {
        this.appModule = new AppModule();
      }

      p4.b_2.a(activityModule, ActivityModule.class);

      return new SettingsComponent(networkModule, appModule, activityModule);
    }

    /**
     * Returns this so setters can be chained before build().
     */
    public Builder setActivityModule(ActivityModule activityModule) {
      this.activityModule = p4.b_2.b(activityModule);
      return this;
    }

    public Builder setNetworkModule(NetworkModule networkModule) {
      this.networkModule = p4.b_2.b(networkModule);
      return this;
    }
  }
}

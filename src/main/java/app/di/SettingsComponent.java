/*
 * Builds a dependency graph for RestDayFragment and hands it a RestDayPresenter through
 * RestDayFragmentInjector.injectPresenter. The Builder requires a NetworkModule and an
 * ActivityModule and adds an AppModule before calling the private constructor, which runs
 * initialize once. DoubleCheck wraps every factory, so each object is made on the first get() and
 * reused within this component. Gson, OkHttpClient, Request.Builder and AppConfig feed the
 * RemoteApi provider. The RestDayPresenter provider combines the RemoteApi provider with the
 * LocalCache provider.
 */
package app.di;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.di.network2.NetworkModule;
import app.di.network2.CacheFactory;
import app.di.network2.RepositoryFactory;
import app.di.network2.ApiFactory;

import pc.LocalCache;
import restday.RestDayPresenter;

import ic.RemoteApi;

import config.AppConfig;

import modules.ActivityModule;
import modules.AppConfigFactory;
import modules.AppModule;
import modules.GsonFactory;
import modules.OkHttpClientFactory;
import modules.RequestBuilderFactory;

import program.fragments.RestDayFragment;
import program.fragments.RestDayFragmentInjector;

public final class SettingsComponent implements SettingsInjector{
  private Provider<LocalCache> cacheProvider;

  private Provider<Gson> gsonProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Request.Builder> requestBuilderProvider;

  private Provider<AppConfig> configProvider;

  private Provider<RemoteApi> apiProvider;

  /**
   * Holds the RestDayPresenter and is the only provider inject() reads.
   */
  private Provider<RestDayPresenter> repositoryProvider;

  private SettingsComponent(NetworkModule networkModule,AppModule appModule,ActivityModule activityModule) {
    initialize(networkModule,appModule,activityModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final NetworkModule networkModule,final AppModule appModule,final ActivityModule activityModule) {
    this.cacheProvider = DoubleCheck.provider(CacheFactory.create(networkModule));
    this.gsonProvider = DoubleCheck.provider(GsonFactory.create(appModule));
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(appModule));
    this.requestBuilderProvider = DoubleCheck.provider(RequestBuilderFactory.create(appModule));
    this.configProvider = DoubleCheck.provider(AppConfigFactory.create(activityModule));
    // Reads the four providers assigned above; placed before them, it would receive null fields.
    this.apiProvider = DoubleCheck.provider(ApiFactory.create(networkModule, gsonProvider, okHttpClientProvider, requestBuilderProvider, configProvider));
    // Comes last because it needs both cacheProvider and apiProvider to be set already.
    this.repositoryProvider = DoubleCheck.provider(RepositoryFactory.create(networkModule, cacheProvider, apiProvider));
  }

  private RestDayFragment injectMembers(RestDayFragment fragment) {
     // On the first inject only, get() here builds the presenter, the cache, the API and its
     // network pieces.
     RestDayFragmentInjector.injectPresenter(fragment, repositoryProvider.get());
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

    /**
     * If the networkModule or activityModule setter was skipped, this throws IllegalStateException
     * naming the missing class.
     */
    public SettingsInjector build() {
      // networkModule and activityModule are passed to Preconditions.checkBuilderRequirement with their classes; only appModule
      // gets a default.
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);

      if (appModule == null) {
        this.appModule = new AppModule();
      }

      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);

      return new SettingsComponent(networkModule, appModule, activityModule);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Null is rejected with NullPointerException before it is stored.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}

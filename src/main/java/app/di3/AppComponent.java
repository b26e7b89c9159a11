/*
 * Builds a per-component set of lazily created singletons and uses it to set a ProfileFragment's
 * presenter. initialize() wraps every factory in DoubleCheck, so each provider creates its object
 * on its first get() and returns that same object afterwards. The AppModule's Gson, OkHttpClient
 * and Request.Builder, plus the ActivityModule's AppConfig, feed the ProfileRequests provider.
 * That provider and the Cache provider then feed the ProfileCallback provider. Nothing is created
 * until inject() first asks for the ProfileCallback. Two components hold separate caches, so they
 * share no instances made here.
 */
package app.di3;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.google.gson.Gson;

import app.settings.ProfileFragment;
import app.settings.ProfileFragmentMembersInjector;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import modules.ActivityModule;
import modules.AppConfigFactory;
import modules.AppModule;
import modules.GsonFactory;
import modules.OkHttpClientFactory;
import modules.RequestBuilderFactory;

import app.settings.profile.Cache;
import profiledata.ProfileCallback;
import profilemodule.ProfileModule;
import app.settings.module.CacheModuleCacheFactory;
import app.settings.module.CacheModuleProfileCallbackFactory;
import app.settings.module.CacheModuleProfileRepositoryFactory;
import config.AppConfig;
import user.api.ProfileRequests;

/**
 * Wires the presenter of a ProfileFragment from a ProfileModule, an AppModule and an
 * ActivityModule. Instances are made only through builder().
 */
public final class AppComponent implements Injector {
  private Provider<Cache> cacheProvider;

  private Provider<Gson> gsonProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Request.Builder> requestBuilderProvider;

  private Provider<AppConfig> sessionProvider;

  private Provider<ProfileRequests> repositoryProvider;

  private Provider<ProfileCallback> cacheHelperProvider;

  /**
   * Private, so a component can only come from Builder.build(), which has already rejected missing
   * profile and activity modules.
   */
  private AppComponent(
      ProfileModule cacheModuleParam,
      AppModule networkModuleParam,
      ActivityModule activityModuleParam) {
    initialize(cacheModuleParam, networkModuleParam, activityModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. The repository and callback factories receive provider fields as
   * arguments at this moment. If the ProfileRequests line were moved above the Gson line, it would
   * be handed null instead of a provider.
   */
  private void initialize(
      final ProfileModule cacheModuleParam,
      final AppModule networkModuleParam,
      final ActivityModule activityModuleParam) {
    // The Cache is used only as an input to the ProfileCallback provider below.
    this.cacheProvider =
        DoubleCheck.provider(CacheModuleCacheFactory.create(cacheModuleParam));
    this.gsonProvider =
        DoubleCheck.provider(GsonFactory.create(networkModuleParam));
    this.okHttpClientProvider =
        DoubleCheck.provider(OkHttpClientFactory.create(networkModuleParam));
    this.requestBuilderProvider =
        DoubleCheck.provider(RequestBuilderFactory.create(networkModuleParam));
    this.sessionProvider =
        DoubleCheck.provider(AppConfigFactory.create(activityModuleParam));
    // Depends on four providers assigned above, so all four must stay before this line.
    this.repositoryProvider =
        DoubleCheck.provider(
            CacheModuleProfileRepositoryFactory.create(
                cacheModuleParam,
                gsonProvider,
                okHttpClientProvider,
                requestBuilderProvider,
                sessionProvider));
    // This is the last link in the chain: it needs both the Cache and the ProfileRequests
    // providers to exist already.
    this.cacheHelperProvider =
        DoubleCheck.provider(
            CacheModuleProfileCallbackFactory.create(
                cacheModuleParam, cacheProvider, repositoryProvider));
  }

  /**
   * Every call passes the same cached ProfileCallback. Two fragments injected through one
   * component therefore receive one shared presenter object.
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
   * The caller must set the profile and activity modules. The network module has no setter, so build()
   * supplies it.
   */
  public static final class Builder {
    /**
     * Null until profileModule() is called; build() refuses to proceed while it is null.
     */
    private ProfileModule cacheModule;

    private AppModule networkModule;

    private ActivityModule appModule;

    private Builder() {}

    /**
     * checkNotNull throws NullPointerException on null, so the field only ever holds a module. A
     * second call replaces the first.
     */
    public Builder activityModule(ActivityModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * The first build() creates the AppModule, and later builds from the same Builder reuse
     * it.
     */
    public Injector build() {
      // Throws IllegalStateException naming ProfileModule when profileModule() was never called.
      // This check runs before the AppModule is created, but the ActivityModule check runs after
      // it. So builder().profileModule(p).build() creates and keeps an AppModule and then throws;
      // a later activityModule(a).build() reuses that kept AppModule.
      Preconditions.checkBuilderRequirement(cacheModule, ProfileModule.class);
      if (networkModule == null) {
        this.networkModule = new AppModule();
      }
      Preconditions.checkBuilderRequirement(appModule, ActivityModule.class);
      // Each successful build returns a new component with empty caches, even when repeated on the
      // same Builder with the same modules.
      return new AppComponent(cacheModule, networkModule, appModule);
    }

    /**
     * Rejects null with NullPointerException; a repeated call overwrites the earlier module.
     */
    public Builder profileModule(ProfileModule cacheModule) {
      this.cacheModule = Preconditions.checkNotNull(cacheModule);
      return this;
    }
  }
}

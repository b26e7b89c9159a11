/*
 * Builds a per-component set of lazily created singletons and injects three of them into an
 * ActivitiesActivity. The ActivityModule supplies AppConfig and Context, and the Context feeds the
 * Preferences provider. The AppModule supplies Gson, OkHttpClient and Request.Builder; together
 * with AppConfig these feed the ActivitiesRepository provider. That repository and the
 * ActivitiesView provider then feed the presenter provider. Each DoubleCheck-wrapped provider
 * makes its object on its first get() and returns it from then on. Nothing is created until
 * inject() runs.
 */
package app.progress.di;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import android.content.Context;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import us.obvetra.app.progress.ui.activities.ActivitiesActivity;
import us.obvetra.app.progress.ui.activities.ActivitiesActivityInjector;

import app.base.BaseActivityInjector;
import preferences.Preferences;
import config.AppConfig;

import modules.ActivityModule;
import modules.AppConfigFactory;
import modules.ContextFactory;
import modules.PreferencesFactory;
import modules.AppModule;
import modules.GsonFactory;
import modules.OkHttpClientFactory;
import modules.RequestBuilderFactory;

import app.progress.module.ActivitiesModule;
import app.progress.module.ActivitiesModulePresenterFactory;
import app.progress.module.ActivitiesModuleRepositoryFactory;
import app.progress.module.ActivitiesModuleViewFactory;

import app.progress.data.ActivitiesRepository;
import activitiesmvp.ActivitiesPresenter;
import app.progress.activities.ActivitiesView;

/**
 * Wires an ActivitiesActivity: two fields set through BaseActivityInjector plus its presenter. It
 * draws on an ActivitiesModule, an AppModule and an ActivityModule.
 */
public final class ActivitiesComponent implements ActivitiesInjector {
  private Provider<AppConfig> sessionProvider;

  private Provider<Context> contextProvider;

  private Provider<Preferences> analyticsProvider;

  private Provider<ActivitiesView> preferencesProvider;

  private Provider<Gson> gsonProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Request.Builder> requestBuilderProvider;

  private Provider<ActivitiesRepository> viewModelProvider;

  private Provider<ActivitiesPresenter> presenterProvider;

  /**
   * Private, so instances come only from Builder.build() after its module checks.
   */
  private ActivitiesComponent(
      ActivitiesModule activitiesModuleParam,
      AppModule networkModuleParam,
      ActivityModule activityModuleParam) {
    initialize(activitiesModuleParam, networkModuleParam, activityModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers must be assigned before any factory that takes them as an argument. That is why
   * contextProvider precedes the Preferences line and the network and AppConfig providers precede
   * the repository line. Swapping them would pass null into those factories.
   */
  private void initialize(
      final ActivitiesModule activitiesModuleParam,
      final AppModule networkModuleParam,
      final ActivityModule activityModuleParam) {
    // One cached AppConfig serves two consumers: the repository factory and injectEventBus. Both
    // receive the identical object.
    this.sessionProvider =
        DoubleCheck.provider(AppConfigFactory.create(activityModuleParam));
    this.contextProvider =
        DoubleCheck.provider(ContextFactory.create(activityModuleParam));
    // The Preferences factory is built from the ActivityModule and the Context provider just
    // assigned.
    this.analyticsProvider =
        DoubleCheck.provider(
            PreferencesFactory.create(
                activityModuleParam, contextProvider));
    // The ActivitiesView comes only from the ActivitiesModule and is used solely by the presenter
    // provider.
    this.preferencesProvider =
        DoubleCheck.provider(ActivitiesModuleViewFactory.create(activitiesModuleParam));
    this.gsonProvider =
        DoubleCheck.provider(GsonFactory.create(networkModuleParam));
    this.okHttpClientProvider =
        DoubleCheck.provider(OkHttpClientFactory.create(networkModuleParam));
    this.requestBuilderProvider =
        DoubleCheck.provider(RequestBuilderFactory.create(networkModuleParam));
    // All four providers passed here are assigned above; reordering would break this wiring.
    this.viewModelProvider =
        DoubleCheck.provider(
            ActivitiesModuleRepositoryFactory.create(
                activitiesModuleParam,
                gsonProvider,
                okHttpClientProvider,
                requestBuilderProvider,
                sessionProvider));
    // The presenter takes the ActivitiesView and ActivitiesRepository providers, so it must be
    // assigned last.
    this.presenterProvider =
        DoubleCheck.provider(
            ActivitiesModulePresenterFactory.create(
                activitiesModuleParam, preferencesProvider, viewModelProvider));
  }

  /**
   * The base fields are set before the presenter. If creating the presenter throws, the AppConfig
   * and Preferences are already injected. Repeated calls hand every activity the same three cached
   * objects.
   */
  private ActivitiesActivity injectActivities(ActivitiesActivity instance) {
    BaseActivityInjector.injectEventBus(instance, sessionProvider.get());
    BaseActivityInjector.injectPreferences(instance, analyticsProvider.get());
    ActivitiesActivityInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ActivitiesActivity activity) {
    injectActivities(activity);
  }

  public static final class Builder {
    /**
     * Null until activitiesModule() is called; build() fails while it stays null.
     */
    private ActivitiesModule activitiesModule;

    private AppModule networkModule;

    private ActivityModule appModule;

    private Builder() {}

    /**
     * Throws NullPointerException on null; a second call replaces the stored module.
     */
    public Builder activitiesModule(ActivitiesModule activitiesModule) {
      this.activitiesModule = Preconditions.checkNotNull(activitiesModule);
      return this;
    }

    /**
     * Throws NullPointerException on null; without a call here build() throws
     * IllegalStateException.
     */
    public Builder activityModule(ActivityModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * The first build() creates the AppModule, and later builds from the same Builder reuse
     * it.
     */
    public ActivitiesInjector build() {
      // Throws IllegalStateException naming ActivitiesModule when unset. The ActivityModule check
      // comes only after the AppModule is created. So a build missing just the ActivityModule
      // still stores a new AppModule before failing, and a later build from this Builder reuses
      // it.
      Preconditions.checkBuilderRequirement(
          activitiesModule, ActivitiesModule.class);
      if (networkModule == null) {
        this.networkModule = new AppModule();
      }
      Preconditions.checkBuilderRequirement(appModule, ActivityModule.class);
      // Every successful build yields a separate component whose providers start with empty
      // caches.
      return new ActivitiesComponent(activitiesModule, networkModule, appModule);
    }
  }
}

/*
 * Wires the dependencies of RallaDexTaskActivity. builder() collects an ActivityModule and a
 * NetworkModule, build() checks them and supplies an AppModule, and the private constructor hands
 * all three to initialize(), which creates one DoubleCheck-wrapped provider per dependency.
 * inject() then pulls an AppConfig, a Preferences and a NutritionTaskPresenter from those
 * providers into the activity. DoubleCheck caches the first value it produces, so every activity
 * injected through one component instance shares the same objects, while a second build() yields a
 * fresh set.
 */
package app.di.nutritionprogramtask;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import android.content.Context;

import app.base.BaseActivityInjector;
import app.nutrition2.NutritionTaskPresenter;
import app.nutrition2.NutritionTaskView;

import com.google.gson.Gson;

import config.AppConfig;

import modules.ActivityModule;
import modules.AppConfigFactory;
import modules.AppModule;
import modules.ContextFactory;
import modules.GsonFactory;
import modules.OkHttpClientFactory;
import modules.PreferencesFactory;
import modules.RequestBuilderFactory;

import di.network.ClientFactory;
import di.network.ConfigFactory;
import di.network.NetworkModule;
import di.network.ServiceFactory;

import repository.NutritionTaskRepository;

import nutritionui.NutritionTaskPresenterInjector;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import preferences.Preferences;

import us.obvetra.app.nutritionTask.ui.activities.RallaDexTaskActivity;

/**
 * Dagger-style component for RallaDexTaskActivity. It can only be built through builder(),
 * because the constructor is private.
 */
public final class RallaDexTaskComponent implements RallaDexTaskInjector {
  private Provider<AppConfig> apiProvider;

  private Provider<Preferences> appStoreProvider;

  private Provider<Context> contextProvider;

  private Provider<NutritionTaskRepository> clientProvider;

  private Provider<NutritionTaskView> repositoryProvider;

  private Provider<Gson> gsonProvider;

  private Provider<OkHttpClient> okHttpProvider;

  private Provider<Request.Builder> requestBuilderProvider;

  private Provider<NutritionTaskPresenter> presenterProvider;

  /**
   * Only Builder.build() reaches this constructor, and only after the ActivityModule and
   * NetworkModule have been checked for presence.
   */
  private RallaDexTaskComponent(NetworkModule networkModuleParam,
                                        AppModule httpModuleParam, ActivityModule appModuleParam) {
    initialize(networkModuleParam, httpModuleParam, appModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final NetworkModule networkModuleParam, final AppModule httpModuleParam,
                          final ActivityModule appModuleParam) {
    // Providers are assigned in dependency order: any provider passed as an argument below must
    // already be assigned, or its factory would receive null. DoubleCheck makes each provider
    // create its value on the first get() and return that same value afterwards.
    this.apiProvider = DoubleCheck.provider(AppConfigFactory.create(appModuleParam));
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(appModuleParam));
    // Takes contextProvider, which is why the Context line comes first.
    this.appStoreProvider = DoubleCheck.provider(PreferencesFactory.create(appModuleParam, contextProvider));
    this.repositoryProvider = DoubleCheck.provider(ConfigFactory.create(networkModuleParam));
    this.gsonProvider = DoubleCheck.provider(GsonFactory.create(httpModuleParam));
    this.okHttpProvider = DoubleCheck.provider(OkHttpClientFactory.create(httpModuleParam));
    this.requestBuilderProvider = DoubleCheck.provider(RequestBuilderFactory.create(httpModuleParam));
    // Needs the Gson, OkHttpClient, Request.Builder and AppConfig providers, all of which are
    // assigned above.
    this.clientProvider = DoubleCheck.provider(ClientFactory.create(networkModuleParam, gsonProvider, okHttpProvider, requestBuilderProvider, apiProvider));
    // Assigned last because it consumes repositoryProvider and clientProvider.
    this.presenterProvider = DoubleCheck.provider(ServiceFactory.create(networkModuleParam, repositoryProvider, clientProvider));
  }

  @Override
  public void inject(RallaDexTaskActivity activity) {
    injectActivity(activity);
  }

  /**
   * Sets the activity's fields through the injector helpers. The first call on a component creates
   * each value, and later calls get the cached ones. The returned instance is the argument itself,
   * and inject() ignores it.
   */
  private RallaDexTaskActivity injectActivity(RallaDexTaskActivity instance) {
    BaseActivityInjector.injectEventBus(instance, apiProvider.get());
    BaseActivityInjector.injectPreferences(instance, appStoreProvider.get());
    NutritionTaskPresenterInjector.injectPresenter(instance, presenterProvider.get());

    return instance;
  }

  /**
   * Collects the modules for one component. networkModule and activityModule must both be set
   * before build(). Each setter rejects null at once through checkNotNull, so an unset module is
   * reported at build() rather than surfacing later as a null.
   */
  public static final class Builder {
    private NetworkModule networkModule;

    private AppModule httpModule;

    private ActivityModule appModule;

    private Builder() {
    }

    /**
     * Only networkModule and appModule are passed to Preconditions.checkBuilderRequirement. The Builder has no setter for
     * httpModule.
     */
    public RallaDexTaskInjector build() {
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      // The AppModule is created on the first build(); a second build() on the same Builder reuses
      // it, so both components share that module object.
      if (this.httpModule == null) {
        this.httpModule = new AppModule();
      }

      Preconditions.checkBuilderRequirement(appModule, ActivityModule.class);

      return new RallaDexTaskComponent(networkModule, httpModule, appModule);
    }

    public Builder activityModule(ActivityModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}

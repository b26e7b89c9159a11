/*
 * Wires workout mode v2's presenter by hand. Builder collects an ActivityModule, an optional
 * AppModule and a PresenterModule. initialize then chains providers from AppConfig and the network
 * singletons through the manager to the presenter. Every provider is wrapped in DoubleCheck, so
 * one component gives one manager and one presenter however often it injects. inject hands that
 * presenter to MidaZoNewActivity through PresenterInjector.
 */
package di;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import config.AppConfig;

import modules.ActivityModule;
import modules.AppConfigFactory;
import modules.AppModule;
import modules.GsonFactory;
import modules.OkHttpClientFactory;
import modules.PresenterModule;
import modules.PresenterModule_ProvideManagerFactory;
import modules.PresenterModule_ProvidePresenterFactory;
import modules.RequestBuilderFactory;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.midazo.interactor.MidaZoManager;
import app.midazo.presenter.MidaZoView;

import us.obvetra.app.midaZoNew.ui.activities.MidaZoNewActivity;
import us.obvetra.app.midaZoNew.ui.activities.PresenterInjector;

/**
 * Component of workout mode v2 (MidaZoNewActivity).
 * Built only through builder(); the ActivityModule gives the event bus, the AppModule (made here
 * when not set) the network singletons, the PresenterModule the presenter over its request class.
 */
public final class ComponentProvider {
  private Provider<AppConfig> appConfigProvider;

  private Provider<Gson> gsonProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Request.Builder> requestBuilderProvider;

  private Provider<MidaZoManager> managerProvider;

  private Provider<MidaZoView> presenterProvider;

  private ComponentProvider(ActivityModule activityModuleParam, AppModule appModuleParam, PresenterModule presenterModuleParam) {
    initialize(activityModuleParam, appModuleParam, presenterModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ActivityModule activityModuleParam, final AppModule appModuleParam,
                          final PresenterModule presenterModuleParam) {
    // Created in dependency order: the four basic providers come before managerProvider, which
    // takes all four, and managerProvider comes before presenterProvider.
    this.appConfigProvider = DoubleCheck.provider(AppConfigFactory.create(activityModuleParam));
    this.gsonProvider = DoubleCheck.provider(GsonFactory.create(appModuleParam));
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(appModuleParam));
    this.requestBuilderProvider = DoubleCheck.provider(RequestBuilderFactory.create(appModuleParam));
    // Cached, so the presenter and any later get() share one manager and one set of network
    // objects.
    this.managerProvider = DoubleCheck.provider(PresenterModule_ProvideManagerFactory.create(presenterModuleParam, gsonProvider, okHttpClientProvider, requestBuilderProvider, appConfigProvider));
    this.presenterProvider = DoubleCheck.provider(PresenterModule_ProvidePresenterFactory.create(presenterModuleParam, managerProvider));
  }

  public void inject(MidaZoNewActivity instance) {
    // Gives the same presenter on every call for this component.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private AppModule appModule;

    private PresenterModule presenterModule;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Optional: when it is not set, build makes a default AppModule.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder presenterModule(PresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public ComponentProvider build() {
      // activityModule and presenterModule are required, and build throws if either is missing.
      // appModule instead falls back to a new instance.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      Preconditions.checkBuilderRequirement(presenterModule, PresenterModule.class);
      return new ComponentProvider(activityModule, appModule, presenterModule);
    }
  }
}

/*
 * Wires the presenter of NutritionFragment. builder() collects the ActivityModule, an optional
 * AppModule and the ActivatedNutritionModule, and build() hands them to initialize. There,
 * memoized providers for AppConfig, Gson, OkHttpClient and Request.Builder feed the
 * ActivatedNutritionRequests factory, whose provider in turn feeds the presenter factory. Nothing
 * is created until inject calls presenterProvider.get(), which pulls the whole chain once; later
 * injects on the same component get the same presenter.
 */
package components;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import config.AppConfig;

import fragmentmodules.ActivatedNutritionModule;
import fragmentmodules.ActivatedNutritionModule_ProvidePresenterFactory;
import fragmentmodules.ActivatedNutritionModule_ProvideRequestsFactory;

import modules.ActivityModule;
import modules.AppConfigFactory;
import modules.AppModule;
import modules.GsonFactory;
import modules.OkHttpClientFactory;
import modules.RequestBuilderFactory;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import presenters.ActivatedNutritionPresenter;

import app.nutrition.details.NutritionFragmentMembersInjector;
import app.nutrition.details.NutritionFragment;
import us.obvetra.app.nutrition.api.ActivatedNutritionRequests;

/**
 * Component of the activated nutrition plan screen (NutritionFragment).
 * Built only through builder(); the ActivityModule gives the event bus, the AppModule (made here
 * when not set) the network singletons.
 */
public final class ActivatedNutritionComponent {
  private Provider<AppConfig> appConfigProvider;

  private Provider<Gson> gsonProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Request.Builder> requestBuilderProvider;

  private Provider<ActivatedNutritionRequests> requestsProvider;

  private Provider<ActivatedNutritionPresenter> presenterProvider;

  private ActivatedNutritionComponent(ActivityModule activityModuleParam, AppModule appModuleParam, ActivatedNutritionModule activatedNutritionModuleParam) {
    initialize(activityModuleParam, appModuleParam, activatedNutritionModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before a later factory receives it.
   */
  private void initialize(final ActivityModule activityModuleParam, final AppModule appModuleParam,
                          final ActivatedNutritionModule activatedNutritionModuleParam) {
    this.appConfigProvider = DoubleCheck.provider(AppConfigFactory.create(activityModuleParam));
    this.gsonProvider = DoubleCheck.provider(GsonFactory.create(appModuleParam));
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(appModuleParam));
    this.requestBuilderProvider = DoubleCheck.provider(RequestBuilderFactory.create(appModuleParam));
    // The requests factory gets providers rather than instances, so Gson, the client, the request
    // builder and the bus are made only when the requests object is first asked for.
    this.requestsProvider = DoubleCheck.provider(ActivatedNutritionModule_ProvideRequestsFactory.create(activatedNutritionModuleParam, gsonProvider, okHttpClientProvider, requestBuilderProvider, appConfigProvider));
    this.presenterProvider = DoubleCheck.provider(ActivatedNutritionModule_ProvidePresenterFactory.create(activatedNutritionModuleParam, requestsProvider));
  }

  public void inject(NutritionFragment instance) {
    // Calling this for several fragments from one component gives them all the same presenter, and
    // so the same requests object.
    NutritionFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private AppModule appModule;

    private ActivatedNutritionModule activatedNutritionModule;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // checkNotNull throws NullPointerException at once for a null module, so a null never
      // reaches build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder activatedNutritionModule(ActivatedNutritionModule activatedNutritionModule) {
      this.activatedNutritionModule = Preconditions.checkNotNull(activatedNutritionModule);
      return this;
    }

    public ActivatedNutritionComponent build() {
      // Throws IllegalStateException when activityModule(..) was never called; this check runs
      // before the AppModule default is made.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // AppModule is the only optional module here; the default is stored on the builder, so
      // another build() on this builder passes the same AppModule instead of a new one.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      Preconditions.checkBuilderRequirement(activatedNutritionModule, ActivatedNutritionModule.class);
      return new ActivatedNutritionComponent(activityModule, appModule, activatedNutritionModule);
    }
  }
}

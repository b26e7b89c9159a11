/*
 * Wires the meal search screen's objects by hand: the Builder collects three modules, build()
 * checks them and constructs the component, and initialize() chains factory providers so the
 * configuration, Gson, the OkHttp client and the request builder feed the meal search requests,
 * which in turn feed the presenter. Every provider is wrapped in DoubleCheck, so each value is
 * created once per component on its first get() and then reused, while a second component gets
 * instances of its own. inject() is the only consumer and hands the activity the memoized
 * presenter.
 */
package ua;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import config.AppConfig;

import wa.MealSearchModule;
import wa.MealSearchModule_ProvidePresenterFactory;
import wa.MealSearchModule_ProvideRequestsFactory;

import modules.ActivityModule;
import modules.AppConfigFactory;
import modules.AppModule;
import modules.GsonFactory;
import modules.OkHttpClientFactory;
import modules.RequestBuilderFactory;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import ya.MealSearchPresenter;

import us.obvetra.app.meal.ui.activities.MealSearchActivityInjector;
import us.obvetra.app.meal.ui.activities.MealSearchActivity;
import us.obvetra.app.meal.api.MealSearchRequests;

/**
 * Component of the meal search screen (MealSearchActivity).
 * Built only through builder(); the ActivityModule gives the event bus, the AppModule (made here
 * when not set) the network singletons.
 */
public final class ComponentBuilder {
  private Provider<AppConfig> appConfigProvider;

  private Provider<Gson> gsonProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Request.Builder> requestBuilderProvider;

  private Provider<MealSearchRequests> requestsProvider;

  private Provider<MealSearchPresenter> presenterProvider;

  private ComponentBuilder(ActivityModule activityModuleParam, AppModule appModuleParam, MealSearchModule mealSearchModuleParam) {
    initialize(activityModuleParam, appModuleParam, mealSearchModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before a later factory receives it.
   */
  private void initialize(final ActivityModule activityModuleParam, final AppModule appModuleParam,
                          final MealSearchModule mealSearchModuleParam) {
    // Order matters: the requests factory receives the four providers above as references, and the
    // presenter factory receives requestsProvider, so moving a line below its user would pass null
    // into that factory.
    this.appConfigProvider = DoubleCheck.provider(AppConfigFactory.create(activityModuleParam));
    this.gsonProvider = DoubleCheck.provider(GsonFactory.create(appModuleParam));
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(appModuleParam));
    this.requestBuilderProvider = DoubleCheck.provider(RequestBuilderFactory.create(appModuleParam));
    this.requestsProvider = DoubleCheck.provider(MealSearchModule_ProvideRequestsFactory.create(mealSearchModuleParam, gsonProvider, okHttpClientProvider, requestBuilderProvider, appConfigProvider));
    this.presenterProvider = DoubleCheck.provider(MealSearchModule_ProvidePresenterFactory.create(mealSearchModuleParam, requestsProvider));
  }

  public void inject(MealSearchActivity instance) {
    // Because presenterProvider is wrapped in DoubleCheck, repeated inject calls on this component
    // hand out the same presenter instance.
    MealSearchActivityInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private AppModule appModule;

    private MealSearchModule mealSearchModule;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // checkNotNull throws NullPointerException at once, so a null module fails here rather than
      // later in build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder mealSearchModule(MealSearchModule mealSearchModule) {
      this.mealSearchModule = Preconditions.checkNotNull(mealSearchModule);
      return this;
    }

    public ComponentBuilder build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // AppModule is the one optional module and a fresh one is made when none was set; a missing
      // ActivityModule or MealSearchModule makes checkBuilderRequirement throw
      // IllegalStateException.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      Preconditions.checkBuilderRequirement(mealSearchModule, MealSearchModule.class);
      return new ComponentBuilder(activityModule, appModule, mealSearchModule);
    }
  }
}

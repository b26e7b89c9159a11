/*
 * Wires the presenter of MealDetailsActivity: builder() collects the ActivityModule, an optional
 * AppModule and the MealDetailsModule, and initialize chains memoized providers from them. The bus
 * and the AppModule's Gson, OkHttpClient and Request.Builder feed the MealRequests factory, and
 * its provider feeds the MealDetailsPresenter factory. Everything is made lazily on the first
 * inject, once per component.
 */
package components;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import config.AppConfig;

import modules.MealDetailsModule;
import modules.MealDetailsModule_ProvidePresenterFactory;
import modules.MealDetailsModule_ProvideRequestsFactory;

import modules.ActivityModule;
import modules.AppConfigFactory;
import modules.AppModule;
import modules.GsonFactory;
import modules.OkHttpClientFactory;
import modules.RequestBuilderFactory;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import mealdetails.MealDetailsPresenter;

import us.obvetra.app.meal.ui.activities.MealDetailsActivityInjector;
import us.obvetra.app.meal.ui.activities.MealDetailsActivity;
import us.obvetra.app.meal.api.MealRequests;

/**
 * Component of the meal details screen (MealDetailsActivity).
 * Built only through builder(); the ActivityModule gives the event bus, the AppModule (made here
 * when not set) the network singletons.
 */
public final class DaggerMealDetailsComponent {
  private Provider<AppConfig> appConfigProvider;

  private Provider<Gson> gsonProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Request.Builder> requestBuilderProvider;

  /**
   * Memoized: MealRequests is made once per component, when the presenter is first asked for, from
   * the four providers above.
   */
  private Provider<MealRequests> requestsProvider;

  private Provider<MealDetailsPresenter> presenterProvider;

  private DaggerMealDetailsComponent(ActivityModule activityModuleParam, AppModule appModuleParam, MealDetailsModule mealDetailsModuleParam) {
    initialize(activityModuleParam, appModuleParam, mealDetailsModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before a later factory receives it.
   */
  private void initialize(final ActivityModule activityModuleParam, final AppModule appModuleParam,
                          final MealDetailsModule mealDetailsModuleParam) {
    this.appConfigProvider = DoubleCheck.provider(AppConfigFactory.create(activityModuleParam));
    // Gson, OkHttpClient and Request.Builder all come from the same AppModule: the one set on the
    // builder, or the default made in build().
    this.gsonProvider = DoubleCheck.provider(GsonFactory.create(appModuleParam));
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(appModuleParam));
    this.requestBuilderProvider = DoubleCheck.provider(RequestBuilderFactory.create(appModuleParam));
    this.requestsProvider = DoubleCheck.provider(MealDetailsModule_ProvideRequestsFactory.create(mealDetailsModuleParam, gsonProvider, okHttpClientProvider, requestBuilderProvider, appConfigProvider));
    this.presenterProvider = DoubleCheck.provider(MealDetailsModule_ProvidePresenterFactory.create(mealDetailsModuleParam, requestsProvider));
  }

  public void inject(MealDetailsActivity instance) {
    // The activity gets the component's single presenter; a second activity injected by the same
    // component would share it.
    MealDetailsActivityInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private AppModule appModule;

    private MealDetailsModule mealDetailsModule;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder mealDetailsModule(MealDetailsModule mealDetailsModule) {
      // Null is refused here with NullPointerException; leaving the call out altogether is caught
      // only in build().
      this.mealDetailsModule = Preconditions.checkNotNull(mealDetailsModule);
      return this;
    }

    public DaggerMealDetailsComponent build() {
      // Checks run in order: ActivityModule, then the AppModule default, then MealDetailsModule;
      // the first missing required module is the one named in the IllegalStateException.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      Preconditions.checkBuilderRequirement(mealDetailsModule, MealDetailsModule.class);
      return new DaggerMealDetailsComponent(activityModule, appModule, mealDetailsModule);
    }
  }
}

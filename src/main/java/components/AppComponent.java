/*
 * Wires the presenter of NutritionDetailsFragment from three modules: the ActivityModule gives the
 * bus, the AppModule the network objects, and the FragmentModule the NutritionDetailsRequests and
 * NutritionDetailsPresenter. initialize only connects memoized providers; the objects are made
 * when inject first asks for the presenter, which pulls the requests object and its four
 * dependencies in turn. Later injects on the same component get that same presenter.
 */
package components;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import config.AppConfig;

import fragmentmodules.FragmentModule;
import fragmentmodules.FragmentModule_ProvidePresenterFactory;
import fragmentmodules.FragmentModule_ProvideRequestsFactory;

import modules.ActivityModule;
import modules.AppConfigFactory;
import modules.AppModule;
import modules.GsonFactory;
import modules.OkHttpClientFactory;
import modules.RequestBuilderFactory;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import presenters.NutritionDetailsPresenter;

import app.nutrition.details.NutritionDetailsFragmentMembersInjector;
import app.nutrition.details.NutritionDetailsFragment;
import us.obvetra.app.nutrition.api.NutritionDetailsRequests;

/**
 * Component of the nutrition-plan details screen (NutritionDetailsFragment).
 * Built only through builder(); the ActivityModule gives the event bus, the AppModule (made here
 * when not set) the network singletons.
 */
public final class AppComponent {
  private Provider<AppConfig> appConfigProvider;

  private Provider<Gson> gsonProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Request.Builder> requestBuilderProvider;

  private Provider<NutritionDetailsRequests> requestsProvider;

  private Provider<NutritionDetailsPresenter> presenterProvider;

  private AppComponent(ActivityModule activityModuleParam, AppModule appModuleParam, FragmentModule fragmentModuleParam) {
    initialize(activityModuleParam, appModuleParam, fragmentModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before a later factory receives it.
   */
  private void initialize(final ActivityModule activityModuleParam, final AppModule appModuleParam,
                          final FragmentModule fragmentModuleParam) {
    // The bus and the three network objects below are all memoized, so each is made at most once
    // per component.
    this.appConfigProvider = DoubleCheck.provider(AppConfigFactory.create(activityModuleParam));
    this.gsonProvider = DoubleCheck.provider(GsonFactory.create(appModuleParam));
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(appModuleParam));
    this.requestBuilderProvider = DoubleCheck.provider(RequestBuilderFactory.create(appModuleParam));
    this.requestsProvider = DoubleCheck.provider(FragmentModule_ProvideRequestsFactory.create(fragmentModuleParam, gsonProvider, okHttpClientProvider, requestBuilderProvider, appConfigProvider));
    // The presenter factory gets the memoized requests provider, so the presenter receives the one
    // NutritionDetailsRequests this component holds.
    this.presenterProvider = DoubleCheck.provider(FragmentModule_ProvidePresenterFactory.create(fragmentModuleParam, requestsProvider));
  }

  public void inject(NutritionDetailsFragment instance) {
    // An exception from any factory in the chain propagates out of inject; DoubleCheck stores
    // nothing then, so a later inject tries again.
    NutritionDetailsFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private AppModule appModule;

    private FragmentModule fragmentModule;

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

    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public AppComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // Without appModule(..) a new AppModule is made here, so callers may leave it out.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Throws IllegalStateException naming FragmentModule when fragmentModule(..) was skipped; by
      // then appModule may already have been defaulted on this builder.
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      return new AppComponent(activityModule, appModule, fragmentModule);
    }
  }
}

/*
 * Wires the sign-in screen's dependencies and injects them into a SignInActivity. The Builder
 * collects a SignInModule and an ActivityModule and creates an AppModule itself, and the private
 * constructor runs initialize, which builds one cached provider per dependency. inject then pulls
 * AppConfig, Preferences and the SignInPresenter from those providers and hands them to the
 * injector helpers. The SignInPresenter is built from the SignInView and the SignInInteractor,
 * which is itself built from Gson, the OkHttpClient, a Request.Builder and AppConfig.
 */
package app.di.signin;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import android.content.Context;

import app.base.BaseActivityInjector;

import app.signin.SignInPresenter;
import app.signin.SignInView;

import com.google.gson.Gson;


import signin.SignInInteractor;

import signinmodule.SignInModule;
import signinmodule.SignInPresenterFactory;
import signinmodule.SignInRepositoryFactory;
import signinmodule.SignInViewFactory;

import okhttp3.OkHttpClient;
import okhttp3.Request;


import signin.inject.SignInPresenterInjector;

import preferences.Preferences;

import us.obvetra.app.signIn.ui.activities.SignInActivity;

import modules.ActivityModule;
import modules.RequestBuilderFactory;
import modules.OkHttpClientFactory;
import modules.AppConfigFactory;
import modules.ContextFactory;
import modules.GsonFactory;
import modules.PreferencesFactory;
import modules.AppModule;

import config.AppConfig;

public final class DaggerSignInComponent implements SignInComponent {
  private Provider<AppConfig> configProvider;

  private Provider<Context> contextProvider;

  private Provider<Preferences> storageProvider;

  private Provider<SignInView> repoProvider;

  private Provider<Gson> gsonProvider;

  private Provider<OkHttpClient> clientProvider;

  private Provider<Request.Builder> builderProvider;

  /**
   * repoProvider supplies the SignInView, presenterProvider the SignInInteractor and
   * viewModelProvider the SignInPresenter.
   */
  private Provider<SignInInteractor> presenterProvider;

  private Provider<SignInPresenter> viewModelProvider;

  /**
   * Private, so the component is only made through Builder.build, which has already checked both
   * required modules.
   */
  private DaggerSignInComponent(SignInModule signInModuleParam, AppModule viewModuleParam,
      ActivityModule activityModuleParam) {

    initialize(signInModuleParam, viewModuleParam, activityModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final SignInModule signInModuleParam, final AppModule viewModuleParam,
      final ActivityModule activityModuleParam) {
    // Every provider is wrapped in DoubleCheck, so each value is created once on first get and
    // then reused for the life of this component.
    this.configProvider =
        DoubleCheck.provider(AppConfigFactory.create(activityModuleParam));
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(activityModuleParam));
    // Needs contextProvider, so it must stay below that line; each create captures the provider
    // fields as they are at that moment, and a field not yet assigned would be passed as null.
    this.storageProvider =
        DoubleCheck.provider(PreferencesFactory.create(activityModuleParam, contextProvider));
    this.repoProvider =
        DoubleCheck.provider(SignInViewFactory.create(signInModuleParam));
    this.gsonProvider = DoubleCheck.provider(GsonFactory.create(viewModuleParam));
    this.clientProvider = DoubleCheck.provider(OkHttpClientFactory.create(viewModuleParam));
    this.builderProvider = DoubleCheck.provider(RequestBuilderFactory.create(viewModuleParam));
    // Assigned after the Gson, client, builder and config providers it captures, and before
    // viewModelProvider, which captures it.
    this.presenterProvider = DoubleCheck.provider(SignInRepositoryFactory.create(signInModuleParam, gsonProvider,
                                                        clientProvider, builderProvider,
                                                        configProvider));
    this.viewModelProvider = DoubleCheck
        .provider(SignInPresenterFactory.create(signInModuleParam, repoProvider, presenterProvider));
  }

  /**
   * Because the providers cache, injecting a second activity through the same component gives it
   * the same AppConfig, Preferences and presenter.
   */
  private SignInActivity injectActivity(SignInActivity instance) {
    BaseActivityInjector.injectEventBus(instance, configProvider.get());
    BaseActivityInjector.injectPreferences(instance, storageProvider.get());
    SignInPresenterInjector.injectPresenter(instance, viewModelProvider.get());
    return instance;
  }

  @Override
  public void inject(SignInActivity signInActivity) {
    injectActivity(signInActivity);
  }

  public static final class Builder {
    private SignInModule signInModule;

    private AppModule viewModule;

    private ActivityModule appModule;

    private Builder() {
    }

    /**
     * signInModule and appModule must be set. viewModule has no setter, so build always supplies a
     * new AppModule.
     */
    public SignInComponent build() {
      Preconditions.checkBuilderRequirement(signInModule, SignInModule.class);
      if (viewModule == null) {
        this.viewModule = new AppModule();
      }
      Preconditions.checkBuilderRequirement(appModule, ActivityModule.class);
      return new DaggerSignInComponent(signInModule, viewModule, appModule);
    }

    public Builder signInModule(SignInModule signInModule) {
      // Rejects null at once with NullPointerException, rather than waiting until build.
      this.signInModule = Preconditions.checkNotNull(signInModule);
      return this;
    }

    public Builder activityModule(ActivityModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}

/*
 * Builds a per-component set of lazily created singletons and uses it to set a ViewPhotoFragment's
 * callback. The AppModule supplies Gson, OkHttpClient and Request.Builder, and the ActivityModule
 * supplies AppConfig. All four feed the PhotosRepository provider. That repository and the
 * ViewPhotoView provider from the ViewPhotoModule then feed the ViewPhotoPresenter provider. Each
 * DoubleCheck-wrapped provider makes its object on its first get() and keeps returning it. Nothing
 * is created before inject() first asks for the presenter.
 */
package app.progress.di;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.google.gson.Gson;

import app.progress.photos.ViewPhotoFragment;
import app.progress.photos.ViewPhotoFragmentInjector;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import viewphoto.ViewPhotoPresenter;
import viewphoto.ViewPhotoView;
import app.progress.data.PhotosRepository;

import config.AppConfig;

import modules.ActivityModule;
import modules.AppConfigFactory;
import modules.AppModule;
import modules.GsonFactory;
import modules.OkHttpClientFactory;
import modules.RequestBuilderFactory;

import modules.ViewPhotoModule;
import app.progress.module.ViewPhotoModuleCallbackFactory;
import app.progress.module.ViewPhotoModuleRepositoryFactory;
import app.progress.module.ViewPhotoModuleServiceFactory;

/**
 * Wires the callback of a ViewPhotoFragment from a ViewPhotoModule, an AppModule and an
 * ActivityModule.
 */
public final class ViewPhotoComponent implements ViewPhotoInjector {
  private Provider<ViewPhotoView> viewPhotoServiceProvider;

  private Provider<Gson> gsonProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Request.Builder> requestBuilderProvider;

  private Provider<AppConfig> appConfigProvider;

  private Provider<PhotosRepository> viewPhotoRepositoryProvider;

  private Provider<ViewPhotoPresenter> viewPhotoCallbackProvider;

  /**
   * Private, so a component can only be made by Builder.build() after its module checks.
   */
  private ViewPhotoComponent(
      ViewPhotoModule viewPhotoModuleParam,
      AppModule networkModuleParam,
      ActivityModule activityModuleParam) {
    initialize(viewPhotoModuleParam, networkModuleParam, activityModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories are handed provider fields at creation, so the repository and presenter lines must
   * follow the providers they use. Moving either one up would pass null.
   */
  private void initialize(
      final ViewPhotoModule viewPhotoModuleParam,
      final AppModule networkModuleParam,
      final ActivityModule activityModuleParam) {
    // The ViewPhotoView depends only on the ViewPhotoModule and feeds only the presenter provider.
    this.viewPhotoServiceProvider =
        DoubleCheck.provider(ViewPhotoModuleServiceFactory.create(viewPhotoModuleParam));
    this.gsonProvider =
        DoubleCheck.provider(GsonFactory.create(networkModuleParam));
    this.okHttpClientProvider =
        DoubleCheck.provider(OkHttpClientFactory.create(networkModuleParam));
    this.requestBuilderProvider =
        DoubleCheck.provider(RequestBuilderFactory.create(networkModuleParam));
    this.appConfigProvider =
        DoubleCheck.provider(AppConfigFactory.create(activityModuleParam));
    // Combines the ViewPhotoModule with the four network and AppConfig providers assigned above.
    this.viewPhotoRepositoryProvider =
        DoubleCheck.provider(
            ViewPhotoModuleRepositoryFactory.create(
                viewPhotoModuleParam,
                gsonProvider,
                okHttpClientProvider,
                requestBuilderProvider,
                appConfigProvider));
    // Assigned last since it takes both the ViewPhotoView and PhotosRepository providers.
    this.viewPhotoCallbackProvider =
        DoubleCheck.provider(
            ViewPhotoModuleCallbackFactory.create(
                viewPhotoModuleParam,
                viewPhotoServiceProvider,
                viewPhotoRepositoryProvider));
  }

  /**
   * Every call injects the same cached ViewPhotoPresenter, so fragments injected by one component
   * share it.
   */
  private ViewPhotoFragment injectScreen(ViewPhotoFragment instance) {
    ViewPhotoFragmentInjector.injectCallback(instance, viewPhotoCallbackProvider.get());
    return instance;
  }

  @Override
  public void inject(ViewPhotoFragment viewPhotoFragment) {
    injectScreen(viewPhotoFragment);
  }

  public static final class Builder {
    /**
     * Null until viewPhotoModule() is called; build() throws IllegalStateException while it is
     * null.
     */
    private ViewPhotoModule viewPhotoModule;

    private AppModule networkModule;

    private ActivityModule appModule;

    private Builder() {}

    /**
     * Throws NullPointerException on null; a repeated call replaces the module.
     */
    public Builder activityModule(ActivityModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * The first build() creates the AppModule, and later builds from the same Builder reuse
     * it.
     */
    public ViewPhotoInjector build() {
      // Runs before the AppModule is created, and the ActivityModule check runs after. A build
      // lacking only the ActivityModule therefore stores a new AppModule and then throws, and a
      // later build from this Builder reuses it.
      Preconditions.checkBuilderRequirement(
          viewPhotoModule, ViewPhotoModule.class);
      if (networkModule == null) {
        this.networkModule = new AppModule();
      }
      Preconditions.checkBuilderRequirement(appModule, ActivityModule.class);
      // Each successful build yields a separate component with empty caches.
      return new ViewPhotoComponent(viewPhotoModule, networkModule, appModule);
    }

    /**
     * Rejects null with NullPointerException; calling again overwrites the stored module.
     */
    public Builder viewPhotoModule(ViewPhotoModule viewPhotoModule) {
      this.viewPhotoModule = Preconditions.checkNotNull(viewPhotoModule);
      return this;
    }
  }
}

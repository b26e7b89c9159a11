package app.progress.di;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.google.gson.Gson;

import app.progress.photos.ViewPhotoFragment;
import app.progress.photos.ViewPhotoFragmentInjector;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.progress.viewphoto.ViewPhotoCallback;
import app.progress.viewphoto.ViewPhotoService;
import app.progress.data.ViewPhotoRepository;

import app.core.config.AppConfig;

import app.core.di.ActivityModule;
import app.core.di.ActivityModuleAppConfigFactory;
import app.core.di.NetworkModule;
import app.core.di.NetworkModuleGsonFactory;
import app.core.di.NetworkModuleOkHttpClientFactory;
import app.core.di.NetworkModuleRequestBuilderFactory;

import app.progress.module.ViewPhotoModule;
import app.progress.module.ViewPhotoModuleCallbackFactory;
import app.progress.module.ViewPhotoModuleRepositoryFactory;
import app.progress.module.ViewPhotoModuleServiceFactory;

/**
 * Wires the callback of a ViewPhotoFragment from a ViewPhotoModule, a NetworkModule and an
 * ActivityModule.
 */
public final class ViewPhotoComponent implements ViewPhotoInjector {
  private Provider<ViewPhotoService> viewPhotoServiceProvider;

  private Provider<Gson> gsonProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Request.Builder> requestBuilderProvider;

  private Provider<AppConfig> appConfigProvider;

  private Provider<ViewPhotoRepository> viewPhotoRepositoryProvider;

  private Provider<ViewPhotoCallback> viewPhotoCallbackProvider;

  private ViewPhotoComponent(
      ViewPhotoModule viewPhotoModuleParam,
      NetworkModule networkModuleParam,
      ActivityModule activityModuleParam) {
    initialize(viewPhotoModuleParam, networkModuleParam, activityModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. The service provider and the four repository inputs are assigned before the
   * factories that take them. The callback factory comes last because it needs both the service
   * and repository providers; a factory made earlier would capture a null field.
   */
  private void initialize(
      final ViewPhotoModule viewPhotoModuleParam,
      final NetworkModule networkModuleParam,
      final ActivityModule activityModuleParam) {
    this.viewPhotoServiceProvider =
        DoubleCheck.provider(ViewPhotoModuleServiceFactory.create(viewPhotoModuleParam));
    this.gsonProvider =
        DoubleCheck.provider(NetworkModuleGsonFactory.create(networkModuleParam));
    this.okHttpClientProvider =
        DoubleCheck.provider(NetworkModuleOkHttpClientFactory.create(networkModuleParam));
    this.requestBuilderProvider =
        DoubleCheck.provider(NetworkModuleRequestBuilderFactory.create(networkModuleParam));
    this.appConfigProvider =
        DoubleCheck.provider(ActivityModuleAppConfigFactory.create(activityModuleParam));
    // Receives the network and AppConfig providers themselves, not values taken from them.
    this.viewPhotoRepositoryProvider =
        DoubleCheck.provider(
            ViewPhotoModuleRepositoryFactory.create(
                viewPhotoModuleParam,
                gsonProvider,
                okHttpClientProvider,
                requestBuilderProvider,
                appConfigProvider));
    this.viewPhotoCallbackProvider =
        DoubleCheck.provider(
            ViewPhotoModuleCallbackFactory.create(
                viewPhotoModuleParam,
                viewPhotoServiceProvider,
                viewPhotoRepositoryProvider));
  }

  /**
   * The callback is fetched from its provider at each injection.
   */
  private ViewPhotoFragment injectScreen(ViewPhotoFragment instance) {
    ViewPhotoFragmentInjector.injectCallback(instance, viewPhotoCallbackProvider.get());
    return instance;
  }

  @Override
  public void inject(ViewPhotoFragment viewPhotoFragment) {
    injectScreen(viewPhotoFragment);
  }

  /**
   * The caller must set the ViewPhoto and app modules. The network module has no setter and is
   * made in build().
   */
  public static final class Builder {
    private ViewPhotoModule viewPhotoModule;

    private NetworkModule networkModule;

    private ActivityModule appModule;

    private Builder() {}

    public Builder setAppModule(ActivityModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * The first build() creates the NetworkModule, and later builds from the same Builder reuse
     * it.
     */
    public ViewPhotoInjector build() {
      Preconditions.checkBuilderRequirement(
          viewPhotoModule, ViewPhotoModule.class);
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      Preconditions.checkBuilderRequirement(appModule, ActivityModule.class);
      return new ViewPhotoComponent(viewPhotoModule, networkModule, appModule);
    }

    public Builder setViewPhotoModule(ViewPhotoModule viewPhotoModule) {
      this.viewPhotoModule = Preconditions.checkNotNull(viewPhotoModule);
      return this;
    }
  }
}

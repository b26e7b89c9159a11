/*
 * Builds a per-component set of lazily created singletons and uses it to set an
 * AllPhotosFragment's callback. The AppModule supplies Gson, OkHttpClient and Request.Builder, and
 * the ActivityModule supplies AppConfig. All four feed the PhotosRepository provider. That
 * repository and the AllPhotosView provider from the AllPhotosModule then feed the
 * AllPhotosPresenter provider. DoubleCheck makes each object on its provider's first get() and
 * returns it again afterwards. So one component hands the same presenter to every fragment it
 * injects.
 */
package app.progress.di;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.progress.photos.AllPhotosFragment;
import app.progress.photos.AllPhotosFragmentInjector;

import config.AppConfig;

import modules.ActivityModule;
import modules.AppConfigFactory;
import modules.AppModule;
import modules.GsonFactory;
import modules.OkHttpClientFactory;
import modules.RequestBuilderFactory;

import modules.AllPhotosModule;
import app.progress.module.ScreenModulePhotosCallbackFactory;
import app.progress.module.ScreenModulePhotosRepositoryFactory;
import app.progress.module.ScreenModulePhotosServiceFactory;

import allphotos.AllPhotosPresenter;
import allphotos.AllPhotosView;
import app.progress.data.PhotosRepository;

/**
 * Wires the callback of an AllPhotosFragment from an AllPhotosModule, an AppModule and an
 * ActivityModule.
 */
public final class ScreenComponent implements ScreenInjector {
  private Provider<AllPhotosView> photosServiceProvider;

  private Provider<Gson> gsonProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Request.Builder> requestBuilderProvider;

  private Provider<AppConfig> appConfigProvider;

  private Provider<PhotosRepository> photosRepositoryProvider;

  private Provider<AllPhotosPresenter> photosCallbackProvider;

  /**
   * Private, so instances come only from Builder.build() once both required modules are present.
   */
  private ScreenComponent(
      AllPhotosModule screenModuleParam,
      AppModule networkModuleParam,
      ActivityModule activityModuleParam) {
    initialize(screenModuleParam, networkModuleParam, activityModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider fields passed to it at creation, so those fields must be
   * assigned on earlier lines. An out-of-order assignment would hand a factory null.
   */
  private void initialize(
      final AllPhotosModule screenModuleParam,
      final AppModule networkModuleParam,
      final ActivityModule activityModuleParam) {
    // The AllPhotosView comes only from the AllPhotosModule and is used solely by the presenter
    // provider.
    this.photosServiceProvider =
        DoubleCheck.provider(ScreenModulePhotosServiceFactory.create(screenModuleParam));
    this.gsonProvider =
        DoubleCheck.provider(GsonFactory.create(networkModuleParam));
    this.okHttpClientProvider =
        DoubleCheck.provider(OkHttpClientFactory.create(networkModuleParam));
    this.requestBuilderProvider =
        DoubleCheck.provider(RequestBuilderFactory.create(networkModuleParam));
    this.appConfigProvider =
        DoubleCheck.provider(AppConfigFactory.create(activityModuleParam));
    // Needs the Gson, OkHttpClient, Request.Builder and AppConfig providers assigned above.
    this.photosRepositoryProvider =
        DoubleCheck.provider(
            ScreenModulePhotosRepositoryFactory.create(
                screenModuleParam,
                gsonProvider,
                okHttpClientProvider,
                requestBuilderProvider,
                appConfigProvider));
    // Assigned last because it needs both the AllPhotosView and PhotosRepository providers.
    this.photosCallbackProvider =
        DoubleCheck.provider(
            ScreenModulePhotosCallbackFactory.create(
                screenModuleParam, photosServiceProvider, photosRepositoryProvider));
  }

  /**
   * The first call triggers creation of the presenter chain; later calls reuse the cached
   * AllPhotosPresenter.
   */
  private AllPhotosFragment injectScreen(AllPhotosFragment instance) {
    AllPhotosFragmentInjector.injectCallback(instance, photosCallbackProvider.get());
    return instance;
  }

  @Override
  public void inject(AllPhotosFragment allPhotosFragment) {
    injectScreen(allPhotosFragment);
  }

  public static final class Builder {
    /**
     * Null until allPhotosModule() is called; build() throws while it is null.
     */
    private AllPhotosModule screenModule;

    private AppModule networkModule;

    private ActivityModule appModule;

    private Builder() {}

    /**
     * Throws NullPointerException on null; a second call replaces the stored module.
     */
    public Builder allPhotosModule(AllPhotosModule screenModule) {
      this.screenModule = Preconditions.checkNotNull(screenModule);
      return this;
    }

    /**
     * Throws NullPointerException on null; leaving it unset makes build() throw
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
    public ScreenInjector build() {
      // Checked before the AppModule is created, while the ActivityModule check comes after. A
      // build with only the AllPhotosModule set therefore stores a fresh AppModule before failing,
      // and a retry from this Builder reuses it.
      Preconditions.checkBuilderRequirement(screenModule, AllPhotosModule.class);
      if (networkModule == null) {
        this.networkModule = new AppModule();
      }
      Preconditions.checkBuilderRequirement(appModule, ActivityModule.class);
      // Each successful build returns a new component with its own empty caches.
      return new ScreenComponent(screenModule, networkModule, appModule);
    }
  }
}

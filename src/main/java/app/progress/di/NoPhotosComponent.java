/*
 * Builds a per-component set of lazily created singletons and uses it to set a NoPhotosFragment's
 * callback. The AppModule supplies Gson, OkHttpClient and Request.Builder, and the ActivityModule
 * supplies AppConfig. All four feed the PhotosRepository provider. That repository and the
 * NoPhotosView provider from the NoPhotosModule then feed the NoPhotosPresenter provider. Because
 * each provider is wrapped in DoubleCheck, each object is made on the first get() and reused
 * afterwards, so one component gives every injected fragment the same presenter.
 */
package app.progress.di;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.progress.photos.NoPhotosFragment;
import app.progress.photos.NoPhotosFragmentInjector;

import config.AppConfig;

import modules.ActivityModule;
import modules.AppConfigFactory;
import modules.AppModule;
import modules.GsonFactory;
import modules.OkHttpClientFactory;
import modules.RequestBuilderFactory;

import modules.NoPhotosModule;
import app.progress.module.NoPhotosModuleCallbackFactory;
import app.progress.module.NoPhotosModuleRepositoryFactory;
import app.progress.module.NoPhotosModuleServiceFactory;

import nophotos.NoPhotosPresenter;
import nophotos.NoPhotosView;
import app.progress.data.PhotosRepository;

/**
 * Wires the callback of a NoPhotosFragment from a NoPhotosModule, an AppModule and an
 * ActivityModule.
 */
public final class NoPhotosComponent implements NoPhotosInjector {
  private Provider<NoPhotosView> noPhotosServiceProvider;

  private Provider<Gson> gsonProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Request.Builder> requestBuilderProvider;

  private Provider<AppConfig> appConfigProvider;

  private Provider<PhotosRepository> noPhotosRepositoryProvider;

  private Provider<NoPhotosPresenter> noPhotosCallbackProvider;

  /**
   * Private, so instances come only from Builder.build() once its module checks pass.
   */
  private NoPhotosComponent(
      NoPhotosModule noPhotosModuleParam,
      AppModule networkModuleParam,
      ActivityModule activityModuleParam) {
    initialize(noPhotosModuleParam, networkModuleParam, activityModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order is required: the repository and presenter factories capture provider fields when created
   * here. Any field still unassigned at that point would be passed as null.
   */
  private void initialize(
      final NoPhotosModule noPhotosModuleParam,
      final AppModule networkModuleParam,
      final ActivityModule activityModuleParam) {
    // The NoPhotosView depends only on the NoPhotosModule and is consumed solely by the presenter
    // provider.
    this.noPhotosServiceProvider =
        DoubleCheck.provider(
            NoPhotosModuleServiceFactory.create(noPhotosModuleParam));
    this.gsonProvider =
        DoubleCheck.provider(GsonFactory.create(networkModuleParam));
    this.okHttpClientProvider =
        DoubleCheck.provider(OkHttpClientFactory.create(networkModuleParam));
    this.requestBuilderProvider =
        DoubleCheck.provider(RequestBuilderFactory.create(networkModuleParam));
    this.appConfigProvider =
        DoubleCheck.provider(AppConfigFactory.create(activityModuleParam));
    // Takes the network and AppConfig providers assigned on the preceding lines.
    this.noPhotosRepositoryProvider =
        DoubleCheck.provider(
            NoPhotosModuleRepositoryFactory.create(
                noPhotosModuleParam,
                gsonProvider,
                okHttpClientProvider,
                requestBuilderProvider,
                appConfigProvider));
    // Assigned last because it needs both the NoPhotosView and PhotosRepository providers.
    this.noPhotosCallbackProvider =
        DoubleCheck.provider(
            NoPhotosModuleCallbackFactory.create(
                noPhotosModuleParam,
                noPhotosServiceProvider,
                noPhotosRepositoryProvider));
  }

  /**
   * The first call triggers creation of the NoPhotosPresenter; later calls reuse the same cached
   * instance.
   */
  private NoPhotosFragment injectScreen(NoPhotosFragment instance) {
    NoPhotosFragmentInjector.injectCallback(instance, noPhotosCallbackProvider.get());
    return instance;
  }

  @Override
  public void inject(NoPhotosFragment noPhotosFragment) {
    injectScreen(noPhotosFragment);
  }

  public static final class Builder {
    /**
     * Null until noPhotosModule() is called; build() throws IllegalStateException while it is
     * null.
     */
    private NoPhotosModule noPhotosModule;

    private AppModule networkModule;

    private ActivityModule appModule;

    private Builder() {}

    /**
     * Throws NullPointerException on null; a later call overwrites the earlier module.
     */
    public Builder activityModule(ActivityModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * The first build() creates the AppModule, and later builds from the same Builder reuse
     * it.
     */
    public NoPhotosInjector build() {
      // Runs before the AppModule is created, while the ActivityModule check runs after. So a
      // build with only the NoPhotosModule set stores a new AppModule and then throws, and the
      // next build from this Builder reuses that AppModule.
      Preconditions.checkBuilderRequirement(
          noPhotosModule, NoPhotosModule.class);
      if (networkModule == null) {
        this.networkModule = new AppModule();
      }
      Preconditions.checkBuilderRequirement(appModule, ActivityModule.class);
      // Each successful build gives a new component with its own empty caches.
      return new NoPhotosComponent(noPhotosModule, networkModule, appModule);
    }

    /**
     * Rejects null with NullPointerException; calling again replaces the module.
     */
    public Builder noPhotosModule(NoPhotosModule noPhotosModule) {
      this.noPhotosModule = Preconditions.checkNotNull(noPhotosModule);
      return this;
    }
  }
}

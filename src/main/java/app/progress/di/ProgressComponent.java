/*
 * Builds a per-component set of lazily created singletons and uses it to set a ProgressFragment's
 * CalendarPresenter. The AppModule supplies Gson, OkHttpClient and Request.Builder, and the
 * ActivityModule supplies AppConfig. All four feed the Router provider. The Router and the
 * CalendarView provider from the ProgressModule then feed the presenter provider. Each
 * DoubleCheck-wrapped provider creates its object on its first get() and returns that object
 * thereafter. Nothing is created until inject() requests the presenter.
 */
package app.progress.di;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.google.gson.Gson;

import app.progress.photos.ProgressFragment;
import app.progress.photos.ProgressFragmentInjector;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import calendar.CalendarPresenter;
import calendar.CalendarView;
import vc.Router;

import config.AppConfig;

import modules.ActivityModule;
import modules.AppConfigFactory;
import modules.AppModule;
import modules.GsonFactory;
import modules.OkHttpClientFactory;
import modules.RequestBuilderFactory;

import progressmodule.ProgressModule;
import app.progress.module.ProgressModulePresenterFactory;
import app.progress.module.ProgressModuleRepositoryFactory;
import app.progress.module.ProgressModuleViewFactory;

/**
 * Wires the CalendarPresenter of a ProgressFragment from a ProgressModule, an AppModule and an
 * ActivityModule.
 */
public final class ProgressComponent implements ProgressInjector {
  private Provider<CalendarView> calendarViewProvider;

  private Provider<Gson> gsonProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Request.Builder> requestBuilderProvider;

  private Provider<AppConfig> appConfigProvider;

  private Provider<Router> calendarRepositoryProvider;

  private Provider<CalendarPresenter> calendarPresenterProvider;

  /**
   * Private, so components exist only through Builder.build() after it checks the required
   * modules.
   */
  private ProgressComponent(
      ProgressModule progressModuleParam,
      AppModule networkModuleParam,
      ActivityModule activityModuleParam) {
    initialize(progressModuleParam, networkModuleParam, activityModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories receive provider fields as arguments when created, so every provider a factory uses
   * must be assigned above it. Otherwise null would be captured in its place.
   */
  private void initialize(
      final ProgressModule progressModuleParam,
      final AppModule networkModuleParam,
      final ActivityModule activityModuleParam) {
    // The CalendarView depends only on the ProgressModule and is used only by the presenter
    // provider.
    this.calendarViewProvider =
        DoubleCheck.provider(ProgressModuleViewFactory.create(progressModuleParam));
    this.gsonProvider =
        DoubleCheck.provider(GsonFactory.create(networkModuleParam));
    this.okHttpClientProvider =
        DoubleCheck.provider(OkHttpClientFactory.create(networkModuleParam));
    this.requestBuilderProvider =
        DoubleCheck.provider(RequestBuilderFactory.create(networkModuleParam));
    this.appConfigProvider =
        DoubleCheck.provider(AppConfigFactory.create(activityModuleParam));
    // Built from the ProgressModule plus the four providers assigned just above.
    this.calendarRepositoryProvider =
        DoubleCheck.provider(
            ProgressModuleRepositoryFactory.create(
                progressModuleParam,
                gsonProvider,
                okHttpClientProvider,
                requestBuilderProvider,
                appConfigProvider));
    // Last in order because it consumes both the CalendarView and Router providers.
    this.calendarPresenterProvider =
        DoubleCheck.provider(
            ProgressModulePresenterFactory.create(
                progressModuleParam, calendarViewProvider, calendarRepositoryProvider));
  }

  /**
   * Every call injects the same cached CalendarPresenter, so fragments sharing a component share
   * one presenter.
   */
  private ProgressFragment injectScreen(ProgressFragment instance) {
    ProgressFragmentInjector.injectPresenter(instance, calendarPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ProgressFragment progressFragment) {
    injectScreen(progressFragment);
  }

  public static final class Builder {
    /**
     * Null until progressModule() is called; build() refuses to continue while null.
     */
    private ProgressModule progressModule;

    private AppModule networkModule;

    private ActivityModule appModule;

    private Builder() {}

    /**
     * Throws NullPointerException on null; a second call replaces the first module.
     */
    public Builder activityModule(ActivityModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * The first build() creates the AppModule, and later builds from the same Builder reuse
     * it.
     */
    public ProgressInjector build() {
      // Throws IllegalStateException naming ProgressModule if unset. The AppModule is created
      // before the ActivityModule check. A build missing only the ActivityModule therefore keeps a
      // new AppModule even though it throws, and the next successful build reuses that AppModule.
      Preconditions.checkBuilderRequirement(
          progressModule, ProgressModule.class);
      if (networkModule == null) {
        this.networkModule = new AppModule();
      }
      Preconditions.checkBuilderRequirement(appModule, ActivityModule.class);
      // Each successful build creates an independent component with empty caches.
      return new ProgressComponent(progressModule, networkModule, appModule);
    }

    /**
     * Rejects null with NullPointerException; repeated calls overwrite.
     */
    public Builder progressModule(ProgressModule progressModule) {
      this.progressModule = Preconditions.checkNotNull(progressModule);
      return this;
    }
  }
}

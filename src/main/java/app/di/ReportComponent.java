/*
 * Builds a dependency graph for ProgramListFragment and passes it a LevelView through
 * ProgramListFragmentInjector.injectPresenter. Its Builder demands a NutritionDataModule and an
 * ActivityModule, adds an AppModule, and calls the private constructor, which runs initialize
 * once. initialize wraps each factory with DoubleCheck, so each provider creates its object on
 * first get() and returns that same object afterwards. Gson, OkHttpClient, Request.Builder and
 * AppConfig feed the NutritionService provider. That provider, together with the LevelRouter
 * provider, feeds the LevelView provider that inject() reads.
 */
package app.di;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.di.network2.NutritionDataModule;
import app.di.network2.NutritionDataSourceFactory;
import app.di.network2.NutritionRepositoryFactory;
import app.di.network2.NutritionServiceFactory;

import exercise.level.LevelRouter;
import exercise.level.LevelView;

import services.NutritionService;

import config.AppConfig;

import modules.ActivityModule;
import modules.AppConfigFactory;
import modules.AppModule;
import modules.GsonFactory;
import modules.OkHttpClientFactory;
import modules.RequestBuilderFactory;

import program.fragments.ProgramListFragment;
import program.fragments.ProgramListFragmentInjector;

public final class ReportComponent implements ReportInjector{
  /**
   * Filled from NutritionDataSourceFactory and consumed only by the LevelView provider.
   */
  private Provider<LevelRouter> routerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Request.Builder> requestBuilderProvider;

  private Provider<AppConfig> configProvider;

  private Provider<NutritionService> serviceProvider;

  private Provider<LevelView> viewProvider;

  private ReportComponent(NutritionDataModule nutritionDataModule,AppModule appModule,ActivityModule activityModule) {
    initialize(nutritionDataModule,appModule,activityModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final NutritionDataModule nutritionDataModule,final AppModule appModule,final ActivityModule activityModule) {
    this.routerProvider = DoubleCheck.provider(NutritionDataSourceFactory.create(nutritionDataModule));
    this.gsonProvider = DoubleCheck.provider(GsonFactory.create(appModule));
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(appModule));
    this.requestBuilderProvider = DoubleCheck.provider(RequestBuilderFactory.create(appModule));
    this.configProvider = DoubleCheck.provider(AppConfigFactory.create(activityModule));
    // Depends on the four providers assigned just above; moving it earlier would pass null fields
    // into the factory.
    this.serviceProvider = DoubleCheck.provider(NutritionServiceFactory.create(nutritionDataModule, gsonProvider, okHttpClientProvider, requestBuilderProvider, configProvider));
    // The LevelView is built by NutritionRepositoryFactory from the LevelRouter and
    // NutritionService providers.
    this.viewProvider = DoubleCheck.provider(NutritionRepositoryFactory.create(nutritionDataModule, routerProvider, serviceProvider));
  }

  private ProgramListFragment injectMembers(ProgramListFragment fragment) {
    // Because of DoubleCheck, repeated inject calls on one component give every
    // ProgramListFragment the same LevelView.
    ProgramListFragmentInjector.injectPresenter(fragment, viewProvider.get());
    return fragment;
  }

  @Override
  public void inject(ProgramListFragment fragment) {
    injectMembers(fragment);
  }

  public static final class Builder {
    private NutritionDataModule nutritionDataModule;

    private AppModule appModule;

    private ActivityModule activityModule;

    private Builder() {
    }

    public ReportInjector build() {
      // nutritionDataModule and activityModule are passed to Preconditions.checkBuilderRequirement with their classes; only
      // appModule gets a default.
      Preconditions.checkBuilderRequirement(nutritionDataModule, NutritionDataModule.class);

      if (appModule == null) {
        this.appModule = new AppModule();
      }

      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);

      // Reached only after both required modules pass their checks; a missing one raises
      // IllegalStateException before any provider exists.
      return new ReportComponent(nutritionDataModule, appModule, activityModule);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * A null argument throws NullPointerException immediately instead of surfacing later in
     * build().
     */
    public Builder nutritionDataModule(NutritionDataModule nutritionDataModule) {
      this.nutritionDataModule = Preconditions.checkNotNull(nutritionDataModule);
      return this;
    }
  }
}

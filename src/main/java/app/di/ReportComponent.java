package app.di;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.di.network2.NutritionDataModule;
import app.di.network2.NutritionDataSourceFactory;
import app.di.network2.NutritionRepositoryFactory;
import app.di.network2.NutritionServiceFactory;

import exercise.level.LevelRouter;
import exercise.level.LevelView;

import api.NutritionService;

import config.AppConfig;

import modules.ActivityModule;
import modules.AppConfigFactory;
import modules.AppModule;
import modules.GsonFactory;
import modules.OkHttpClientFactory;
import modules.RequestBuilderFactory;

import program.fragments.ProgramListFragment;
import program.fragments.ProgramListFragmentInjector;

/**
 * Made only through builder(); the private constructor runs initialize once per instance.
 */
public final class ReportComponent implements ReportInjector{
  private h5.a_2<LevelRouter> routerProvider;

  private h5.a_2<Gson> gsonProvider;

  private h5.a_2<OkHttpClient> okHttpClientProvider;

  private h5.a_2<Request.Builder> requestBuilderProvider;

  private h5.a_2<AppConfig> configProvider;

  private h5.a_2<NutritionService> serviceProvider;

  private h5.a_2<LevelView> viewProvider;

  private ReportComponent(NutritionDataModule nutritionDataModule,AppModule appModule,ActivityModule activityModule) {
    initialize(nutritionDataModule,appModule,activityModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: serviceProvider takes the four providers set just before it, and viewProvider
   * takes routerProvider and serviceProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final NutritionDataModule nutritionDataModule,final AppModule appModule,final ActivityModule activityModule) {
    this.routerProvider = p4.a_2.a(NutritionDataSourceFactory.create(nutritionDataModule));
    this.gsonProvider = p4.a_2.a(GsonFactory.create(appModule));
    this.okHttpClientProvider = p4.a_2.a(OkHttpClientFactory.create(appModule));
    this.requestBuilderProvider = p4.a_2.a(RequestBuilderFactory.create(appModule));
    this.configProvider = p4.a_2.a(AppConfigFactory.create(activityModule));
    this.serviceProvider = p4.a_2.a(NutritionServiceFactory.create(nutritionDataModule, gsonProvider, okHttpClientProvider, requestBuilderProvider, configProvider));
    this.viewProvider = p4.a_2.a(NutritionRepositoryFactory.create(nutritionDataModule, routerProvider, serviceProvider));
  }

  /**
   * The value is taken from viewProvider on each injection.
   */
  private ProgramListFragment injectMembers(ProgramListFragment fragment) {
    ProgramListFragmentInjector.inject(fragment, viewProvider.get());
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
      // nutritionDataModule and activityModule are passed to p4.b_2.a with their classes; only
      // appModule gets a default.
      p4.b_2.a(nutritionDataModule, NutritionDataModule.class);

      // Builder has no setter for appModule, so it is always a fresh AppModule here.
      if (appModule == null) {
        this.appModule = new AppModule();
      }

      p4.b_2.a(activityModule, ActivityModule.class);

      return new ReportComponent(nutritionDataModule, appModule, activityModule);
    }

    /**
     * Returns this so setters can be chained before build().
     */
    public Builder setActivityModule(ActivityModule activityModule) {
      this.activityModule = p4.b_2.b(activityModule);
      return this;
    }

    public Builder setNutritionDataModule(NutritionDataModule nutritionDataModule) {
      this.nutritionDataModule = p4.b_2.b(nutritionDataModule);
      return this;
    }
  }
}

package app.di;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.di.network2.WorkoutDataModule;
import app.di.network2.WorkoutDataSourceFactory;
import app.di.network2.WorkoutRepositoryFactory;
import app.di.network2.WorkoutServiceFactory;

import app.ralladex.list.ProgramListPresenter;
import app.ralladex.list.ProgramListView;

import api.WorkoutService;

import config.AppConfig;

import modules.ActivityModule;
import modules.AppConfigFactory;
import modules.AppModule;
import modules.GsonFactory;
import modules.OkHttpClientFactory;
import modules.RequestBuilderFactory;

import program.fragments.ProgramTabsFragment;
import program.fragments.ProgramTabsFragmentInjector;

/**
 * Made only through builder(); the private constructor runs initialize once per instance.
 */
public final class ServiceComponent implements ServiceInjector{
  private h5.a_2<ProgramListView> viewProvider;

  private h5.a_2<Gson> gsonProvider;

  private h5.a_2<OkHttpClient> okHttpClientProvider;

  private h5.a_2<Request.Builder> requestBuilderProvider;

  private h5.a_2<AppConfig> configProvider;

  private h5.a_2<WorkoutService> serviceProvider;

  private h5.a_2<ProgramListPresenter> presenterProvider;

  private ServiceComponent(WorkoutDataModule workoutDataModule,AppModule appModule,ActivityModule activityModule) {
    initialize(workoutDataModule,appModule,activityModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: serviceProvider takes the four providers set just before it, and
   * presenterProvider takes viewProvider and serviceProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final WorkoutDataModule workoutDataModule,final AppModule appModule,final ActivityModule activityModule) {
    this.viewProvider = p4.a_2.a(WorkoutDataSourceFactory.create(workoutDataModule));
    this.gsonProvider = p4.a_2.a(GsonFactory.create(appModule));
    this.okHttpClientProvider = p4.a_2.a(OkHttpClientFactory.create(appModule));
    this.requestBuilderProvider = p4.a_2.a(RequestBuilderFactory.create(appModule));
    this.configProvider = p4.a_2.a(AppConfigFactory.create(activityModule));
    this.serviceProvider = p4.a_2.a(WorkoutServiceFactory.create(workoutDataModule, gsonProvider, okHttpClientProvider, requestBuilderProvider, configProvider));
    this.presenterProvider = p4.a_2.a(WorkoutRepositoryFactory.create(workoutDataModule, viewProvider, serviceProvider));
  }

  /**
   * The presenter is taken from presenterProvider on each injection.
   */
  private ProgramTabsFragment injectMembers(ProgramTabsFragment fragment) {
    ProgramTabsFragmentInjector.inject(fragment, presenterProvider.get());
    return fragment;
  }

  @Override
  public void inject(ProgramTabsFragment fragment) {
    injectMembers(fragment);
  }

  public static final class Builder {
    private WorkoutDataModule workoutDataModule;

    private AppModule appModule;

    private ActivityModule activityModule;

    private Builder() {
    }

    public ServiceInjector build() {
      // workoutDataModule and activityModule are passed to p4.b_2.a with their classes; only
      // appModule gets a default.
      p4.b_2.a(workoutDataModule, WorkoutDataModule.class);

      // Builder has no setter for appModule, so it is always a fresh AppModule here.
      if (appModule == null) {
        this.appModule = new AppModule();
      }

      p4.b_2.a(activityModule, ActivityModule.class);

      return new ServiceComponent(workoutDataModule, appModule, activityModule);
    }

    /**
     * Returns this so setters can be chained before build().
     */
    public Builder setActivityModule(ActivityModule activityModule) {
      this.activityModule = p4.b_2.b(activityModule);
      return this;
    }

  public Builder setWorkoutDataModule(WorkoutDataModule workoutDataModule) {
    this.workoutDataModule = p4.b_2.b(workoutDataModule);
    return this;
  }
  }
}

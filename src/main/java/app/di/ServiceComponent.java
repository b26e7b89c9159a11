/*
 * Builds a dependency graph for ProgramTabsFragment and sets its presenter to a
 * ProgramListPresenter through ProgramTabsFragmentInjector.injectPresenter. The Builder requires a
 * WorkoutDataModule and an ActivityModule and creates an AppModule, and the private constructor
 * then calls initialize exactly once. Each factory is wrapped in DoubleCheck, so every type is
 * created on the first get() and shared afterwards within this component. Gson, OkHttpClient,
 * Request.Builder and AppConfig feed the WorkoutService provider. That provider and the
 * ProgramListView provider feed the presenter provider.
 */
package app.di;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.di.network2.WorkoutDataModule;
import app.di.network2.WorkoutDataSourceFactory;
import app.di.network2.WorkoutRepositoryFactory;
import app.di.network2.WorkoutServiceFactory;

import app.ralladex.list.ProgramListPresenter;
import app.ralladex.list.ProgramListView;

import services.WorkoutService;

import config.AppConfig;

import modules.ActivityModule;
import modules.AppConfigFactory;
import modules.AppModule;
import modules.GsonFactory;
import modules.OkHttpClientFactory;
import modules.RequestBuilderFactory;

import program.fragments.ProgramTabsFragment;
import program.fragments.ProgramTabsFragmentInjector;

public final class ServiceComponent implements ServiceInjector{
  /**
   * Filled from WorkoutDataSourceFactory and used only by the presenter provider.
   */
  private Provider<ProgramListView> viewProvider;

  private Provider<Gson> gsonProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Request.Builder> requestBuilderProvider;

  private Provider<AppConfig> configProvider;

  private Provider<WorkoutService> serviceProvider;

  private Provider<ProgramListPresenter> presenterProvider;

  private ServiceComponent(WorkoutDataModule workoutDataModule,AppModule appModule,ActivityModule activityModule) {
    initialize(workoutDataModule,appModule,activityModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final WorkoutDataModule workoutDataModule,final AppModule appModule,final ActivityModule activityModule) {
    this.viewProvider = DoubleCheck.provider(WorkoutDataSourceFactory.create(workoutDataModule));
    this.gsonProvider = DoubleCheck.provider(GsonFactory.create(appModule));
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(appModule));
    this.requestBuilderProvider = DoubleCheck.provider(RequestBuilderFactory.create(appModule));
    this.configProvider = DoubleCheck.provider(AppConfigFactory.create(activityModule));
    // Must follow the gson, OkHttp, request-builder and config assignments, which it reads as
    // arguments.
    this.serviceProvider = DoubleCheck.provider(WorkoutServiceFactory.create(workoutDataModule, gsonProvider, okHttpClientProvider, requestBuilderProvider, configProvider));
    // Built by WorkoutRepositoryFactory from the view and service providers, so it comes last.
    this.presenterProvider = DoubleCheck.provider(WorkoutRepositoryFactory.create(workoutDataModule, viewProvider, serviceProvider));
  }

  private ProgramTabsFragment injectMembers(ProgramTabsFragment fragment) {
    // The first call creates the presenter and its dependencies, and later calls return the cached
    // presenter.
    ProgramTabsFragmentInjector.injectPresenter(fragment, presenterProvider.get());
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

    /**
     * Checks workoutDataModule first, so a builder missing both modules reports that one; the
     * setters already reject null, so only a skipped setter fails here.
     */
    public ServiceInjector build() {
      // workoutDataModule and activityModule are passed to Preconditions.checkBuilderRequirement with their classes; only
      // appModule gets a default.
      Preconditions.checkBuilderRequirement(workoutDataModule, WorkoutDataModule.class);

      if (appModule == null) {
        this.appModule = new AppModule();
      }

      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);

      return new ServiceComponent(workoutDataModule, appModule, activityModule);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

  /**
   * Returns this builder so calls can be chained before build().
   */
  public Builder workoutDataModule(WorkoutDataModule workoutDataModule) {
    this.workoutDataModule = Preconditions.checkNotNull(workoutDataModule);
    return this;
  }
  }
}

package app.di;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.di.network2.ExerciseDataModule;
import app.di.network2.ExerciseDataSourceFactory;
import app.di.network2.ExerciseRepositoryFactory;
import app.di.network2.ExerciseServiceFactory;

import app.program.ActivateProgramPresenter;
import app.program.ActivateProgramView;

import api.ActivateProgramRepository;

import config.AppConfig;

import modules.ActivityModule;
import modules.AppConfigFactory;
import modules.AppModule;
import modules.GsonFactory;
import modules.OkHttpClientFactory;
import modules.RequestBuilderFactory;

import program.fragments.ProgramDetailsFragment;
import program.fragments.ProgramDetailsFragmentHelper;

/**
 * Made only through builder(); the private constructor runs initialize once per instance.
 */
public final class ProfileComponent implements ProfileInjector{
  private h5.a_2<ActivateProgramView> viewProvider;

  private h5.a_2<Gson> gsonProvider;

  private h5.a_2<OkHttpClient> okHttpClientProvider;

  private h5.a_2<Request.Builder> requestBuilderProvider;

  private h5.a_2<AppConfig> configProvider;

  private h5.a_2<ActivateProgramRepository> repositoryProvider;

  private h5.a_2<ActivateProgramPresenter> presenterProvider;

  private ProfileComponent(ExerciseDataModule exerciseDataModule,AppModule appModule,ActivityModule activityModule) {
    initialize(exerciseDataModule,appModule,activityModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: repositoryProvider takes the four providers set just before it, and
   * presenterProvider takes viewProvider and repositoryProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ExerciseDataModule exerciseDataModule,final AppModule appModule,final ActivityModule activityModule) {
    this.viewProvider = p4.a_2.a(ExerciseDataSourceFactory.create(exerciseDataModule));
    this.gsonProvider = p4.a_2.a(GsonFactory.create(appModule));
    this.okHttpClientProvider = p4.a_2.a(OkHttpClientFactory.create(appModule));
    this.requestBuilderProvider = p4.a_2.a(RequestBuilderFactory.create(appModule));
    this.configProvider = p4.a_2.a(AppConfigFactory.create(activityModule));
    this.repositoryProvider = p4.a_2.a(ExerciseServiceFactory.create(exerciseDataModule, gsonProvider, okHttpClientProvider, requestBuilderProvider, configProvider));
    this.presenterProvider = p4.a_2.a(ExerciseRepositoryFactory.create(exerciseDataModule, viewProvider, repositoryProvider));
  }

  /**
   * Sets the presenter through ProgramDetailsFragmentHelper.setPresenter, taking it from
   * presenterProvider on each injection.
   */
  private ProgramDetailsFragment injectMembers(ProgramDetailsFragment helper) {
    ProgramDetailsFragmentHelper.setPresenter(helper, presenterProvider.get());
    return helper;
  }

  @Override
  public void inject(ProgramDetailsFragment helper) {
    injectMembers(helper);
  }

  public static final class Builder {
    private ExerciseDataModule exerciseDataModule;

    private AppModule appModule;

    private ActivityModule activityModule;

    private Builder() {
    }

    public ProfileInjector build() {
      // exerciseDataModule and activityModule are passed to p4.b_2.a with their classes; only
      // appModule gets a default.
      p4.b_2.a(exerciseDataModule, ExerciseDataModule.class);

      // Builder has no setter for appModule, so it is always a fresh AppModule here.
      if (appModule == null) {
        this.appModule = new AppModule();
      }

      p4.b_2.a(activityModule, ActivityModule.class);

      return new ProfileComponent(exerciseDataModule, appModule, activityModule);
    }

    /**
     * Returns this so setters can be chained before build().
     */
    public Builder setActivityModule(ActivityModule activityModule) {
      this.activityModule = p4.b_2.b(activityModule);
      return this;
    }

    public Builder setExerciseDataModule(ExerciseDataModule exerciseDataModule) {
      this.exerciseDataModule = p4.b_2.b(exerciseDataModule);
      return this;
    }
  }
}

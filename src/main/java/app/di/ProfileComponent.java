/*
 * Builds a dependency graph for ProgramDetailsFragment and hands that fragment an
 * ActivateProgramPresenter through ProgramDetailsFragmentHelper.setPresenter. The Builder takes an
 * ExerciseDataModule and an ActivityModule and supplies an AppModule, and the private constructor
 * then runs initialize once. Every provider is wrapped in DoubleCheck, so each type is created on
 * first get() and the same object is returned for the life of this component. AppModule and
 * ActivityModule supply Gson, OkHttpClient, Request.Builder and AppConfig, which feed the
 * ActivateProgramRepository provider. That provider and the ActivateProgramView provider feed the
 * presenter provider.
 */
package app.di;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.di.network2.ExerciseDataModule;
import app.di.network2.ExerciseDataSourceFactory;
import app.di.network2.ExerciseRepositoryFactory;
import app.di.network2.ExerciseServiceFactory;

import app.program.ActivateProgramPresenter;
import app.program.ActivateProgramView;

import services.ActivateProgramRepository;

import config.AppConfig;

import modules.ActivityModule;
import modules.AppConfigFactory;
import modules.AppModule;
import modules.GsonFactory;
import modules.OkHttpClientFactory;
import modules.RequestBuilderFactory;

import program.fragments.ProgramDetailsFragment;
import program.fragments.ProgramDetailsFragmentHelper;

public final class ProfileComponent implements ProfileInjector{
  /**
   * Filled from ExerciseDataSourceFactory and used only as an input to the presenter provider.
   */
  private Provider<ActivateProgramView> viewProvider;

  private Provider<Gson> gsonProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Request.Builder> requestBuilderProvider;

  private Provider<AppConfig> configProvider;

  private Provider<ActivateProgramRepository> repositoryProvider;

  private Provider<ActivateProgramPresenter> presenterProvider;

  private ProfileComponent(ExerciseDataModule exerciseDataModule,AppModule appModule,ActivityModule activityModule) {
    initialize(exerciseDataModule,appModule,activityModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ExerciseDataModule exerciseDataModule,final AppModule appModule,final ActivityModule activityModule) {
    this.viewProvider = DoubleCheck.provider(ExerciseDataSourceFactory.create(exerciseDataModule));
    this.gsonProvider = DoubleCheck.provider(GsonFactory.create(appModule));
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(appModule));
    this.requestBuilderProvider = DoubleCheck.provider(RequestBuilderFactory.create(appModule));
    this.configProvider = DoubleCheck.provider(AppConfigFactory.create(activityModule));
    // Reads the gson, OkHttp, request-builder and config fields, so those four assignments must
    // stay above this line.
    this.repositoryProvider = DoubleCheck.provider(ExerciseServiceFactory.create(exerciseDataModule, gsonProvider, okHttpClientProvider, requestBuilderProvider, configProvider));
    // Combines the view and repository providers, so both must already be assigned here.
    this.presenterProvider = DoubleCheck.provider(ExerciseRepositoryFactory.create(exerciseDataModule, viewProvider, repositoryProvider));
  }

  private ProgramDetailsFragment injectMembers(ProgramDetailsFragment helper) {
    // Calling get() here triggers creation of the presenter and everything it depends on.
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

    /**
     * Throws IllegalStateException if either setter was skipped; because of the check order, a
     * missing exerciseDataModule is reported before a missing activityModule.
     */
    public ProfileInjector build() {
      // exerciseDataModule and activityModule are passed to Preconditions.checkBuilderRequirement with their classes; only
      // appModule gets a default.
      Preconditions.checkBuilderRequirement(exerciseDataModule, ExerciseDataModule.class);

      if (appModule == null) {
        this.appModule = new AppModule();
      }

      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);

      return new ProfileComponent(exerciseDataModule, appModule, activityModule);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder exerciseDataModule(ExerciseDataModule exerciseDataModule) {
      this.exerciseDataModule = Preconditions.checkNotNull(exerciseDataModule);
      return this;
    }
  }
}

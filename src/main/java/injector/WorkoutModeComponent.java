/*
 * Builds, once per component, a chain of providers that ends in a NutritionRepository and hands
 * that repository to MidaZoExerciseFragment through PresenterInjector.setPresenter. The Builder
 * collects three modules, initialize wires the factories in dependency order, and inject reads the
 * last provider. Every provider except the local source is wrapped in DoubleCheck, so its object
 * is made on the first get() and then reused for the life of the component.
 */
package injector;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.di.module.NutritionFactory;
import app.di.module.NutritionLocalFactory;
import app.di.module.NutritionModule;
import app.di.module.NutritionRemoteFactory;
import app.workout.MidaZoExerciseFragment;
import app.workout.PresenterInjector;

import config.AppConfig;

import modules.ActivityModule;
import modules.AppConfigFactory;
import modules.AppModule;
import modules.GsonFactory;
import modules.OkHttpClientFactory;
import modules.RequestBuilderFactory;

import nutritiondata.NutritionLocalSource;
import presenter.NutritionRepository;
import remote.NutritionRemoteApi;

/**
 * Injects the workout-mode (v1) presenter into MidaZoExerciseFragment. Made only through
 * builder(); each component holds one presenter, built on first use.
 */
public final class WorkoutModeComponent {
  /**
   * Not wrapped in DoubleCheck, so each get() asks the module again; in this component it is read
   * only when the cached repository is first built.
   */
  private Provider<NutritionLocalSource> localSourceProvider;

  private Provider<Gson> gsonProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Request.Builder> requestBuilderProvider;

  private Provider<AppConfig> configProvider;

  private Provider<NutritionRemoteApi> remoteApiProvider;

  private Provider<NutritionRepository> repositoryProvider;

  private WorkoutModeComponent(NutritionModule nutritionModule, AppModule appModule, ActivityModule activityModule) {
    initialize(nutritionModule, appModule, activityModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final NutritionModule nutritionModule, final AppModule appModule, final ActivityModule activityModule) {
    // Each provider must be assigned before a later factory takes it: the remote API takes the
    // Gson, client, request builder and config providers, and the repository takes the local and
    // remote ones, so reordering these lines would hand null fields to those factories.
    this.localSourceProvider = NutritionLocalFactory.create(nutritionModule);
    this.gsonProvider = DoubleCheck.provider(GsonFactory.create(appModule));
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(appModule));
    this.requestBuilderProvider = DoubleCheck.provider(RequestBuilderFactory.create(appModule));
    this.configProvider = DoubleCheck.provider(AppConfigFactory.create(activityModule));
    this.remoteApiProvider = DoubleCheck.provider(NutritionRemoteFactory.create(nutritionModule, gsonProvider, okHttpClientProvider, requestBuilderProvider, configProvider));
    this.repositoryProvider = DoubleCheck.provider(NutritionFactory.create(nutritionModule, localSourceProvider, remoteApiProvider));
  }

  /**
   * The repository provider is double-checked, so every call passes the same instance; the first
   * call is the one that builds the whole chain.
   */
  public void inject(MidaZoExerciseFragment fragment) {
    PresenterInjector.setPresenter(fragment, repositoryProvider.get());
  }

  public static final class Builder {
    private NutritionModule nutritionModule;

    private AppModule appModule;

    private ActivityModule activityModule;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null is rejected here, at the setter, rather than later at build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder nutritionModule(NutritionModule nutritionModule) {
      this.nutritionModule = Preconditions.checkNotNull(nutritionModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * The nutrition and activity modules are required, and build() throws if either was never set;
     * a missing app module is replaced by a new AppModule, so appModule() may be skipped.
     */
    public WorkoutModeComponent build() {
      Preconditions.checkBuilderRequirement(nutritionModule, NutritionModule.class);
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      return new WorkoutModeComponent(nutritionModule, appModule, activityModule);
    }
  }
}

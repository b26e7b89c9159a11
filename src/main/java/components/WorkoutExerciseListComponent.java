/*
 * Wires the DetailsPresenter of WorkoutExerciseListFragment from a ProfileModule, an optional
 * AppModule and an ActivityModule. The module's view factory and a memoized ProfileRemoteApi,
 * built from the AppModule's network objects and the bus, feed the ProfileFactory, whose memoized
 * result is stored in repositoryProvider. inject hands that presenter to the fragment through
 * WorkoutExerciseListPresenterSetter, making it on the first call.
 */
package components;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.di.module.ProfileFactory;
import app.di.module.ProfileLocalFactory;
import app.di.module.ProfileModule;
import app.di.module.ProfileRemoteFactory;
import app.workout.WorkoutExerciseListFragment;
import app.workout.WorkoutExerciseListPresenterSetter;

import config.AppConfig;

import modules.ActivityModule;
import modules.AppConfigFactory;
import modules.AppModule;
import modules.GsonFactory;
import modules.OkHttpClientFactory;
import modules.RequestBuilderFactory;

import app.workoutdetails.DetailsView;
import app.workoutdetails.DetailsPresenter;
import remote.ProfileRemoteApi;

/**
 * Injects the round exercise list presenter into WorkoutExerciseListFragment. Made only through
 * builder(); each component holds one presenter, built on first use.
 */
public final class WorkoutExerciseListComponent {
  private Provider<DetailsView> viewProvider;

  private Provider<Gson> gsonProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Request.Builder> requestBuilderProvider;

  private Provider<AppConfig> configProvider;

  private Provider<ProfileRemoteApi> remoteApiProvider;

  private Provider<DetailsPresenter> repositoryProvider;

  private WorkoutExerciseListComponent(ProfileModule profileModule, AppModule appModule, ActivityModule activityModule) {
    initialize(profileModule, appModule, activityModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ProfileModule profileModule, final AppModule appModule, final ActivityModule activityModule) {
    // Not wrapped in DoubleCheck, so each get() goes straight to the factory; in this component
    // only the presenter factory below receives it.
    this.viewProvider = ProfileLocalFactory.create(profileModule);
    this.gsonProvider = DoubleCheck.provider(GsonFactory.create(appModule));
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(appModule));
    this.requestBuilderProvider = DoubleCheck.provider(RequestBuilderFactory.create(appModule));
    this.configProvider = DoubleCheck.provider(AppConfigFactory.create(activityModule));
    // ProfileRemoteApi gets the Gson, client, request builder and bus providers; memoized, so
    // there is one remote API per component.
    this.remoteApiProvider = DoubleCheck.provider(ProfileRemoteFactory.create(profileModule, gsonProvider, okHttpClientProvider, requestBuilderProvider, configProvider));
    // Memoized, so the presenter factory runs at most once per component, on the first inject.
    this.repositoryProvider = DoubleCheck.provider(ProfileFactory.create(profileModule, viewProvider, remoteApiProvider));
  }

  public void inject(WorkoutExerciseListFragment fragment) {
    // Every fragment injected by this component receives the same DetailsPresenter.
    WorkoutExerciseListPresenterSetter.setPresenter(fragment, repositoryProvider.get());
  }

  public static final class Builder {
    private ProfileModule profileModule;

    private AppModule appModule;

    private ActivityModule activityModule;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public WorkoutExerciseListComponent build() {
      // ProfileModule is checked first, then AppModule is defaulted, then ActivityModule is
      // required; a missing required one throws IllegalStateException naming its class.
      Preconditions.checkBuilderRequirement(profileModule, ProfileModule.class);
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      return new WorkoutExerciseListComponent(profileModule, appModule, activityModule);
    }
  }
}

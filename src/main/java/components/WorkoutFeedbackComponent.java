/*
 * Wires WorkoutFeedbackFragment from a WorkoutModule, an optional AppModule and an ActivityModule.
 * A local source from the module and a memoized WorkoutRemoteApi, built from the AppModule's
 * network objects and the bus, feed the WorkoutFactory, whose memoized WorkoutRepository inject
 * passes to the fragment through WorkoutFeedbackPresenterSetter. Nothing is created before the
 * first inject, and the result is reused after it.
 */
package components;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.di.module.WorkoutFactory;
import app.di.module.WorkoutLocalFactory;
import app.di.module.WorkoutModule;
import app.di.module.WorkoutRemoteFactory;
import app.workout.WorkoutFeedbackFragment;
import app.workout.WorkoutFeedbackPresenterSetter;

import config.AppConfig;

import modules.ActivityModule;
import modules.AppConfigFactory;
import modules.AppModule;
import modules.GsonFactory;
import modules.OkHttpClientFactory;
import modules.RequestBuilderFactory;

import workout.WorkoutLocalSource;
import workout.WorkoutRepository;
import remote.WorkoutRemoteApi;

/**
 * Injects the workout feedback presenter into WorkoutFeedbackFragment. Made only through
 * builder(); each component holds one presenter, built on first use.
 */
public final class WorkoutFeedbackComponent {
  private Provider<WorkoutLocalSource> localSourceProvider;

  private Provider<Gson> gsonProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Request.Builder> requestBuilderProvider;

  private Provider<AppConfig> configProvider;

  private Provider<WorkoutRemoteApi> remoteApiProvider;

  private Provider<WorkoutRepository> repositoryProvider;

  private WorkoutFeedbackComponent(WorkoutModule workoutModule, AppModule appModule, ActivityModule activityModule) {
    initialize(workoutModule, appModule, activityModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final WorkoutModule workoutModule, final AppModule appModule, final ActivityModule activityModule) {
    // Not memoized: each get() asks WorkoutLocalFactory again; the repository factory below is its
    // only user here.
    this.localSourceProvider = WorkoutLocalFactory.create(workoutModule);
    this.gsonProvider = DoubleCheck.provider(GsonFactory.create(appModule));
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(appModule));
    this.requestBuilderProvider = DoubleCheck.provider(RequestBuilderFactory.create(appModule));
    this.configProvider = DoubleCheck.provider(AppConfigFactory.create(activityModule));
    // WorkoutRemoteApi receives providers, not instances, so the network objects and the bus are
    // made only when the remote API is first built.
    this.remoteApiProvider = DoubleCheck.provider(WorkoutRemoteFactory.create(workoutModule, gsonProvider, okHttpClientProvider, requestBuilderProvider, configProvider));
    // The repository is made once per component, from the local source and the single remote API.
    this.repositoryProvider = DoubleCheck.provider(WorkoutFactory.create(workoutModule, localSourceProvider, remoteApiProvider));
  }

  public void inject(WorkoutFeedbackFragment fragment) {
    // Later injects on the same component hand over the same WorkoutRepository.
    WorkoutFeedbackPresenterSetter.setPresenter(fragment, repositoryProvider.get());
  }

  public static final class Builder {
    private WorkoutModule workoutModule;

    private AppModule appModule;

    private ActivityModule activityModule;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder workoutModule(WorkoutModule workoutModule) {
      this.workoutModule = Preconditions.checkNotNull(workoutModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public WorkoutFeedbackComponent build() {
      // WorkoutModule is required first, AppModule is then defaulted, and ActivityModule is
      // required last; each missing required module throws IllegalStateException.
      Preconditions.checkBuilderRequirement(workoutModule, WorkoutModule.class);
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      return new WorkoutFeedbackComponent(workoutModule, appModule, activityModule);
    }
  }
}

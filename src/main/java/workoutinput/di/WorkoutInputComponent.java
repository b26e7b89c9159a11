/*
 * Builder collects the modules, and build() checks that the activity and input modules are there.
 * The constructor's initialize wires the providers in dependency order: config, Gson, client and
 * request builder first, then the requests, then the presenter. Every provider is wrapped in
 * DoubleCheck, so each object is created lazily on its first get() and then shared within this
 * component. inject hands the fragment that shared presenter.
 */
package workoutinput.di;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import config.AppConfig;

import modules.ActivityModule;
import modules.AppConfigFactory;
import modules.AppModule;
import modules.GsonFactory;
import modules.OkHttpClientFactory;
import modules.RequestBuilderFactory;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.workout.exercise.WorkoutInputFragment;
import app.workout.exercise.WorkoutInputPresenterInjector;

import workoutinput.UserInputRequests;
import workoutinput.WorkoutInputPresenter;
import workoutinput.module.WorkoutInputModule;
import workoutinput.module.WorkoutInputModule_ProvidePresenterFactory;
import workoutinput.module.WorkoutInputModule_ProvideRequestsFactory;

/**
 * Component of the data input screen of workout mode v2 (WorkoutInputFragment).
 * Built only through builder(); the ActivityModule gives the event bus, the AppModule (made here
 * when not set) the network singletons.
 */
public final class WorkoutInputComponent {
  private Provider<AppConfig> appConfigProvider;

  private Provider<Gson> gsonProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Request.Builder> requestBuilderProvider;

  private Provider<UserInputRequests> requestsProvider;

  private Provider<WorkoutInputPresenter> presenterProvider;

  private WorkoutInputComponent(ActivityModule activityModuleParam, AppModule appModuleParam, WorkoutInputModule workoutInputModuleParam) {
    initialize(activityModuleParam, appModuleParam, workoutInputModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ActivityModule activityModuleParam, final AppModule appModuleParam,
                          final WorkoutInputModule workoutInputModuleParam) {
    // AppConfig comes from the ActivityModule, and the other three network values come from the
    // AppModule.
    this.appConfigProvider = DoubleCheck.provider(AppConfigFactory.create(activityModuleParam));
    this.gsonProvider = DoubleCheck.provider(GsonFactory.create(appModuleParam));
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(appModuleParam));
    this.requestBuilderProvider = DoubleCheck.provider(RequestBuilderFactory.create(appModuleParam));
    // Order matters here, since this factory takes the four providers assigned above. DoubleCheck
    // keeps one UserInputRequests per component, although the factory builds a new one on each
    // get().
    this.requestsProvider = DoubleCheck.provider(WorkoutInputModule_ProvideRequestsFactory.create(workoutInputModuleParam, gsonProvider, okHttpClientProvider, requestBuilderProvider, appConfigProvider));
    // One presenter per component: repeated inject calls give the same presenter, tied to the view
    // the WorkoutInputModule was built with.
    this.presenterProvider = DoubleCheck.provider(WorkoutInputModule_ProvidePresenterFactory.create(workoutInputModuleParam, requestsProvider));
  }

  public void inject(WorkoutInputFragment instance) {
    // The first call creates the whole chain, from config through requests to presenter.
    WorkoutInputPresenterInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private AppModule appModule;

    private WorkoutInputModule workoutInputModule;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // checkNotNull rejects null where the module is passed in, not later at build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder workoutInputModule(WorkoutInputModule workoutInputModule) {
      this.workoutInputModule = Preconditions.checkNotNull(workoutInputModule);
      return this;
    }

    public WorkoutInputComponent build() {
      // Throws IllegalStateException naming ActivityModule if activityModule() was never called.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // AppModule is built with no arguments, so a caller supplies one only to use another
      // instance.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // The input module carries the view, so it cannot be made here and is required.
      Preconditions.checkBuilderRequirement(workoutInputModule, WorkoutInputModule.class);
      return new WorkoutInputComponent(activityModule, appModule, workoutInputModule);
    }
  }
}

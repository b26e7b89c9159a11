/*
 * Wires the objects behind the progress photo screen and injects its presenter into
 * ProgressImageFragment. initialize builds a chain of providers: the network objects and config
 * are each built once, then the remote API from them, then the PlanRepository from the remote API
 * and the local source. inject hands the fragment that single repository, so repeated injections
 * from one component share it.
 */
package progressimage.di;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.di.module.PlanFactory;
import app.di.module.PlanLocalFactory;
import app.di.module.PlanModule;
import app.di.module.PlanRemoteFactory;
import app.workout.exercise.ProgressImageFragment;
import app.workout.exercise.ProgressImagePresenterInjector;

import config.AppConfig;

import modules.ActivityModule;
import modules.AppConfigFactory;
import modules.AppModule;
import modules.GsonFactory;
import modules.OkHttpClientFactory;
import modules.RequestBuilderFactory;

import plan.PlanLocalSource;
import progressimage.PlanRepository;
import remote.PlanRemoteApi;

/**
 * Injects the progress photo presenter into ProgressImageFragment. Made only through
 * builder(); each component holds one presenter, built on first use.
 */
public final class ProgressImageComponent {
  private Provider<PlanLocalSource> localSourceProvider;

  private Provider<Gson> gsonProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Request.Builder> requestBuilderProvider;

  private Provider<AppConfig> configProvider;

  private Provider<PlanRemoteApi> remoteApiProvider;

  private Provider<PlanRepository> repositoryProvider;

  private ProgressImageComponent(PlanModule planModule, AppModule appModule, ActivityModule activityModule) {
    initialize(planModule, appModule, activityModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PlanModule planModule, final AppModule appModule, final ActivityModule activityModule) {
    // Left unwrapped; it is only passed to the repository factory, whose provider is itself built
    // once.
    this.localSourceProvider = PlanLocalFactory.create(planModule);
    // DoubleCheck caches the first result, so every later get() returns the same instance, built
    // under a lock.
    this.gsonProvider = DoubleCheck.provider(GsonFactory.create(appModule));
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(appModule));
    this.requestBuilderProvider = DoubleCheck.provider(RequestBuilderFactory.create(appModule));
    this.configProvider = DoubleCheck.provider(AppConfigFactory.create(activityModule));
    // Order matters: each provider must be assigned before a later factory captures it, since the
    // factories receive the provider objects, not their values.
    this.remoteApiProvider = DoubleCheck.provider(PlanRemoteFactory.create(planModule, gsonProvider, okHttpClientProvider, requestBuilderProvider, configProvider));
    this.repositoryProvider = DoubleCheck.provider(PlanFactory.create(planModule, localSourceProvider, remoteApiProvider));
  }

  public void inject(ProgressImageFragment fragment) {
    // The first inject call triggers building the whole chain of objects.
    ProgressImagePresenterInjector.injectPresenter(fragment, repositoryProvider.get());
  }

  public static final class Builder {
    private PlanModule planModule;

    private AppModule appModule;

    private ActivityModule activityModule;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null is rejected here at the setter with a NullPointerException.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder planModule(PlanModule planModule) {
      this.planModule = Preconditions.checkNotNull(planModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public ProgressImageComponent build() {
      Preconditions.checkBuilderRequirement(planModule, PlanModule.class);
      // Only the app module is optional: a default AppModule is made when none was set, while a
      // missing plan or activity module makes build throw IllegalStateException.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      return new ProgressImageComponent(planModule, appModule, activityModule);
    }
  }
}

/*
 * Dagger component that builds an ExerciseDetailsPresenter from a Gson instance, an OkHttp client,
 * a request builder and an app config, and injects it into ExerciseDetailsDialog through
 * ExerciseDetailsPresenterBinder. The Builder collects the three modules. build requires the
 * exercise-details and activity modules, and creates a default AppModule when none was given. Each
 * provider is wrapped in DoubleCheck, so within one component every get returns the same instance,
 * and repeated inject calls hand over the same presenter.
 */
package app.component;

import com.google.gson.Gson;

import javax.inject.Provider;

import app.exercise.ExerciseDetailsDialog;
import app.exercise.ExerciseDetailsPresenterBinder;
import app.exercisedetails.ExerciseDetailsPresenter;
import app.module.ExerciseDetailsModule;
import app.module.ExerciseDetailsPresenterFactory;

import config.AppConfig;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import modules.ActivityModule;
import modules.AppConfigFactory;
import modules.AppModule;
import modules.GsonFactory;
import modules.OkHttpClientFactory;
import modules.RequestBuilderFactory;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Gives ExerciseDetailsDialog its presenter. Made only through builder(); the private constructor
 * wires the providers once per instance.
 */
public final class DaggerExerciseDetailsComponent {
    private Provider<Gson> gsonProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<Request.Builder> requestBuilderProvider;

    private Provider<AppConfig> configProvider;

    private Provider<ExerciseDetailsPresenter> presenterProvider;

    /**
     * Private, so instances come only from Builder.build, which has already checked the required
     * modules.
     */
    private DaggerExerciseDetailsComponent(ExerciseDetailsModule exerciseDetailsModule, AppModule appModule, ActivityModule activityModule) {
        initialize(exerciseDetailsModule, appModule, activityModule);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: presenterProvider takes the four providers set just before it.
     */
    private void initialize(final ExerciseDetailsModule exerciseDetailsModule, final AppModule appModule, final ActivityModule activityModule) {
        // DoubleCheck memoizes the factory: the first get creates the value, and later gets return
        // that same object.
        this.gsonProvider = DoubleCheck.provider(GsonFactory.create(appModule));
        this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(appModule));
        this.requestBuilderProvider = DoubleCheck.provider(RequestBuilderFactory.create(appModule));
        this.configProvider = DoubleCheck.provider(AppConfigFactory.create(activityModule));
        // The presenter factory gets the memoized providers, so the presenter shares one Gson, one
        // client, one request builder and one config per component.
        this.presenterProvider = DoubleCheck.provider(ExerciseDetailsPresenterFactory.create(exerciseDetailsModule, gsonProvider, okHttpClientProvider, requestBuilderProvider, configProvider));
    }

    public void inject(ExerciseDetailsDialog dialog) {
        // The first inject creates the presenter; later calls, even into other dialogs, receive
        // the same instance.
        ExerciseDetailsPresenterBinder.injectPresenter(dialog, presenterProvider.get());
    }

    public static final class Builder {
        private ExerciseDetailsModule exerciseDetailsModule;

        private AppModule appModule;

        private ActivityModule activityModule;

        private Builder() {
        }

        public Builder activityModule(ActivityModule activityModule) {
            // checkNotNull throws NullPointerException on null, so a missing module shows up at
            // the setter and not later in build.
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder exerciseDetailsModule(ExerciseDetailsModule exerciseDetailsModule) {
            this.exerciseDetailsModule = Preconditions.checkNotNull(exerciseDetailsModule);
            return this;
        }

        public DaggerExerciseDetailsComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the module class when it
            // was never set.
            Preconditions.checkBuilderRequirement(exerciseDetailsModule, ExerciseDetailsModule.class);
            // AppModule has a no-argument constructor, so it is the one module the caller may
            // omit.
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            // The activity module is required like the exercise-details module, since the config
            // provider is built from it.
            Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
            return new DaggerExerciseDetailsComponent(exerciseDetailsModule, appModule, activityModule);
        }
    }
}

/*
 * Wires the single-workout presenter for SingleWorkoutActivity. build() requires a
 * SingleWorkoutModule and an ActivityModule, while the AppModule is created inside build().
 * initialize builds providers for Gson, the HTTP client, the request builder and AppConfig, each
 * wrapped in DoubleCheck, and passes them to the presenter factory. inject then gives the activity
 * the one cached presenter through SingleWorkoutPresenterInjector.
 */
package component;

import com.google.gson.Gson;

import javax.inject.Provider;

import config.AppConfig;

import contract.SingleWorkoutPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import module.SingleWorkoutModule;
import module.SingleWorkoutPresenterFactory;

import modules.ActivityModule;
import modules.AppConfigFactory;
import modules.AppModule;
import modules.GsonFactory;
import modules.OkHttpClientFactory;
import modules.RequestBuilderFactory;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import us.obvetra.app.singleWorkout.ui.activities.SingleWorkoutActivity;
import us.obvetra.app.singleWorkout.ui.activities.SingleWorkoutPresenterInjector;

/**
 * Gives SingleWorkoutActivity its presenter. Made only through builder(); the private constructor
 * wires the providers once per instance.
 */
public final class ActivityComponent {
    private Provider<Gson> gsonProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<Request.Builder> requestBuilderProvider;

    private Provider<AppConfig> configProvider;

    private Provider<SingleWorkoutPresenter> presenterProvider;

    private ActivityComponent(SingleWorkoutModule singleWorkoutModule, AppModule appModule, ActivityModule activityModule) {
        initialize(singleWorkoutModule, appModule, activityModule);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: presenterProvider takes the four providers set just before it.
     */
    private void initialize(final SingleWorkoutModule singleWorkoutModule, final AppModule appModule, final ActivityModule activityModule) {
        // DoubleCheck.provider keeps the first value get() returns, so every user of this
        // component shares one Gson, one client, one request builder and one config.
        this.gsonProvider = DoubleCheck.provider(GsonFactory.create(appModule));
        this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(appModule));
        this.requestBuilderProvider = DoubleCheck.provider(RequestBuilderFactory.create(appModule));
        this.configProvider = DoubleCheck.provider(AppConfigFactory.create(activityModule));
        this.presenterProvider = DoubleCheck.provider(SingleWorkoutPresenterFactory.create(singleWorkoutModule, gsonProvider, okHttpClientProvider, requestBuilderProvider, configProvider));
    }

    public void inject(SingleWorkoutActivity activity) {
        // The presenter provider is cached, so repeated inject calls on one component hand over
        // the same presenter instance.
        SingleWorkoutPresenterInjector.setPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private SingleWorkoutModule singleWorkoutModule;

        private AppModule appModule;

        private ActivityModule activityModule;

        private Builder() {
        }

        public Builder activityModule(ActivityModule activityModule) {
            // A null module fails here in checkNotNull rather than later in build().
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder singleWorkoutModule(SingleWorkoutModule singleWorkoutModule) {
            this.singleWorkoutModule = Preconditions.checkNotNull(singleWorkoutModule);
            return this;
        }

        public ActivityComponent build() {
            // Throws IllegalStateException when singleWorkoutModule() was never called.
            Preconditions.checkBuilderRequirement(singleWorkoutModule, SingleWorkoutModule.class);
            // The builder has no setter for appModule, so this branch always runs and a new
            // default AppModule is used.
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            // Throws IllegalStateException when activityModule() was never called.
            Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
            return new ActivityComponent(singleWorkoutModule, appModule, activityModule);
        }
    }
}

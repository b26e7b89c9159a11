/*
 * Hand-wired dependency graph that gives the workout preview fragment its presenter. builder()
 * collects three modules, and build() checks for the required ones and creates the component.
 * initialize then wraps each factory in DoubleCheck, so within one component instance each object
 * is created once, on first get, and reused.
 */
package previewcomponent;

import com.google.gson.Gson;

import javax.inject.Provider;

import app.calriria.CaltaTixFragment;
import app.calriria.CaltaTixFragmentPresenterInjector;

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

import previewmodule.FragmentModule;
import previewmodule.WorkoutPreviewPresenterFactory;
import previewpresenter.WorkoutPreviewPresenter;

/**
 * Gives CaltaTixFragment (the workout preview) its presenter. Made only through builder(); the
 * private constructor wires the providers once per instance.
 */
public final class FragmentComponent {
    /**
     * Each provider is set once, in initialize, and never changes afterwards.
     */
    private Provider<Gson> gsonProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<Request.Builder> requestBuilderProvider;

    private Provider<AppConfig> configProvider;

    private Provider<WorkoutPreviewPresenter> presenterProvider;

    private FragmentComponent(FragmentModule fragmentModule, AppModule appModule, ActivityModule activityModule) {
        initialize(fragmentModule, appModule, activityModule);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: presenterProvider takes the four providers set just before it.
     */
    private void initialize(final FragmentModule fragmentModule, final AppModule appModule, final ActivityModule activityModule) {
        // DoubleCheck caches the first value, so this component hands out a single Gson, and
        // likewise a single client, builder and config.
        this.gsonProvider = DoubleCheck.provider(GsonFactory.create(appModule));
        this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(appModule));
        this.requestBuilderProvider = DoubleCheck.provider(RequestBuilderFactory.create(appModule));
        // The config comes from the activity module, while Gson, the client and the request
        // builder come from the app module.
        this.configProvider = DoubleCheck.provider(AppConfigFactory.create(activityModule));
        this.presenterProvider = DoubleCheck.provider(WorkoutPreviewPresenterFactory.create(fragmentModule, gsonProvider, okHttpClientProvider, requestBuilderProvider, configProvider));
    }

    public void inject(CaltaTixFragment fragment) {
        // Repeated inject calls on the same component all receive the same presenter instance.
        CaltaTixFragmentPresenterInjector.injectPresenter(fragment, presenterProvider.get());
    }

    public static final class Builder {
        private FragmentModule fragmentModule;

        private AppModule appModule;

        private ActivityModule activityModule;

        private Builder() {
        }

        public Builder activityModule(ActivityModule activityModule) {
            // checkNotNull throws NullPointerException at once for a null module.
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder fragmentModule(FragmentModule fragmentModule) {
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        public FragmentComponent build() {
            // Both fragmentModule and activityModule must have been set, or
            // checkBuilderRequirement throws IllegalStateException.
            Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
            if (appModule == null) {
                // appModule is optional; a new AppModule is used when none was given.
                this.appModule = new AppModule();
            }
            Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
            return new FragmentComponent(fragmentModule, appModule, activityModule);
        }
    }
}

/*
 * Wires the main screen's object graph by hand. The builder takes a NavigationModule and an
 * ActivityModule and makes an AppModule itself, then initialize turns each module factory into a
 * Provider. Providers wrapped in DoubleCheck hand out one instance per ComponentBuilder, while the
 * profile client, home requests and feed loader providers are left unwrapped. The inject methods
 * copy a presenter, the preferences or a provider into MainActivity, HomeFragment and
 * FeedFragment. The private constructor runs initialize before any inject can be called.
 */
package di;

import android.content.Context;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.feed.FeedPresenter;
import app.network.ProfileApiClient;

import config.AppConfig;

import data.feed.FeedLoader;

import feed.FeedFragment;
import feed.FeedFragmentInjector;

import home.HomeFragment;
import home.HomeFragmentInjector;
import home.HomeRequests;

import main.MainPresenter;

import modules.ActivityModule;
import modules.AppConfigFactory;
import modules.AppModule;
import modules.ContextFactory;
import modules.FeedLoaderFactory;
import modules.FeedPresenterFactory;
import modules.GsonFactory;
import modules.HomeRequestsFactory;
import modules.MainPresenterFactory;
import modules.NavigationModule;
import modules.OkHttpClientFactory;
import modules.PreferencesFactory;
import modules.ProfileApiClientFactory;
import modules.RequestBuilderFactory;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import preferences.Preferences;

import us.obvetra.app.core.ui.activities.MainActivity;
import us.obvetra.app.core.ui.activities.MainActivityInjector;

/**
 * Component of the main screen and its Home and Feed tabs. The request classes (profile client,
 * home requests, feed loader) are not scoped: every get() makes a new one, so each request has
 * its own instance. Presenters and the network singletons are made once per component.
 */
public final class ComponentBuilder {
    /**
     * Gson, the client and the request builder are cached once per component and shared by every
     * request class built below.
     */
    private Provider<Gson> gsonProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<Request.Builder> requestBuilderProvider;

    /**
     * Config and context come from the ActivityModule, so they belong to the activity the
     * component was built for.
     */
    private Provider<AppConfig> configProvider;

    private Provider<Context> contextProvider;

    private Provider<Preferences> preferencesProvider;

    /**
     * Not wrapped in DoubleCheck, unlike the presenters and network singletons.
     */
    private Provider<ProfileApiClient> profileApiClientProvider;

    private Provider<MainPresenter> mainPresenterProvider;

    private Provider<HomeRequests> homeRequestsProvider;

    private Provider<FeedLoader> feedLoaderProvider;

    private Provider<FeedPresenter> feedPresenterProvider;

    private ComponentBuilder(NavigationModule navigationModule, AppModule appModule, ActivityModule activityModule) {
        initialize(navigationModule, appModule, activityModule);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final NavigationModule navigationModule, final AppModule appModule,
                            final ActivityModule activityModule) {
        // Order matters because each provider must exist before those that take it as an argument.
        // For example, contextProvider comes before preferencesProvider, and feedLoaderProvider
        // comes before feedPresenterProvider.
        this.gsonProvider = DoubleCheck.provider(GsonFactory.create(appModule));
        this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(appModule));
        this.requestBuilderProvider = DoubleCheck.provider(RequestBuilderFactory.create(appModule));
        this.configProvider = DoubleCheck.provider(AppConfigFactory.create(activityModule));
        this.contextProvider = DoubleCheck.provider(ContextFactory.create(activityModule));
        this.preferencesProvider = DoubleCheck.provider(PreferencesFactory.create(activityModule, contextProvider));
        this.profileApiClientProvider = ProfileApiClientFactory.create(navigationModule, gsonProvider,
                okHttpClientProvider, requestBuilderProvider, configProvider);
        // The presenter is cached, so it keeps whatever it pulled from the unwrapped profile
        // client provider when it was first built.
        this.mainPresenterProvider = DoubleCheck.provider(MainPresenterFactory.create(navigationModule,
                profileApiClientProvider));
        this.homeRequestsProvider = HomeRequestsFactory.create(navigationModule, gsonProvider,
                okHttpClientProvider, requestBuilderProvider, configProvider);
        this.feedLoaderProvider = FeedLoaderFactory.create(navigationModule, gsonProvider,
                okHttpClientProvider, requestBuilderProvider, configProvider);
        this.feedPresenterProvider = DoubleCheck.provider(FeedPresenterFactory.create(navigationModule,
                feedLoaderProvider, preferencesProvider, gsonProvider));
    }

    public void inject(MainActivity activity) {
        // This component gives the same presenter and preferences instance on every inject.
        MainActivityInjector.setPresenter(activity, mainPresenterProvider.get());
        MainActivityInjector.setPreferences(activity, preferencesProvider.get());
    }

    public void inject(HomeFragment fragment) {
        // Passes the provider itself rather than an instance, so the fragment can pull a
        // HomeRequests whenever it needs one.
        HomeFragmentInjector.injectRequestsProvider(fragment, homeRequestsProvider);
    }

    public void inject(FeedFragment fragment) {
        // The cached presenter, so repeated injects from one component share it.
        FeedFragmentInjector.injectPresenter(fragment, feedPresenterProvider.get());
    }

    public static final class Builder {
        private NavigationModule navigationModule;

        private AppModule appModule;

        private ActivityModule activityModule;

        private Builder() {
        }

        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder navigationModule(NavigationModule navigationModule) {
            this.navigationModule = Preconditions.checkNotNull(navigationModule);
            return this;
        }

        public ComponentBuilder build() {
            // navigationModule and activityModule must be set before build, and a missing one
            // throws here. A null passed to a setter already fails in checkNotNull.
            Preconditions.checkBuilderRequirement(navigationModule, NavigationModule.class);
            // This builder has no appModule setter, so build always makes a new AppModule.
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
            return new ComponentBuilder(navigationModule, appModule, activityModule);
        }
    }
}

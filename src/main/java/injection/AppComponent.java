/*
 * Dagger component for the blog and comment screens. initialize chains providers from the shared
 * factories (Gson, OkHttp client, request builder, AppConfig) into the comment and blog
 * presenters. Each inject method writes one presenter into its activity through that activity's
 * injector. The Builder requires a PresenterModule and an ActivityModule and creates the AppModule
 * itself.
 */
package injection;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.feed.BlogPresenter;

import config.AppConfig;

import data.feed.BlogLoader;

import modules.ActivityModule;
import modules.AppConfigFactory;
import modules.AppModule;
import modules.GsonFactory;
import modules.OkHttpClientFactory;
import modules.RequestBuilderFactory;

import mvp.CommentPresenter;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import providers.BlogLoaderFactory;
import providers.BlogPresenterFactory;
import providers.CommentPresenterFactory;
import providers.CommentRequestsFactory;
import providers.PresenterModule;

import us.obvetra.app.comment.api.CommentRequests;
import us.obvetra.app.comment.ui.activities.CommentActivity;
import us.obvetra.app.comment.ui.activities.CommentActivityInjector;
import us.obvetra.app.feed.ui.activities.BlogActivity;
import us.obvetra.app.feed.ui.activities.BlogActivityInjector;

/**
 * Component of the post screens (BlogActivity, CommentActivity). Providers are lazy, so a
 * component built for one screen only makes that screen's presenter.
 */
public final class AppComponent {
    private Provider<Gson> gsonProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<Request.Builder> requestBuilderProvider;

    private Provider<AppConfig> configProvider;

    private Provider<CommentRequests> commentRequestsProvider;

    private Provider<CommentPresenter> commentPresenterProvider;

    private Provider<BlogLoader> blogLoaderProvider;

    private Provider<BlogPresenter> blogPresenterProvider;

    private AppComponent(PresenterModule presenterModule, AppModule appModule, ActivityModule activityModule) {
        initialize(presenterModule, appModule, activityModule);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final PresenterModule presenterModule, final AppModule appModule,
                            final ActivityModule activityModule) {
        // DoubleCheck.provider memoizes: the first get() builds the value, and later calls on the
        // same component return it. Both presenters therefore share one Gson, client, request
        // builder and config.
        this.gsonProvider = DoubleCheck.provider(GsonFactory.create(appModule));
        this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(appModule));
        this.requestBuilderProvider = DoubleCheck.provider(RequestBuilderFactory.create(appModule));
        this.configProvider = DoubleCheck.provider(AppConfigFactory.create(activityModule));
        // Not wrapped in DoubleCheck, so each get() builds new CommentRequests. Its only caller
        // here is the memoized presenter provider, so one instance is built per component.
        this.commentRequestsProvider = CommentRequestsFactory.create(presenterModule, gsonProvider,
                okHttpClientProvider, requestBuilderProvider, configProvider);
        this.commentPresenterProvider = DoubleCheck.provider(CommentPresenterFactory.create(presenterModule,
                commentRequestsProvider));
        // The blog loader is memoized, unlike the comment requests above.
        this.blogLoaderProvider = DoubleCheck.provider(BlogLoaderFactory.create(presenterModule, gsonProvider,
                okHttpClientProvider, requestBuilderProvider, configProvider));
        this.blogPresenterProvider = DoubleCheck.provider(BlogPresenterFactory.create(presenterModule,
                blogLoaderProvider));
    }

    public void inject(CommentActivity activity) {
        // The presenter is memoized, so two activities injected from the same component get the
        // same presenter.
        CommentActivityInjector.injectPresenter(activity, commentPresenterProvider.get());
    }

    public void inject(BlogActivity activity) {
        BlogActivityInjector.injectPresenter(activity, blogPresenterProvider.get());
    }

    public static final class Builder {
        private PresenterModule presenterModule;

        private AppModule appModule;

        private ActivityModule activityModule;

        private Builder() {
        }

        public Builder activityModule(ActivityModule activityModule) {
            // checkNotNull rejects null when the module is set rather than later at build.
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder presenterModule(PresenterModule presenterModule) {
            this.presenterModule = Preconditions.checkNotNull(presenterModule);
            return this;
        }

        public AppComponent build() {
            // Throws, naming PresenterModule, when presenterModule(...) was not called; the
            // ActivityModule check below works the same way.
            Preconditions.checkBuilderRequirement(presenterModule, PresenterModule.class);
            // The Builder has no setter for appModule, so it is always created here; the null
            // check only reuses it if build() is called twice on one Builder.
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
            return new AppComponent(presenterModule, appModule, activityModule);
        }
    }
}

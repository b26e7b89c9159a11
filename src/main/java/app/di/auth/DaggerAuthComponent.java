/*
 * Builds the forgotten-password dependency graph: the builder collects the modules, the
 * constructor wires the providers, and inject hands the activity its presenter. Each provider is
 * wrapped by DoubleCheck, so its object is created on the first get and reused for this
 * component's lifetime. The repository depends on the local source and the remote api. The remote
 * api depends on Gson, the OkHttp client, the request builder and the app config, so one get on
 * the repository builds that whole chain.
 */
package app.di.auth;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.di.module.AuthFactory;
import app.di.module.AuthLocalFactory;
import app.di.module.AuthModule;
import app.di.module.AuthRemoteFactory;

import authdata.AuthLocalSource;
import authdata.AuthRepository;

import config.AppConfig;

import modules.ActivityModule;
import modules.AppConfigFactory;
import modules.AppModule;
import modules.GsonFactory;
import modules.OkHttpClientFactory;
import modules.RequestBuilderFactory;

import remote.AuthRemoteApi;

import us.obvetra.app.forgottenPassword.ui.activities.ForgottenPasswordActivity;

/**
 * The forgotten-password graph: AuthModule's view (the screen), remote api and repository (the
 * presenter), over the network singletons of AppModule and the bus of the ActivityModule.
 */
public final class DaggerAuthComponent implements AuthComponent {
    /**
     * Made from AuthModule; only the repository takes it.
     */
    private Provider<AuthLocalSource> localSourceProvider;

    private Provider<Gson> gsonProvider;

    private Provider<OkHttpClient> clientProvider;

    private Provider<Request.Builder> builderProvider;

    private Provider<AppConfig> configProvider;

    private Provider<AuthRemoteApi> remoteApiProvider;

    private Provider<AuthRepository> repositoryProvider;

    /**
     * Private, so instances come only from Builder.build, after its module checks.
     */
    private DaggerAuthComponent(AuthModule authModuleParam, AppModule appModuleParam,
            ActivityModule activityModuleParam) {
        initialize(authModuleParam, appModuleParam, activityModuleParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each provider is assigned before the factory that takes it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AuthModule authModuleParam, final AppModule appModuleParam,
            final ActivityModule activityModuleParam) {
        // Gson, the client and the request builder come from AppModule, and the config from
        // ActivityModule.
        this.localSourceProvider = DoubleCheck.provider(AuthLocalFactory.create(authModuleParam));
        this.gsonProvider = DoubleCheck.provider(GsonFactory.create(appModuleParam));
        this.clientProvider = DoubleCheck.provider(OkHttpClientFactory.create(appModuleParam));
        this.builderProvider = DoubleCheck.provider(RequestBuilderFactory.create(appModuleParam));
        this.configProvider = DoubleCheck.provider(AppConfigFactory.create(activityModuleParam));
        // Takes providers rather than instances, so nothing here is built until
        // repositoryProvider.get() reaches it.
        this.remoteApiProvider = DoubleCheck.provider(AuthRemoteFactory.create(authModuleParam, gsonProvider,
                clientProvider, builderProvider, configProvider));
        this.repositoryProvider = DoubleCheck.provider(AuthFactory.create(authModuleParam,
                localSourceProvider, remoteApiProvider));
    }

    @Override
    public void inject(ForgottenPasswordActivity activity) {
        // The first inject creates the repository and everything below it. Later inject calls on
        // this same component get the same instance, so two activities injected by one component
        // share one presenter.
        activity.presenter = repositoryProvider.get();
    }

    public static final class Builder {
        private AuthModule authModule;

        private AppModule appModule;

        private ActivityModule activityModule;

        private Builder() {
        }

        public Builder authModule(AuthModule authModule) {
            // Fails with NullPointerException at set time, so a null never reaches build.
            this.authModule = Preconditions.checkNotNull(authModule);
            return this;
        }

        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        /**
         * authModule and activityModule must be set; appModule has no setter, so a new AppModule
         * is always used.
         */
        public AuthComponent build() {
            // Throws IllegalStateException naming AuthModule when authModule was never set;
            // activityModule is checked the same way below.
            Preconditions.checkBuilderRequirement(authModule, AuthModule.class);
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
            return new DaggerAuthComponent(authModule, appModule, activityModule);
        }
    }
}

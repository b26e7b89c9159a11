/*
 * Builds the account screen's object graph by hand. The builder collects the account and activity
 * modules, initialize turns each module method into a memoizing provider, and inject hands the
 * finished presenter to an AccountFragment. Gson, the OkHttp client and the request builder come
 * from an AppModule, and the AppConfig used as event bus comes from the ActivityModule.
 * UserRequests is built from all four, and the presenter from UserRequests and the same AppConfig.
 * Each provider is wrapped in DoubleCheck, so every object is made at most once per component and
 * is shared by everything that depends on it.
 */
package accountcomponent;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import accountdata.UserCallback;

import accountmodule.AccountModule;
import accountmodule.AccountModule_ProvidePresenterFactory;
import accountmodule.AccountModule_ProvideRequestsFactory;

import app.settings.AccountFragment;
import app.settings.AccountFragmentMembersInjector;

import config.AppConfig;

import modules.ActivityModule;
import modules.AppConfigFactory;
import modules.AppModule;
import modules.GsonFactory;
import modules.OkHttpClientFactory;
import modules.RequestBuilderFactory;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import user.api.UserRequests;

/**
 * Wires the presenter of an AccountFragment from an AccountModule (the view), the network
 * singletons module and an ActivityModule (the event bus). Instances are made only through
 * builder().
 */
public final class AccountComponent {
    private Provider<Gson> gsonProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<Request.Builder> requestBuilderProvider;

    private Provider<AppConfig> eventBusProvider;

    private Provider<UserRequests> requestsProvider;

    private Provider<UserCallback> presenterProvider;

    private AccountComponent(AccountModule accountModuleParam, AppModule networkModuleParam,
            ActivityModule activityModuleParam) {
        initialize(accountModuleParam, networkModuleParam, activityModuleParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before a factory that takes it is created.
     */
    private void initialize(final AccountModule accountModuleParam, final AppModule networkModuleParam,
            final ActivityModule activityModuleParam) {
        this.gsonProvider = DoubleCheck.provider(GsonFactory.create(networkModuleParam));
        this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(networkModuleParam));
        this.requestBuilderProvider = DoubleCheck.provider(RequestBuilderFactory.create(networkModuleParam));
        // One AppConfig instance feeds both the requests and the presenter, so the presenter's
        // DataEvents go on the same bus that the requests were given.
        this.eventBusProvider = DoubleCheck.provider(AppConfigFactory.create(activityModuleParam));
        this.requestsProvider = DoubleCheck.provider(AccountModule_ProvideRequestsFactory.create(accountModuleParam,
                gsonProvider, okHttpClientProvider, requestBuilderProvider, eventBusProvider));
        this.presenterProvider = DoubleCheck.provider(AccountModule_ProvidePresenterFactory.create(accountModuleParam,
                requestsProvider, eventBusProvider));
    }

    /**
     * Every call passes the same memoized presenter, which reports to the UserView stored in the
     * AccountModule.
     */
    public void inject(AccountFragment fragment) {
        AccountFragmentMembersInjector.injectPresenter(fragment, presenterProvider.get());
    }

    /**
     * The activity and account modules must be set; the network module is made by build().
     */
    public static final class Builder {
        private ActivityModule activityModule;

        private AccountModule accountModule;

        private AppModule networkModule;

        private Builder() {
        }

        public Builder activityModule(ActivityModule activityModule) {
            // Preconditions.checkNotNull throws NullPointerException at once on a null module,
            // instead of failing at build time.
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder accountModule(AccountModule accountModule) {
            this.accountModule = Preconditions.checkNotNull(accountModule);
            return this;
        }

        public AccountComponent build() {
            // checkBuilderRequirement throws IllegalStateException, naming the class, if that
            // module was never set.
            Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
            Preconditions.checkBuilderRequirement(accountModule, AccountModule.class);
            // The builder has no setter for this module, so the first build creates a default
            // AppModule and later builds from the same builder reuse it.
            if (networkModule == null) {
                networkModule = new AppModule();
            }
            return new AccountComponent(accountModule, networkModule, activityModule);
        }
    }
}

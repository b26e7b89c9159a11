/*
 * A factory implementing Dagger's Factory interface: on each get it resolves the requests and
 * AppConfig providers and passes them to AccountModule.providePresenter. It does not cache;
 * AccountComponent wraps it in DoubleCheck so that a single presenter is made.
 */
package accountmodule;

import javax.inject.Provider;

import accountdata.UserCallback;

import config.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import user.api.UserRequests;

/**
 * Builds the account presenter for the module's view.
 */
public final class AccountModule_ProvidePresenterFactory implements Factory<UserCallback> {
    private final AccountModule module;
    private final Provider<UserRequests> requestsProvider;
    private final Provider<AppConfig> appConfigProvider;

    public AccountModule_ProvidePresenterFactory(AccountModule module, Provider<UserRequests> requestsProvider,
            Provider<AppConfig> appConfigProvider) {
        this.module = module;
        this.requestsProvider = requestsProvider;
        this.appConfigProvider = appConfigProvider;
    }

    public static AccountModule_ProvidePresenterFactory create(AccountModule module,
            Provider<UserRequests> requestsProvider, Provider<AppConfig> appConfigProvider) {
        return new AccountModule_ProvidePresenterFactory(module, requestsProvider, appConfigProvider);
    }

    public static UserCallback providePresenter(AccountModule instance, UserRequests requests, AppConfig appConfig) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so get never yields null.
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(requests, appConfig));
    }

    @Override
    public UserCallback get() {
        // The providers are read at call time, so their own scoping decides whether instances are
        // shared.
        return providePresenter(module, requestsProvider.get(), appConfigProvider.get());
    }
}

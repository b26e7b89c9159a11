/*
 * A factory implementing Dagger's Factory interface for UserRequests. Each get reads the Gson,
 * OkHttpClient, Request.Builder and AppConfig providers and passes their values to
 * AccountModule.provideRequests. AccountComponent builds it through the static create, and the
 * static provideRequests makes the same call with values that are already at hand. Nothing is
 * cached here; AccountComponent wraps the factory in DoubleCheck, so one UserRequests serves the
 * whole component.
 */
package accountmodule;

import com.google.gson.Gson;

import javax.inject.Provider;

import config.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import user.api.UserRequests;

/**
 * Builds the account screen's UserRequests from the network singletons and the event bus.
 */
public final class AccountModule_ProvideRequestsFactory implements Factory<UserRequests> {
    private final AccountModule module;
    private final Provider<Gson> gsonProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<Request.Builder> requestBuilderProvider;
    private final Provider<AppConfig> appConfigProvider;

    public AccountModule_ProvideRequestsFactory(AccountModule module, Provider<Gson> gsonProvider,
            Provider<OkHttpClient> okHttpClientProvider, Provider<Request.Builder> requestBuilderProvider,
            Provider<AppConfig> appConfigProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.requestBuilderProvider = requestBuilderProvider;
        this.appConfigProvider = appConfigProvider;
    }

    public static AccountModule_ProvideRequestsFactory create(AccountModule module, Provider<Gson> gsonProvider,
            Provider<OkHttpClient> okHttpClientProvider, Provider<Request.Builder> requestBuilderProvider,
            Provider<AppConfig> appConfigProvider) {
        return new AccountModule_ProvideRequestsFactory(module, gsonProvider, okHttpClientProvider,
                requestBuilderProvider, appConfigProvider);
    }

    public static UserRequests provideRequests(AccountModule instance, Gson gson, OkHttpClient okHttpClient,
            Request.Builder requestBuilder, AppConfig appConfig) {
        // A null result from the module method throws NullPointerException here instead of
        // reaching the presenter.
        return Preconditions.checkNotNullFromProvides(instance.provideRequests(gson, okHttpClient, requestBuilder, appConfig));
    }

    @Override
    public UserRequests get() {
        // Each get asks every provider again; with the component's DoubleCheck providers these
        // return the same singletons each time.
        return provideRequests(module, gsonProvider.get(), okHttpClientProvider.get(), requestBuilderProvider.get(),
                appConfigProvider.get());
    }
}

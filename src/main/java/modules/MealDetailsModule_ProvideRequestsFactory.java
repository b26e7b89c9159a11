/*
 * Adapts MealDetailsModule.provideRequests to Dagger's Factory interface. Each get() pulls a Gson,
 * OkHttpClient, Request.Builder and AppConfig from the stored providers and passes them through
 * the static provideRequests, which calls the module and null-checks the result. The static method
 * also serves callers that already hold the four values.
 */
package modules;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import config.AppConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import us.obvetra.app.meal.api.MealRequests;

/**
 * Builds a new MealRequests on each get() from the app's Gson, OkHttpClient, Request.Builder and bus.
 */
public final class MealDetailsModule_ProvideRequestsFactory implements Factory<MealRequests> {
    /**
     * Only provideRequests is called on it; the view it keeps is not used here.
     */
    private final MealDetailsModule module;
    private final Provider<Gson> gsonProvider;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<Request.Builder> requestBuilderProvider;
    private final Provider<AppConfig> appConfigProvider;

    public MealDetailsModule_ProvideRequestsFactory(MealDetailsModule module, Provider<Gson> gsonProvider,
            Provider<OkHttpClient> clientProvider, Provider<Request.Builder> requestBuilderProvider,
            Provider<AppConfig> appConfigProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.clientProvider = clientProvider;
        this.requestBuilderProvider = requestBuilderProvider;
        this.appConfigProvider = appConfigProvider;
    }

    public static MealDetailsModule_ProvideRequestsFactory create(MealDetailsModule module, Provider<Gson> gsonProvider,
            Provider<OkHttpClient> clientProvider, Provider<Request.Builder> requestBuilderProvider,
            Provider<AppConfig> appConfigProvider) {
        // Stores the arguments unchanged; nothing is resolved until get().
        return new MealDetailsModule_ProvideRequestsFactory(module, gsonProvider, clientProvider, requestBuilderProvider, appConfigProvider);
    }

    public static MealRequests provideRequests(MealDetailsModule instance, Gson gson, OkHttpClient client,
            Request.Builder requestBuilder, AppConfig appConfig) {
        // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
        // no null MealRequests is handed to the presenter.
        return Preconditions.checkNotNullFromProvides(instance.provideRequests(gson, client, requestBuilder, appConfig));
    }

    @Override
    public MealRequests get() {
        // Each provider is asked afresh per call, so sharing of the Gson or client follows from
        // those providers alone.
        return provideRequests(module, gsonProvider.get(), clientProvider.get(), requestBuilderProvider.get(), appConfigProvider.get());
    }
}

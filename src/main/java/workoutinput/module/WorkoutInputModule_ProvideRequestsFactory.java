/*
 * Dagger factory for the data input request class. The constructor or create() stores the module
 * and four providers. Each get() pulls a Gson, an OkHttpClient, a Request.Builder and an
 * AppConfig, in that order, and passes them to the module's provideRequests. The module builds a
 * fresh UserInputRequests each time; whether any are shared is left to the caller's wrapping, such
 * as DoubleCheck in the component.
 */
package workoutinput.module;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import config.AppConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import workoutinput.UserInputRequests;

/**
 * Builds a new UserInputRequests on each get() from the app's Gson, OkHttpClient, Request.Builder
 * and bus.
 */
public final class WorkoutInputModule_ProvideRequestsFactory implements Factory<UserInputRequests> {
    /**
     * Holds no view state for the requests, only the method that builds them.
     */
    private final WorkoutInputModule module;
    private final Provider<Gson> gsonProvider;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<Request.Builder> requestBuilderProvider;
    private final Provider<AppConfig> appConfigProvider;

    public WorkoutInputModule_ProvideRequestsFactory(WorkoutInputModule module, Provider<Gson> gsonProvider,
            Provider<OkHttpClient> clientProvider, Provider<Request.Builder> requestBuilderProvider,
            Provider<AppConfig> appConfigProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.clientProvider = clientProvider;
        this.requestBuilderProvider = requestBuilderProvider;
        this.appConfigProvider = appConfigProvider;
    }

    /**
     * Lets a component build the factory without calling the constructor directly.
     */
    public static WorkoutInputModule_ProvideRequestsFactory create(WorkoutInputModule module, Provider<Gson> gsonProvider,
            Provider<OkHttpClient> clientProvider, Provider<Request.Builder> requestBuilderProvider,
            Provider<AppConfig> appConfigProvider) {
        return new WorkoutInputModule_ProvideRequestsFactory(module, gsonProvider, clientProvider, requestBuilderProvider, appConfigProvider);
    }

    /**
     * Calls the module directly, without a factory instance, when the four values are already at
     * hand.
     */
    public static UserInputRequests provideRequests(WorkoutInputModule instance, Gson gson, OkHttpClient client,
            Request.Builder requestBuilder, AppConfig appConfig) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideRequests(gson, client, requestBuilder, appConfig));
    }

    @Override
    public UserInputRequests get() {
        // Each provider is called once per get(), in the order of the module method's parameters.
        return provideRequests(module, gsonProvider.get(), clientProvider.get(), requestBuilderProvider.get(), appConfigProvider.get());
    }
}

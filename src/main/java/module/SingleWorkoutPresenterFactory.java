/*
 * Provider that builds a SingleWorkoutPresenter on every get() from the module's stored view and a
 * service made from the four provided dependencies. create only wraps the constructor; nothing is
 * built until get(), and no result is cached here, so each get() yields a distinct presenter and
 * service.
 */
package module;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import config.AppConfig;

import contract.SingleWorkoutPresenter;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Builds a new SingleWorkoutPresenter, over a new SingleWorkoutService, on every get(). The four
 * dependencies of the service are fetched from their providers on each call.
 */
public final class SingleWorkoutPresenterFactory implements Provider<SingleWorkoutPresenter> {
    /**
     * Supplies both the view and the construction of the service and presenter.
     */
    private final SingleWorkoutModule module;

    private final Provider<Gson> gsonProvider;

    private final Provider<OkHttpClient> clientProvider;

    private final Provider<Request.Builder> requestBuilderProvider;

    private final Provider<AppConfig> configProvider;

    public SingleWorkoutPresenterFactory(SingleWorkoutModule module, Provider<Gson> gsonProvider,
                                         Provider<OkHttpClient> clientProvider,
                                         Provider<Request.Builder> requestBuilderProvider,
                                         Provider<AppConfig> configProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.clientProvider = clientProvider;
        this.requestBuilderProvider = requestBuilderProvider;
        this.configProvider = configProvider;
    }

    public static SingleWorkoutPresenterFactory create(SingleWorkoutModule module, Provider<Gson> gsonProvider,
                                                       Provider<OkHttpClient> clientProvider,
                                                       Provider<Request.Builder> requestBuilderProvider,
                                                       Provider<AppConfig> configProvider) {
        return new SingleWorkoutPresenterFactory(module, gsonProvider, clientProvider, requestBuilderProvider, configProvider);
    }

    @Override
    public SingleWorkoutPresenter get() {
        // The service is built first, so all four providers are read on each get();
        // checkNotNullFromProvides throws if providePresenter returns null.
        return Preconditions.checkNotNullFromProvides(module.providePresenter(module.getView(),
                module.provideService(gsonProvider.get(), clientProvider.get(), requestBuilderProvider.get(), configProvider.get())));
    }
}

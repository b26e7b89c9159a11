/*
 * Produces WorkoutPreviewPresenter instances for injection through a FragmentModule. Each get()
 * reads a Gson, OkHttpClient, Request.Builder and AppConfig from the providers, has the module
 * build a new WorkoutPreviewRequests from them, then has the module build the presenter over the
 * module's stored view and those requests. Nothing is cached, so each get() yields a separate
 * presenter with its own requests object.
 */
package previewmodule;

import com.google.gson.Gson;

import javax.inject.Provider;

import config.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import previewpresenter.WorkoutPreviewPresenter;

/**
 * Builds a WorkoutPreviewPresenter of a FragmentModule, over a new WorkoutPreviewRequests made
 * from the four providers, on every get().
 */
public final class WorkoutPreviewPresenterFactory implements Factory<WorkoutPreviewPresenter> {
    private final FragmentModule module;
    private final Provider<Gson> gsonProvider;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<Request.Builder> requestBuilderProvider;
    private final Provider<AppConfig> configProvider;

    public WorkoutPreviewPresenterFactory(FragmentModule module, Provider<Gson> gsonProvider,
                                          Provider<OkHttpClient> clientProvider,
                                          Provider<Request.Builder> requestBuilderProvider,
                                          Provider<AppConfig> configProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.clientProvider = clientProvider;
        this.requestBuilderProvider = requestBuilderProvider;
        this.configProvider = configProvider;
    }

    /**
     * Static entry point, equivalent to the constructor with the same five arguments.
     */
    public static WorkoutPreviewPresenterFactory create(FragmentModule module, Provider<Gson> gsonProvider,
                                                        Provider<OkHttpClient> clientProvider,
                                                        Provider<Request.Builder> requestBuilderProvider,
                                                        Provider<AppConfig> configProvider) {
        return new WorkoutPreviewPresenterFactory(module, gsonProvider, clientProvider, requestBuilderProvider, configProvider);
    }

    @Override
    public WorkoutPreviewPresenter get() {
        // The four providers are read on every call in argument order; whether they hand back
        // shared instances depends on the providers passed in. checkNotNullFromProvides throws
        // NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(module.providePresenter(module.provideView(),
                module.provideRequests(gsonProvider.get(), clientProvider.get(), requestBuilderProvider.get(), configProvider.get())));
    }
}

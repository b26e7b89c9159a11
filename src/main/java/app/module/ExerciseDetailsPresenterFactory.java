/*
 * Dagger factory that turns an ExerciseDetailsModule and four providers into presenters. create
 * only stores the arguments, and all building happens in get(): it asks the module for the view,
 * then for a requests object, then for the presenter joining both. Nothing is cached, so every
 * get() yields a new presenter.
 */
package app.module;

import com.google.gson.Gson;

import javax.inject.Provider;

import app.exercisedetails.ExerciseDetailsPresenter;

import config.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Builds an ExerciseDetailsPresenter of an ExerciseDetailsModule, over a new
 * ExerciseDetailsRequests made from the four providers, on every get().
 */
public final class ExerciseDetailsPresenterFactory implements Factory<ExerciseDetailsPresenter> {
    /**
     * Shared by every get(). The module returns the view it was constructed with, so every
     * presenter built here points at that one view.
     */
    private final ExerciseDetailsModule module;
    private final Provider<Gson> gsonProvider;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<Request.Builder> requestBuilderProvider;
    private final Provider<AppConfig> configProvider;

    public ExerciseDetailsPresenterFactory(ExerciseDetailsModule module, Provider<Gson> gsonProvider,
                                           Provider<OkHttpClient> clientProvider,
                                           Provider<Request.Builder> requestBuilderProvider,
                                           Provider<AppConfig> configProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.clientProvider = clientProvider;
        this.requestBuilderProvider = requestBuilderProvider;
        this.configProvider = configProvider;
    }

    public static ExerciseDetailsPresenterFactory create(ExerciseDetailsModule module, Provider<Gson> gsonProvider,
                                                         Provider<OkHttpClient> clientProvider,
                                                         Provider<Request.Builder> requestBuilderProvider,
                                                         Provider<AppConfig> configProvider) {
        return new ExerciseDetailsPresenterFactory(module, gsonProvider, clientProvider, requestBuilderProvider, configProvider);
    }

    @Override
    public ExerciseDetailsPresenter get() {
        // Java evaluates arguments left to right, so the view is fetched first and the providers
        // are called once each, in the order Gson, client, request builder, config. The null check
        // throws a NullPointerException if the module returns null, which providePresenter cannot
        // do since it returns a new object.
        return Preconditions.checkNotNullFromProvides(module.providePresenter(module.provideView(),
                module.provideRequests(gsonProvider.get(), clientProvider.get(), requestBuilderProvider.get(), configProvider.get())));
    }
}

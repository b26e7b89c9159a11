/*
 * Produces CommentRequests for injection via PresenterModule.provideCommentRequests, from the
 * Gson, OkHttpClient, Request.Builder and AppConfig providers. Each get() constructs a new object
 * and caches nothing; whether the four ingredients are shared depends on how their providers were
 * built.
 */
package providers;

import com.google.gson.Gson;

import javax.inject.Provider;

import config.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import us.obvetra.app.comment.api.CommentRequests;

/**
 * A new CommentRequests on every get(): each request gets its own instance.
 */
public final class CommentRequestsFactory implements Factory<CommentRequests> {
    private final PresenterModule module;

    private final Provider<Gson> gsonProvider;

    private final Provider<OkHttpClient> clientProvider;

    private final Provider<Request.Builder> requestBuilderProvider;

    private final Provider<AppConfig> configProvider;

    /**
     * Stores the module and providers only; nothing is read from them until get().
     */
    public CommentRequestsFactory(PresenterModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider,
                          Provider<Request.Builder> requestBuilderProvider, Provider<AppConfig> configProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.clientProvider = clientProvider;
        this.requestBuilderProvider = requestBuilderProvider;
        this.configProvider = configProvider;
    }

    public static CommentRequestsFactory create(PresenterModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider,
                                        Provider<Request.Builder> requestBuilderProvider, Provider<AppConfig> configProvider) {
        return new CommentRequestsFactory(module, gsonProvider, clientProvider, requestBuilderProvider, configProvider);
    }

    @Override
    public CommentRequests get() {
        // All four providers are read on every call, in argument order; checkNotNullFromProvides
        // throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(module.provideCommentRequests(gsonProvider.get(), clientProvider.get(),
                requestBuilderProvider.get(), configProvider.get()));
    }
}

/*
 * Supplies the Feed tab's presenter. get() resolves Preferences and Gson from their providers and
 * calls NavigationModule.provideFeedPresenter with them and the FeedLoader provider itself. A null
 * result is rejected with a NullPointerException.
 */
package modules;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.feed.FeedPresenter;

import data.feed.FeedLoader;

import preferences.Preferences;

/**
 * The Feed tab's presenter, over a provider of feed loaders (one loader per page request).
 */
public final class FeedPresenterFactory implements Factory<FeedPresenter> {
    private final NavigationModule module;

    /**
     * Passed on unresolved, so FeedPresenterImpl receives a source of loaders that it can call
     * later, rather than a single fixed loader.
     */
    private final Provider<FeedLoader> loaderProvider;

    private final Provider<Preferences> preferencesProvider;

    private final Provider<Gson> gsonProvider;

    public FeedPresenterFactory(NavigationModule module, Provider<FeedLoader> loaderProvider,
                                Provider<Preferences> preferencesProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.loaderProvider = loaderProvider;
        this.preferencesProvider = preferencesProvider;
        this.gsonProvider = gsonProvider;
    }

    public static FeedPresenterFactory create(NavigationModule module, Provider<FeedLoader> loaderProvider,
                                              Provider<Preferences> preferencesProvider, Provider<Gson> gsonProvider) {
        return new FeedPresenterFactory(module, loaderProvider, preferencesProvider, gsonProvider);
    }

    @Override
    public FeedPresenter get() {
        // Preferences and Gson are fixed for the presenter when it is built; only the loaders stay
        // deferred behind the provider.
        return Preconditions.checkNotNullFromProvides(module.provideFeedPresenter(loaderProvider,
                preferencesProvider.get(), gsonProvider.get()));
    }
}

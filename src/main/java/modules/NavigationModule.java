/*
 * Builds the main screen's objects from one MainActivity: the activity doubles as the MainView,
 * and request classes are made from a Gson, OkHttpClient, Request.Builder and AppConfig. The
 * presenters receive providers rather than finished request objects, so they can obtain new ones
 * later. The factories in this package call these methods.
 */
package modules;

import com.google.gson.Gson;

import javax.inject.Provider;

import app.feed.FeedPresenter;
import app.feed.FeedPresenterImpl;
import app.network.ProfileApiClient;

import config.AppConfig;

import data.feed.FeedLoader;

import home.HomeRequests;

import main.MainPresenter;
import main.MainPresenterImpl;
import main.MainView;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import preferences.Preferences;

import us.obvetra.app.core.ui.activities.MainActivity;

/**
 * The main screen and its tabs: MainActivity's presenter over the profile client, the Home tab's
 * requests and the Feed tab's presenter over the feed loader.
 */
public class NavigationModule {

    /**
     * Held for the module's lifetime; it is returned as the MainView, so it must implement that
     * interface.
     */
    private final MainActivity activity;

    public NavigationModule(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns the stored activity unchanged; MainPresenterFactory calls this directly rather than
     * through a provider.
     */
    MainView provideMainView() {
        return activity;
    }

    /**
     * Each call builds a new client from the given arguments.
     */
    ProfileApiClient provideProfileApiClient(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig appConfig) {
        return new ProfileApiClient(gson, client, requestBuilder, appConfig);
    }

    /**
     * Takes a provider rather than a client, so the presenter is not bound to one
     * ProfileApiClient.
     */
    MainPresenter provideMainPresenter(MainView view, Provider<ProfileApiClient> clientProvider) {
        return new MainPresenterImpl(view, clientProvider);
    }

    /**
     * A new HomeRequests on each call, from the arguments given.
     */
    HomeRequests provideHomeRequests(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig appConfig) {
        return new HomeRequests(gson, client, requestBuilder, appConfig);
    }

    /**
     * A new FeedLoader on each call; FeedLoaderFactory reaches this method.
     */
    FeedLoader provideFeedLoader(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig appConfig) {
        return new FeedLoader(gson, client, requestBuilder, appConfig);
    }

    /**
     * Preferences and Gson are passed as objects, while loaders arrive as a provider for later
     * use.
     */
    FeedPresenter provideFeedPresenter(Provider<FeedLoader> loaderProvider, Preferences preferences, Gson gson) {
        return new FeedPresenterImpl(loaderProvider, preferences, gson);
    }
}

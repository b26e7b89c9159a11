/*
 * Keeps the loaded pages in one list. loadFeed shows the stored first page and requests page 1.
 * addItem asks for page loadedPage + 1 when the last row shows and the server reported more. Each
 * request gets a new FeedLoader, which becomes currentLoader; answers are posted to the main
 * thread and dropped unless their loader is still current. A page 1 answer replaces the list and
 * is stored as JSON; later pages are appended. The view always gets a copy of the list.
 */
package app.feed;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import app.feed2.FeedView;

import data.feed.FeedLoader;

import logging.Logger;

import preferences.Preferences;

import us.obvetra.app.feed.api.models.response.FeedModel;

/**
 * Keeps the loaded feed, pages through it with one FeedLoader per page, and stores the first page
 * on the device so that the next start shows it before the server answers. Runs on the main
 * thread; loader answers are moved there.
 */
public class FeedPresenterImpl implements FeedPresenter {

    static final String FEED_CACHE_KEY = "feedCache";
    /**
     * The TypeToken keeps the generic element type, so Gson builds FeedModel objects rather than
     * maps.
     */
    private static final Type FEED_LIST_TYPE = new TypeToken<List<FeedModel>>() {}.getType();

    private final Provider<FeedLoader> loaderProvider;
    private final Preferences preferences;
    private final Gson gson;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final List<FeedModel> feed = new ArrayList<>();
    private FeedView view;
    private FeedLoader currentLoader;
    /**
     * Stays 0 until a page arrives, and addItem requires it above 0, so paging cannot start before
     * page 1 has loaded.
     */
    private int loadedPage;
    private boolean hasMore;

    public FeedPresenterImpl(Provider<FeedLoader> loaderProvider, Preferences preferences, Gson gson) {
        this.loaderProvider = loaderProvider;
        this.preferences = preferences;
        this.gson = gson;
    }

    @Override
    public void setView(FeedView view) {
        this.view = view;
    }

    @Override
    public void loadFeed() {
        // Reset so that addItem cannot request a follow-on page of the previous load;
        // requestPage(1) also replaces currentLoader, so an older answer still in flight is
        // dropped.
        loadedPage = 0;
        hasMore = false;
        List<FeedModel> stored = readStoredFeed();
        if (!stored.isEmpty() && view != null) {
            // The stored list goes only to the view; feed itself changes when the page 1 answer
            // arrives.
            view.onFeedLoaded(stored, true);
        }
        requestPage(1);
    }

    @Override
    public void addItem(int position) {
        // Example: with 20 rows, position 19 passes 19 >= 19; with hasMore true, no loader in
        // flight and loadedPage 1, page 2 is requested. The currentLoader check keeps repeated
        // scroll events from requesting the same page twice.
        if (position >= feed.size() - 1 && hasMore && currentLoader == null && loadedPage > 0) {
            requestPage(loadedPage + 1);
        }
    }

    @Override
    public void removeItem(int position) {
        // Positions outside the list are ignored.
        if (position >= 0 && position < feed.size()) {
            feed.remove(position);
            if (view != null) {
                view.onFeedLoaded(new ArrayList<>(feed), false);
            }
        }
    }

    @Override
    public void stopLoading() {
        // The loader itself keeps running; its answer still gets posted, but the identity check in
        // onPage or onFailed discards it.
        currentLoader = null;
    }

    private void requestPage(int page) {
        FeedLoader loader = loaderProvider.get();
        currentLoader = loader;
        loader.setListener(new FeedLoader.FeedLoaderListener() {
            @Override
            public void onPageLoaded(int loaded, List<FeedModel> items, boolean more) {
                // Captures this request's loader so the answer can be matched against
                // currentLoader on the main thread.
                mainHandler.post(() -> onPage(loader, loaded, items, more));
            }

            @Override
            public void onPageFailed(int failed, String message) {
                mainHandler.post(() -> onFailed(loader, message));
            }
        });
        loader.fetchPage(page);
    }

    private void onPage(FeedLoader loader, int page, List<FeedModel> items, boolean more) {
        // A stopped request, or one replaced by a newer one, ends here without touching the feed.
        if (loader != currentLoader) {
            return;
        }
        currentLoader = null;
        // Only page 1 clears the list and is stored, so a reload replaces the old feed and the
        // next start shows its first page.
        if (page == 1) {
            feed.clear();
            storeFeed(items);
        }
        feed.addAll(items);
        loadedPage = page;
        hasMore = more;
        if (view != null) {
            view.onFeedLoaded(new ArrayList<>(feed), false);
        }
    }

    private void onFailed(FeedLoader loader, String message) {
        if (loader != currentLoader) {
            return;
        }
        currentLoader = null;
        if (view != null) {
            view.onError(message);
        }
    }

    private List<FeedModel> readStoredFeed() {
        String json = preferences.getString(FEED_CACHE_KEY, null);
        if (json == null) {
            return new ArrayList<>();
        }
        try {
            List<FeedModel> stored = gson.fromJson(json, FEED_LIST_TYPE);
            return stored != null ? stored : new ArrayList<>();
        } catch (RuntimeException e) {
            Logger.logException(e);
            return new ArrayList<>();
        }
    }

    private void storeFeed(List<FeedModel> firstPage) {
        preferences.putString(FEED_CACHE_KEY, gson.toJson(firstPage, FEED_LIST_TYPE));
    }
}

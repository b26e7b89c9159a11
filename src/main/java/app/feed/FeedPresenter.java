package app.feed;

import app.feed2.FeedView;

/**
 * Loads the feed page by page for one FeedView. The view side reports what happens on screen
 * (FeedViewWrapper routes those reports here): loading starts, a row is shown, a row is removed,
 * the screen stops waiting.
 */
public interface FeedPresenter {

    void setView(FeedView view);

    /**
     * Loads the feed from its first page: the copy stored on the device first (loadedLocal true),
     * then the server's (loadedLocal false).
     */
    void loadFeed();

    /**
     * The row at position is on screen; when it is the last loaded one, the next page is loaded.
     */
    void addItem(int position);

    /**
     * Drops the post at position from the list and hands the view the shorter list.
     */
    void removeItem(int position);

    /**
     * Forgets the request in flight: its answer, when it comes, is dropped.
     */
    void stopLoading();
}

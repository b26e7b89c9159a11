package feed;

import app.feed.FeedPresenter;

/**
 * Writes FeedFragment's package-visible field, so it stays in the fragment's package.
 */
public final class FeedFragmentInjector {

    private FeedFragmentInjector() {
    }

    public static void injectPresenter(FeedFragment target, FeedPresenter presenter) {
        target.presenter = presenter;
    }
}

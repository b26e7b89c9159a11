package us.obvetra.app.feed.ui.activities;

import app.feed.BlogPresenter;

/**
 * Writes BlogActivity's package-visible field, so it stays in the activity's package.
 */
public final class BlogActivityInjector {

    private BlogActivityInjector() {
    }

    public static void injectPresenter(BlogActivity target, BlogPresenter presenter) {
        target.presenter = presenter;
    }
}

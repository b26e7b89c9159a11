/*
 * Sets the presenter field of a CommentActivity directly, from a static helper in its package.
 */
package us.obvetra.app.comment.ui.activities;

import mvp.CommentPresenter;

/** Injector for {@link CommentActivity}. */
public final class CommentActivityInjector {
  public static void injectPresenter(CommentActivity target, CommentPresenter presenter) {
    target.presenter = presenter;
  }
}

/*
 * Sets the given presenter into an AllPhotosFragment's package-visible callback field.
 */
package app.progress.photos;

import allphotos.AllPhotosPresenter;

public final class AllPhotosFragmentInjector {
  public static void injectCallback(AllPhotosFragment instance, AllPhotosPresenter callback) {
    instance.callback = callback;
  }
}

/*
 * Sets the given presenter into a NoPhotosFragment's package-visible callback field.
 */
package app.progress.photos;

import nophotos.NoPhotosPresenter;

public final class NoPhotosFragmentInjector {
  public static void injectCallback(NoPhotosFragment instance, NoPhotosPresenter callback) {
    instance.callback = callback;
  }
}

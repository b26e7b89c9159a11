/*
 * Sets the given presenter into a ViewPhotoFragment's callback field.
 */
package app.progress.photos;

import viewphoto.ViewPhotoPresenter;

public final class ViewPhotoFragmentInjector {
  public static void injectCallback(ViewPhotoFragment instance, ViewPhotoPresenter callback) {
    instance.callback = callback;
  }
}

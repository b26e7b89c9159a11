/*
 * Declares the one call that fills a ViewPhotoFragment's injected callback.
 */
package app.progress.di;

import app.progress.photos.ViewPhotoFragment;

public interface ViewPhotoInjector {
  void inject(ViewPhotoFragment viewPhotoFragment);
}

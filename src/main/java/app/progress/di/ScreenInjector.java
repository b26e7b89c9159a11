/*
 * Declares the one call that fills an AllPhotosFragment's injected callback.
 */
package app.progress.di;

import app.progress.photos.AllPhotosFragment;

public interface ScreenInjector {
  void inject(AllPhotosFragment allPhotosFragment);
}

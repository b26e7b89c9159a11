/*
 * Declares the one call that fills a NoPhotosFragment's injected callback.
 */
package app.progress.di;

import app.progress.photos.NoPhotosFragment;

public interface NoPhotosInjector {
  void inject(NoPhotosFragment noPhotosFragment);
}

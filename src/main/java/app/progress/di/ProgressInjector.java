/*
 * Declares the one call that fills a ProgressFragment's injected presenter.
 */
package app.progress.di;

import app.progress.photos.ProgressFragment;

public interface ProgressInjector {
  void inject(ProgressFragment progressFragment);
}

/*
 * Declares the one call that fills a ProfileFragment's injected presenter.
 */
package app.di3;

import app.settings.ProfileFragment;

public interface Injector {
  void inject(ProfileFragment profileActivity);
}

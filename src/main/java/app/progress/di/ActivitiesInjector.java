/*
 * Declares the one call that fills an ActivitiesActivity's injected fields.
 */
package app.progress.di;

import us.obvetra.app.progress.ui.activities.ActivitiesActivity;

public interface ActivitiesInjector {
  void inject(ActivitiesActivity activity);
}

/*
 * Writes a presenter into ActivitiesActivity's package-private field, which this class can reach
 * because it is in the same package.
 */
package us.obvetra.app.progress.ui.activities;

import activitiesmvp.ActivitiesPresenter;

public final class ActivitiesActivityInjector {
    public static void injectPresenter(ActivitiesActivity activity, ActivitiesPresenter presenter) {
        activity.presenter = presenter;
    }
}

/*
 * Assigns a presenter straight to the activity's package-visible injected field, outside the
 * component's inject call.
 */
package us.obvetra.app.singleWorkout.ui.activities;

import contract.SingleWorkoutPresenter;

public final class SingleWorkoutPresenterInjector {
    public static void setPresenter(SingleWorkoutActivity activity,
                                    SingleWorkoutPresenter presenter) {
        activity.presenter = presenter;
    }
}

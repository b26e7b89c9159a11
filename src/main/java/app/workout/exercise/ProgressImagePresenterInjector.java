/*
 * Assigns a PlanRepository directly to a ProgressImageFragment's package-private presenter field.
 */
package app.workout.exercise;

import progressimage.PlanRepository;

public final class ProgressImagePresenterInjector {
    public static void injectPresenter(ProgressImageFragment instance, PlanRepository presenter) {
        instance.presenter = presenter;
    }
}

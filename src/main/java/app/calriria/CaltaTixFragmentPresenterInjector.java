package app.calriria;

import previewpresenter.WorkoutPreviewPresenter;

/**
 * Writes CaltaTixFragment's package-private presenter field, which only this package can reach.
 */
public final class CaltaTixFragmentPresenterInjector {

    private CaltaTixFragmentPresenterInjector() {
    }

    public static void injectPresenter(CaltaTixFragment target, WorkoutPreviewPresenter presenter) {
        target.presenter = presenter;
    }
}

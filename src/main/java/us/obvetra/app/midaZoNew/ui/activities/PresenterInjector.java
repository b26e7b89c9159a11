/*
 * Sets the activity's package-private presenter field, which only code in this package can reach.
 */
package us.obvetra.app.midaZoNew.ui.activities;

import app.midazo.presenter.MidaZoView;

public final class PresenterInjector {

    public static void injectPresenter(MidaZoNewActivity activity, MidaZoView presenter) {
        activity.presenter = presenter;
    }

}

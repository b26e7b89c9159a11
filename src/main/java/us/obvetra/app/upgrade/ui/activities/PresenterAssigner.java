/*
 * Writes the given PaymentView into an UpgradeActivity's package-private presenter field.
 */
package us.obvetra.app.upgrade.ui.activities;

import app.payment.presenter.PaymentView;

final public class PresenterAssigner {

    public static void setPresenter(final UpgradeActivity activity, PaymentView value) {
        activity.presenter = value;
    }


}

/*
 * Display callbacks that PaymentPresenter forwards to: the package list, error text and hiding the
 * loader.
 */
package app.payment.presenter;

import java.util.List;

import us.obvetra.app.upgrade.api.models.response.paymentPackage.PaymentPackageModel;

public interface PaymentListener {
    void showPackages(List<PaymentPackageModel> packages);
    void showError(String message);
    void hideLoading();
}

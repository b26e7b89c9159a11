/*
 * Methods that PaymentPresenter implements, of which showLoading, retryPayment and
 * showVerifyResult start flow work instead of reaching the listener.
 */
package app.payment.presenter;

import java.util.List;

import us.obvetra.app.payment.api.models.postModels.VerifyPaymentPostModel;
import us.obvetra.app.upgrade.api.models.response.paymentPackage.PaymentPackageModel;

public interface PaymentView {
    void showPackages(List<PaymentPackageModel> packages);
    void showError(String message);
    void showLoading();
    void hideLoading();
    void retryPayment();
    void showVerifyResult(VerifyPaymentPostModel verifyModel);
}

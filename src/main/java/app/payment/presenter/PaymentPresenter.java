/*
 * Relays between a PaymentListener and a PaymentFlow, and registers itself with the flow through
 * setPresenter in the constructor. showPackages, showError and hideLoading pass straight to the
 * listener. showLoading, retryPayment and showVerifyResult instead start work in the flow.
 */
package app.payment.presenter;

import java.util.List;

import app.payment.interactor.PaymentFlow;

import us.obvetra.app.payment.api.models.postModels.VerifyPaymentPostModel;
import us.obvetra.app.upgrade.api.models.response.paymentPackage.PaymentPackageModel;

public class PaymentPresenter implements PaymentView {
    private PaymentListener view;
    private PaymentFlow paymentFlow;

    public PaymentPresenter(PaymentListener view, PaymentFlow flow) {
        this.view = view;
        this.paymentFlow = flow;
        this.paymentFlow.setPresenter(this);
    }

    @Override
    public void showPackages(List<PaymentPackageModel> packages) {
        view.showPackages(packages);
    }

    /**
     * Starts the package fetch in the flow, because the listener has no showLoading of its own.
     */
    @Override
    public void showLoading() {
        paymentFlow.fetchPackages();
    }

    @Override
    public void showError(String message) {
        view.showError(message);
    }

    @Override
    public void retryPayment() {
        paymentFlow.retryPayment();
    }

    @Override
    public void hideLoading() {
        view.hideLoading();
    }

    /**
     * Hands the model to the flow's verification instead of displaying anything.
     */
    @Override
    public void showVerifyResult(VerifyPaymentPostModel verifyModel) {
        paymentFlow.verifyPayment(verifyModel);
    }
}

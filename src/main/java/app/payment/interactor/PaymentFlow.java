package app.payment.interactor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import app.payment.presenter.PaymentView;

import us.obvetra.app.payment.api.VerifyPaymentRequest;
import us.obvetra.app.payment.api.models.postModels.VerifyPaymentPostModel;
import us.obvetra.app.upgrade.api.PaymentPackagesRequests;
import us.obvetra.app.upgrade.api.models.response.paymentPackage.PaymentPackageModel;

/**
 * The upgrade screen's work: it loads the packages and has the server verify Play purchases,
 * reporting to the presenter given with setPresenter (on OkHttp's threads):
 * <ul>
 * <li>packages → showPackages (an ArrayList in the server's "order"), or showError;</li>
 * <li>a verified purchase → hideLoading; a refused or unsent one → showError.</li>
 * </ul>
 * Each verification takes its own VerifyPaymentRequest. A purchase already being verified, or
 * verified, is not sent again; one that got no answer is kept and sent again by retryPayment.
 */
public class PaymentFlow implements PaymentPackagesRequests.Listener, VerifyPaymentRequest.Listener {

    private final PaymentPackagesRequests packagesRequests;
    private final Provider<VerifyPaymentRequest> verifyRequests;
    private volatile PaymentView presenter;

    /**
     * Purchase tokens in flight and tokens the server accepted.
     */
    private final Set<String> verifying = new HashSet<>();
    private final Set<String> verified = new HashSet<>();
    /**
     * Purchases whose verification got no answer, by token, for retryPayment.
     */
    private final Map<String, VerifyPaymentPostModel> unsent = new LinkedHashMap<>();

    public PaymentFlow(PaymentPackagesRequests packagesRequests, Provider<VerifyPaymentRequest> verifyRequests) {
        this.packagesRequests = packagesRequests;
        this.verifyRequests = verifyRequests;
        packagesRequests.setListener(this);
    }

    public void setPresenter(PaymentView presenter) {
        this.presenter = presenter;
    }

    public void fetchPackages() {
        packagesRequests.fetchPackages();
    }

    /**
     * Sends the purchase to the server unless it is being verified or was verified already.
     */
    public void verifyPayment(VerifyPaymentPostModel purchase) {
        if (purchase == null || purchase.getPurchaseToken() == null) {
            return;
        }
        String token = purchase.getPurchaseToken();
        synchronized (this) {
            if (verified.contains(token) || !verifying.add(token)) {
                return;
            }
            unsent.remove(token);
        }
        verifyRequests.get().verify(purchase, this);
    }

    /**
     * Sends again every purchase whose verification got no answer.
     */
    public void retryPayment() {
        List<VerifyPaymentPostModel> again;
        synchronized (this) {
            again = new ArrayList<>(unsent.values());
            unsent.clear();
        }
        for (VerifyPaymentPostModel purchase : again) {
            verifyPayment(purchase);
        }
    }

    @Override
    public void onPackagesLoaded(List<PaymentPackageModel> packages) {
        ArrayList<PaymentPackageModel> ordered = new ArrayList<>(packages);
        Collections.sort(ordered, Comparator.comparingInt(PaymentPackageModel::getOrder));
        PaymentView target = presenter;
        if (target != null) {
            target.showPackages(ordered);
        }
    }

    @Override
    public void onPackagesError(String message) {
        showError(message);
    }

    @Override
    public void onPaymentVerified(VerifyPaymentPostModel purchase) {
        synchronized (this) {
            verifying.remove(purchase.getPurchaseToken());
            verified.add(purchase.getPurchaseToken());
        }
        PaymentView target = presenter;
        if (target != null) {
            target.hideLoading();
        }
    }

    @Override
    public void onPaymentRejected(VerifyPaymentPostModel purchase, String message) {
        synchronized (this) {
            verifying.remove(purchase.getPurchaseToken());
        }
        showError(message);
    }

    @Override
    public void onPaymentNotSent(VerifyPaymentPostModel purchase, String message) {
        synchronized (this) {
            verifying.remove(purchase.getPurchaseToken());
            unsent.put(purchase.getPurchaseToken(), purchase);
        }
        showError(message);
    }

    private void showError(String message) {
        PaymentView target = presenter;
        if (target != null) {
            target.showError(message);
        }
    }
}

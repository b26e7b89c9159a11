package module;

import com.google.gson.Gson;

import javax.inject.Provider;

import app.payment.interactor.PaymentFlow;
import app.payment.presenter.PaymentListener;
import app.payment.presenter.PaymentPresenter;
import app.payment.presenter.PaymentView;

import config.AppConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import us.obvetra.app.payment.api.VerifyPaymentRequest;
import us.obvetra.app.upgrade.api.PaymentPackagesRequests;

/**
 * Module of the upgrade screen: keeps the PaymentListener (the screen) given at construction and
 * builds the presenter over a PaymentFlow, which loads packages through PaymentPackagesRequests and
 * takes a new VerifyPaymentRequest for each purchase it verifies.
 */
public class UpgradeModule {
    private final PaymentListener view;

    public UpgradeModule(PaymentListener view) {
        this.view = view;
    }

    PaymentListener provideView() {
        return view;
    }

    PaymentPackagesRequests providePackagesRequests(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig config) {
        return new PaymentPackagesRequests(gson, client, requestBuilder, config);
    }

    VerifyPaymentRequest provideVerifyPaymentRequest(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig config) {
        return new VerifyPaymentRequest(gson, client, requestBuilder, config);
    }

    PaymentFlow providePaymentFlow(PaymentPackagesRequests packagesRequests, Provider<VerifyPaymentRequest> verifyRequests) {
        return new PaymentFlow(packagesRequests, verifyRequests);
    }

    PaymentView providePresenter(PaymentListener view, PaymentFlow flow) {
        return new PaymentPresenter(view, flow);
    }
}

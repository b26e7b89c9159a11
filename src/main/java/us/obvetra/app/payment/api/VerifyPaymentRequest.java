package us.obvetra.app.payment.api;

import com.google.gson.Gson;

import config.AppConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import services.ServiceRequest;

import us.obvetra.app.payment.api.models.postModels.VerifyPaymentPostModel;

/**
 * Sends one Play purchase to the server for checking (POST white-label/google-pay/validate). One
 * object serves one verification: it keeps the purchase and the listener of that call, so its
 * answer can never be read as another request's. The server alone decides; the app grants nothing
 * itself.
 */
public class VerifyPaymentRequest extends ServiceRequest {

    /**
     * Outcome of the verification, on an OkHttp thread (or at once when offline).
     */
    public interface Listener {
        /**
         * The server accepted the purchase.
         */
        void onPaymentVerified(VerifyPaymentPostModel purchase);

        /**
         * The server answered and refused the purchase (or its answer could not be read).
         */
        void onPaymentRejected(VerifyPaymentPostModel purchase, String message);

        /**
         * No answer came (offline, connection failure): the purchase was not checked.
         */
        void onPaymentNotSent(VerifyPaymentPostModel purchase, String message);
    }

    private VerifyPaymentPostModel purchase;
    private Listener listener;
    private volatile boolean answered;

    public VerifyPaymentRequest(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig config) {
        super(gson, client, requestBuilder, config);
    }

    /**
     * Body {"purchase_token", "product_id"}; answer {"success", "error_message"}. Call it once per
     * object.
     */
    public void verify(VerifyPaymentPostModel purchase, Listener listener) {
        this.purchase = purchase;
        this.listener = listener;
        enqueue(getRequestBuilder()
                .url(BASE + "google-pay/validate")
                .post(jsonBody(purchase)), this::onAnswer);
    }

    private void onAnswer(String json) {
        answered = true;
        if (readSuccess(json)) {
            listener.onPaymentVerified(purchase);
        }
    }

    @Override
    protected void reportError(String message) {
        if (answered) {
            listener.onPaymentRejected(purchase, message);
        } else {
            listener.onPaymentNotSent(purchase, message);
        }
    }
}

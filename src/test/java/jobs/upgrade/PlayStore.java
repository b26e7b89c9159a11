package jobs.upgrade;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PriceChangeConfirmationListener;
import com.android.billingclient.api.PriceChangeFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.Backend;
import backend.UpgradeApi;

/**
 * Test code only: a Play Store for the tests that need one (there is none here, and without it the
 * billing library answers that billing is unavailable). As a Robolectric shadow of
 * BillingClient.Builder it hands the app's BillingManager a client of this store, in tests run with
 * {@code @Config(shadows = PlayStore.class, instrumentedPackages = PlayStore.BUILDER)}
 * after {@link #open}. The store sells the subscriptions given to open, at its own prices; a
 * purchase through its billing flow is recorded on the backend stand-in (UpgradeApi.recordPurchase),
 * which is the only way a purchase token the stand-in accepts comes to exist. Owned purchases are
 * those records, acknowledged once the stand-in has validated them.
 */
@Implements(value = BillingClient.Builder.class, isInAndroidSdk = false)
public class PlayStore {

    /** The one class of the billing library that Robolectric must instrument for this shadow (the rest doesn't take instrumentation). */
    public static final String BUILDER = "com.android.billingclient.api.BillingClient$Builder";

    private static Backend backend;
    private static final Map<String, Long> prices = new LinkedHashMap<>();
    private static final List<String> owned = new ArrayList<>();
    private static int nextAnswer = BillingClient.BillingResponseCode.OK;

    @RealObject
    private BillingClient.Builder builder;

    /** Opens the store over the stand-in, selling each sku at the price in micros (EUR). */
    public static void open(Backend stand_in, Object... skusAndPrices) {
        backend = stand_in;
        prices.clear();
        owned.clear();
        nextAnswer = BillingClient.BillingResponseCode.OK;
        for (int i = 0; i < skusAndPrices.length; i += 2) prices.put((String) skusAndPrices[i], (Long) skusAndPrices[i + 1]);
    }

    /** A purchase of the sku that the store's account made earlier (as from another device), recorded on the stand-in. */
    public static String ownedEarlier(String sku) {
        String token = UpgradeApi.recordPurchase(backend, sku);
        owned.add(token);
        return token;
    }

    /** The buyer's answer in the next billing flow, e.g. USER_CANCELED; OK buys. */
    public static void answerNextFlow(int responseCode) {
        nextAnswer = responseCode;
    }

    @Implementation
    protected BillingClient build() throws Exception {
        for (Field field : BillingClient.Builder.class.getDeclaredFields()) {
            if (field.getType() == PurchasesUpdatedListener.class) {
                field.setAccessible(true);
                return new Client((PurchasesUpdatedListener) field.get(builder));
            }
        }
        throw new IllegalStateException("no purchases listener");
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    /** Answers come later on the main thread, as the library's do. */
    private static void later(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    private static Purchase purchase(String token) {
        Map<String, Object> record = backend.storePurchases.get(token);
        try {
            JSONObject json = new JSONObject()
                    .put("orderId", "GPA.0000-" + Math.abs(token.hashCode()))
                    .put("packageName", "com.leanondigital.bgainzlifestyle")
                    .put("productId", record.get("sku"))
                    .put("purchaseTime", record.get("purchase_time"))
                    .put("purchaseState", 0)
                    .put("purchaseToken", token)
                    .put("autoRenewing", true)
                    .put("acknowledged", record.get("acknowledged"));
            return new Purchase(json.toString(), "signature");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static class Client extends BillingClient {
        private final PurchasesUpdatedListener purchasesListener;
        private boolean connected;

        Client(PurchasesUpdatedListener purchasesListener) {
            this.purchasesListener = purchasesListener;
        }

        @Override
        public void startConnection(BillingClientStateListener listener) {
            later(() -> {
                connected = true;
                listener.onBillingSetupFinished(result(BillingResponseCode.OK));
            });
        }

        @Override
        public boolean isReady() {
            return connected;
        }

        @Override
        public int getConnectionState() {
            return connected ? ConnectionState.CONNECTED : ConnectionState.DISCONNECTED;
        }

        @Override
        public void endConnection() {
            connected = false;
        }

        @Override
        public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
            List<SkuDetails> details = new ArrayList<>();
            for (String sku : params.getSkusList()) {
                Long micros = prices.get(sku);
                if (micros == null) continue;
                try {
                    details.add(new SkuDetails(new JSONObject().put("productId", sku).put("type", SkuType.SUBS)
                            .put("price", "€" + micros / 1e6).put("price_amount_micros", micros)
                            .put("price_currency_code", "EUR").put("title", sku).put("description", sku).toString()));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
            later(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.OK), details));
        }

        /** The buyer confirms (or gives the answer set with answerNextFlow); the purchase goes to the app's listener. */
        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            // zzj() is the library's (obfuscated) name for the flow's SkuDetails list.
            String sku = params.zzj().get(0).getSku();
            int answer = nextAnswer;
            nextAnswer = BillingResponseCode.OK;
            later(() -> {
                if (answer != BillingResponseCode.OK) {
                    purchasesListener.onPurchasesUpdated(result(answer), null);
                    return;
                }
                String token = UpgradeApi.recordPurchase(backend, sku);
                owned.add(token);
                List<Purchase> bought = new ArrayList<>();
                bought.add(purchase(token));
                purchasesListener.onPurchasesUpdated(result(BillingResponseCode.OK), bought);
            });
            return result(BillingResponseCode.OK);
        }

        @Override
        public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
            List<Purchase> purchases = new ArrayList<>();
            for (String token : owned) purchases.add(purchase(token));
            later(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), purchases));
        }

        @Override
        public Purchase.PurchasesResult queryPurchases(String skuType) {
            List<Purchase> purchases = new ArrayList<>();
            for (String token : owned) purchases.add(purchase(token));
            return new Purchase.PurchasesResult(result(BillingResponseCode.OK), purchases);
        }

        @Override
        public BillingResult isFeatureSupported(String feature) {
            return result(BillingResponseCode.OK);
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
            later(() -> listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.DEVELOPER_ERROR)));
        }

        @Override
        public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
            later(() -> listener.onConsumeResponse(result(BillingResponseCode.ITEM_NOT_OWNED), params.getPurchaseToken()));
        }

        @Override
        public void launchPriceChangeConfirmationFlow(Activity activity, PriceChangeFlowParams params, PriceChangeConfirmationListener listener) {
            later(() -> listener.onPriceChangeConfirmationResult(result(BillingResponseCode.FEATURE_NOT_SUPPORTED)));
        }

        @Override
        public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener listener) {
            later(() -> listener.onPurchaseHistoryResponse(result(BillingResponseCode.OK), new ArrayList<>()));
        }
    }
}

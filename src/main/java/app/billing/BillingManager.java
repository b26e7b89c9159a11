/*
 * Wraps the Play Billing client for an activity that must also be its BillingListener, connecting
 * as soon as it is built and forwarding results to that listener. A connected flag, set on a
 * successful setup and cleared on disconnect, lets launchBillingFlow and querySkuDetails run at
 * once or wait for a fresh connection. Purchase updates from the client and subscription queries
 * both end in onPurchasesLoaded, while failing response codes go to reportError, which logs a
 * translated message and posts it as an event. destroy ends a ready connection and drops the
 * client.
 */
package app.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

import us.obvetra.app.MainApplication;
import us.obvetra.app.welcome.api.models.TranslateModel;

import logging.Logger;
import events.BillingErrorEvent;
import config.AppConfig;

public class BillingManager implements PurchasesUpdatedListener {

    /**
     * Set on a successful setup and cleared when the service disconnects; whenConnected trusts
     * this flag instead of asking the client.
     */
    private boolean connected = false;
    private BillingClient billingClient;
    private Activity activity;
    private BillingListener listener;
    /**
     * Read once when the manager is built; reportError takes all its texts from it.
     */
    private TranslateModel strings = MainApplication.getTranslateModel();
    /** The first connection's action; only its failure still reports readiness. */
    private final Runnable onReady = () -> listener.onBillingReady();

    public BillingManager(Activity activity) {
        this.activity = activity;

        try {
            // The activity doubles as the listener, so any other activity fails here, during
            // construction.
            listener = (BillingListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(
                    activity.toString() + " must implement BillingUpdatesListener."
            );
        }

        // Pending purchases are enabled, and this object receives every purchase update through
        // onPurchasesUpdated.
        billingClient = BillingClient
                .newBuilder(activity)
                .enablePendingPurchases()
                .setListener(this)
                .build();

        // Passes the onReady field itself, because startConnection tells the first connection
        // apart from later ones by comparing against that same instance.
        startConnection(onReady);
    }

    /**
     * Runs the action at once while the flag says connected; otherwise it opens a new connection,
     * and the action waits for a successful setup.
     */
    private void whenConnected(Runnable runnable) {
        if (connected) {
            runnable.run();
            return;
        }

        startConnection(runnable);
    }

    private void startConnection(Runnable onConnected) {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    connected = true;

                    if (onConnected != null) {
                        onConnected.run();
                    }
                } else {
                    // On failure the pending action is dropped. A failed first setup still fires
                    // onBillingReady, so readiness does not imply a connection; a failed reconnect
                    // does not fire it again.
                    reportError(result.getResponseCode());
                    if (onConnected == onReady) listener.onBillingReady();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Only the flag changes here; the next whenConnected call then reconnects, while
                // queryPurchases does not.
                connected = false;
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> list) {
        // After destroy the client is null, so late updates are dropped here.
        if (billingClient == null || listener == null) return;

        // An OK result with a null list carries nothing to load and is no error.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            listener.onPurchasesLoaded(list);
        } else if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            reportError(result.getResponseCode());
        }
    }

    /**
     * Only a ready client is ended and dropped; afterwards isReady returns false and
     * queryPurchases does nothing. The connected flag is left as it was.
     */
    public void destroy() {
        if (billingClient != null && billingClient.isReady()) {
            billingClient.endConnection();

            billingClient = null;
        }
    }

    /**
     * Codes with no case get the generic error text; every call is logged and posted as a
     * BillingErrorEvent.
     */
    public void reportError(int error) {
        String message = strings.getmBillingManagerError();

        switch (error) {
            case BillingClient.BillingResponseCode.SERVICE_TIMEOUT:
                message = strings.getmBillingManagerServiceTimeout();
                break;
            case BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED:
                message = strings.getmBillingManagerFeatureNotSupported();
                break;
            case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
                message = strings.getmBillingManagerServiceDisconnected();
                break;
            case BillingClient.BillingResponseCode.USER_CANCELED:
                message = strings.getmBillingManagerUserCancelled();
                break;
            case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
                message = strings.getmBillingManagerServiceUnavailable();
                break;
            case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
                message = strings.getmBillingManagerBillingUnavailable();
                break;
            case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE:
                message = strings.getmBillingManagerItemUnavailable();
                break;
            case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
                message = strings.getmBillingManagerDeveloperError();
                break;
            // ERROR maps to the same generic text that an unlisted code keeps.
            case BillingClient.BillingResponseCode.ERROR:
                message = strings.getmBillingManagerError();
                break;
            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                message = strings.getmBillingManagerItemAlreadyOwned();
                break;
            case BillingClient.BillingResponseCode.ITEM_NOT_OWNED:
                message = strings.getmBillingManagerItemNotOwned();
                break;
        }

        Logger.log(message);

        AppConfig
                .getDefault()
                .post(new BillingErrorEvent(message));
    }

    public boolean isReady() {
        // Asks the client itself, so the answer can differ from the connected flag that
        // whenConnected uses.
        return billingClient != null && billingClient.isReady();
    }

    public void launchBillingFlow(BillingFlowParams params) {
        // The call's own return value is not read; purchase outcomes come back through
        // onPurchasesUpdated.
        whenConnected(() -> billingClient.launchBillingFlow(activity, params));
    }

    public void queryPurchases() {
        if (billingClient != null && listener != null) {
            // Covers subscriptions only and bypasses whenConnected, so it relies on an existing
            // connection; the response code is not examined, and the list is passed on as
            // delivered.
            billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS,
                    new PurchasesResponseListener() {
                        @Override
                        public void onQueryPurchasesResponse(BillingResult response, List<Purchase> list) {
                            Logger.log("onQueryPurchasesResponse-> purchases: %s", list);

                            listener.onPurchasesLoaded(list);
                        }
                    });
        }
    }

    public void querySkuDetails(SkuDetailsParams.Builder builder,
                                SkuDetailsResponseListener detailsListener) {
        // The builder is only built once a connection is available, inside the deferred action.
        whenConnected(() -> billingClient.querySkuDetailsAsync(builder.build(), detailsListener));
    }
}

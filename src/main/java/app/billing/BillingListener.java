/*
 * Callbacks the billing host receives: readiness and loaded purchase lists.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface BillingListener {
    void onBillingReady();

    void onPurchasesLoaded(List<Purchase> list);
}

/*
 * Runs the upgrade screen, linking a server-side payment presenter with Google billing. After
 * injection, onCreate asks the presenter to load. Packages come back through showPackages, which
 * creates the billing manager; once billing is ready, the Google SKU ids of all packages are
 * queried. The SKU response keeps only the packages the store knows, stores their store prices,
 * shows the package list and, five seconds later, queries purchases. Unacknowledged purchases are
 * then sent to the presenter for verification. hideLoading swaps in the package-type fragment, and
 * startPurchase launches the store's billing flow for one SKU.
 */
package us.obvetra.app.upgrade.ui.activities;

import android.os.Bundle;
import android.os.Handler;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.base.BaseActivity;

import app.billing.BillingListener;
import app.billing.BillingManager;

import app.binding.FrameContainerBinding;

import app.payment.presenter.PaymentListener;
import app.payment.presenter.PaymentView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.leanondigital.bgainzlifestyle.R;

import java.util.ArrayList;
import java.util.List;

import component.ComponentBuilder;

import logging.Logger;

import fragments.PackageTypeFragment;
import fragments.PackageListFragment;

import utils.AppUtils;
import common.PackageType;

import utils.KeyboardUtils;

import us.obvetra.app.payment.api.models.postModels.VerifyPaymentPostModel;
import us.obvetra.app.upgrade.api.models.response.paymentPackage.PaymentMethodModel;
import us.obvetra.app.upgrade.api.models.response.paymentPackage.PaymentPackageModel;

import modules.ActivityModule;

import module.UpgradeModule;

public class UpgradeActivity extends BaseActivity implements PaymentListener, BillingListener, SkuDetailsResponseListener {

    /**
     * Package-private so PresenterAssigner can set it. It must hold a value by the time onCreate
     * calls showLoading.
     */
    PaymentView presenter;

    private FrameContainerBinding binding;

    public BillingManager billingManager;
    private PackageListFragment packageListFragment;
    private PackageType selectedPackageType;
    /**
     * Starts empty; it is replaced by the presenter's list and later by the store-filtered list.
     */
    private ArrayList<PaymentPackageModel> paymentPackages = new ArrayList<>();

    private boolean isBillingReady() {
        return billingManager != null && billingManager.isReady();
    }

    private void setPackages(List<PaymentPackageModel> paymentPackages) {
        // The cast assumes the presenter passes an ArrayList; any other List type throws
        // ClassCastException here.
        this.paymentPackages = (ArrayList<PaymentPackageModel>) paymentPackages;
        // Billing starts only after the packages are stored, because onBillingReady reads them to
        // build the SKU list.
        initBillingManager();
    }

    private void showPackageFragment() {
        // hideLoading posts this to the UI thread, so it can run after the activity is gone; a
        // fragment transaction then is skipped.
        if (!isDestroyed()) {

            Bundle bundle = new Bundle();
            Fragment fragment = new PackageTypeFragment(this);

            // YEARLY is shown unless startPurchase has already recorded a type.
            PackageType packageType = selectedPackageType != null ? selectedPackageType : PackageType.YEARLY;
            bundle.putString("packageType", packageType.name());

            fragment.setArguments(bundle);

            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.upgrade_fragment_container, fragment)
                    .commit();
            if (packageListFragment != null && packageListFragment.isAdded()) {
                packageListFragment.binding.setLoading(false);
            }
        }
    }

    /**
     * Adds rather than replaces the list fragment, passing the packages as a parcelable list,
     * which relies on PaymentPackageModel being Parcelable.
     */
    private void showPackageListFragment() {
        Bundle bundle = new Bundle();

        packageListFragment = new PackageListFragment();

        bundle.putParcelableArrayList("paymentPackageList", paymentPackages);

        packageListFragment.setArguments(bundle);

        getSupportFragmentManager().beginTransaction()
                .add(R.id.upgrade_fragment_container, packageListFragment)
                .commit();

    }

    private void destroyBillingManager() {
        Logger.debug("destroyBillingManager");
        if (billingManager != null) {
            billingManager.destroy();
        }
    }

    private void querySkuDetails(List<String> skuList) {
        // With no Google SKUs, the store query is skipped and the list is shown at once. This path
        // never schedules the purchase query.
        if (skuList.size() > 0) {
            SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
            params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
            billingManager.querySkuDetails(params, this);
        } else {
            showPackageListFragment();
        }

    }

    private void scheduleQueryPurchases() {

        // The Handler posts to the looper of the thread that calls this method.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                billingManager.queryPurchases();
            }
        }, 5000);
    }

    private void initBillingManager() {
        Logger.debug("initGmsBillingManager");
        billingManager = new BillingManager(this);

    }

    /**
     * Records the package type so the package-type fragment reopens on it. It then queries just
     * this SKU and launches the billing flow for each result whose id matches, ignoring case. A
     * null result does nothing.
     */
    public void startPurchase(String packageId, PackageType packageType) {
        selectedPackageType = packageType;
        List<String> skuList = new ArrayList<>();
        skuList.add(packageId);

        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
        billingManager.querySkuDetails(params, new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> list) {
                if (list == null) {
                    return;
                }
                for (final SkuDetails skuDetails : list) {

                    if (packageId.equalsIgnoreCase(skuDetails.getSku())) {

                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                        billingManager.launchBillingFlow(billingFlowParams);
                    }
                }
            }
        });
    }


    @Override
    public void onNetworkDisconnected() {
        KeyboardUtils.hideKeyboard(binding.getRoot());
    }

    @Override
    public void showPackages(List<PaymentPackageModel> list) {
        // The presenter may call from another thread, so the packages are stored on the UI thread.
        runOnUiThread(
                () -> setPackages(list)
        );
    }

    @Override
    public void showError(String error) {
        showErrorToast(error);
        // A failed verification ends the loading that onPurchasesLoaded set on the list.
        runOnUiThread(() -> { if (packageListFragment != null && packageListFragment.isAdded()) packageListFragment.binding.setLoading(false); });
    }

    @Override
    public void onBillingReady() {

        Logger.debug("onBillingClientSetupFinished");
        Logger.debug("isReadyBilling(): %s", isBillingReady());

        // If billing is not ready, the server's full list is shown without store prices or a
        // purchase check.
        if (isBillingReady()) {

            List<String> skuList = new ArrayList<>();
            // Gathers the store id of every Google method in every package, so the same id can
            // appear more than once.
            for (PaymentPackageModel model : paymentPackages) {
                List<PaymentMethodModel> paymentMethods = model.getPaymentMethodModelList();
                for (PaymentMethodModel method : paymentMethods) {
                    if (method.isGooglePaymentMethod()) {
                        skuList.add(method.getStorePackageId());
                    }
                }
            }

            Logger.debug("Google -> skuList %s", skuList);
            querySkuDetails(skuList);

        } else {
            Logger.debug("Google isReadyBilling fail:");
            showPackageListFragment();
        }

    }

    @Override
    public void hideLoading() {
        runOnUiThread(
                this::showPackageFragment
        );
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
        // Keeps only packages whose Google SKU the store returned, comparing ids
        // case-insensitively, each once and in the server's order. A null or empty result keeps
        // the full list.
        if (list != null && list.size() > 0) {
            ArrayList<PaymentPackageModel> filteredPaymentPackages = new ArrayList<>();
            for (PaymentPackageModel model : paymentPackages) {
                for (SkuDetails item : list) {
                    for (PaymentMethodModel method : model.getPaymentMethodModelList()) {
                        if (method.isGooglePaymentMethod() &&
                                method.getStorePackageId().toLowerCase().equals(item.getSku().toLowerCase())) {
                            // For priceAmountMicros 9990000, the stored price is 9990000 / 1000000
                            // = 9.99, formatted as "9.99" or "9,99" depending on locale.
                            model.setIsUseGooglePrice(true);
                            // Store price is given in micros
                            model.setGooglePrice(model.formatNumber((double) item.getPriceAmountMicros() / 1000000));
                            model.setGooglePriceCurrencyCode(item.getPriceCurrencyCode());
                            if (!filteredPaymentPackages.contains(model)) filteredPaymentPackages.add(model);
                        }
                    }
                }
            }
            // Packages with no matching SKU are dropped from what the list fragment receives.
            paymentPackages = filteredPaymentPackages;

        }
        showPackageListFragment();
        // Purchases are checked only after the list is shown, so the list fragment can show a
        // loading state during verification.
        scheduleQueryPurchases();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upgrade);

        ComponentBuilder.builder()
                .activityModule(new ActivityModule(this))
                .upgradeModule(new UpgradeModule(this))
                .build()
                .inject(this);

        presenter.showLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The billing manager is released only where Google services are available; a null manager
        // is skipped inside.
        if (AppUtils.isGmsAvailable(getBaseContext())) {
            destroyBillingManager();
        }
        presenter.retryPayment();
    }

    @Override
    public void onPurchasesLoaded(List<Purchase> purchases) {
        Logger.debug("onQueryPurchasesResponse");
        // A null or empty purchase list does nothing.
        if (purchases != null && purchases.size() != 0) {
            Logger.debug("onQueryPurchasesResponse purchases.size(): %s", purchases.size());

            for (Purchase purchase : purchases) {

                // Only purchased and not yet acknowledged purchases are verified, each one
                // separately, with the list set to loading first.
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
                    if (packageListFragment != null && packageListFragment.isAdded()) {
                        packageListFragment.binding.setLoading(true);
                    }
                    // Only the first SKU of the purchase is sent with its token.
                    presenter.showVerifyResult(new VerifyPaymentPostModel(purchase.getPurchaseToken(), purchase.getSkus().get(0)));
                }
            }

        }
    }

    public void finishWithResult() {
        // Returns RESULT_OK, with the intent this activity was started with, to the caller.
        setResult(RESULT_OK, getIntent());
        finish();
    }

}

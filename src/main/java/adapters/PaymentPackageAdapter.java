package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.binding.ItemSubscribeBinding;

import us.obvetra.app.upgrade.api.models.response.FromPriceModel;
import us.obvetra.app.upgrade.api.models.response.paymentPackage.PaymentMethodModel;
import us.obvetra.app.upgrade.api.models.response.paymentPackage.PaymentPackageModel;
import us.obvetra.app.welcome.api.models.TranslateModel;

/**
 * The upgrade screen's packages, one card each: name, price (the store's when the store knew the
 * package, else the server's), price per month for periods longer than 30 days, free trial,
 * description, a "more info" link when the package has a landing page, and the subscribe button.
 * The button buys only what the server allows: it is disabled for the package the user already
 * has, for a package the server says cannot be activated, and for one without a Google payment
 * method.
 */
public class PaymentPackageAdapter extends RecyclerView.Adapter<PaymentPackageAdapter.PackageViewHolder> {

    /**
     * Taps on a card's link and button.
     */
    public interface Listener {
        void onSubscribeClicked(PaymentPackageModel paymentPackage, String storePackageId);

        void onMoreInfoClicked(PaymentPackageModel paymentPackage);
    }

    private static final float DISABLED_ALPHA = 0.5f;

    private final Listener listener;
    private final TranslateModel strings;
    private List<PaymentPackageModel> items = new ArrayList<>();

    public PaymentPackageAdapter(Listener listener, TranslateModel strings) {
        this.listener = listener;
        this.strings = strings != null ? strings : new TranslateModel();
    }

    /**
     * A null list shows nothing.
     */
    public void setItems(List<PaymentPackageModel> items) {
        this.items = items != null ? new ArrayList<>(items) : new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * The Play subscription id to buy the package with: its last Google payment method's, as
     * getFromPrice reads the last one's price; null when it has none.
     */
    public static String googleStorePackageId(PaymentPackageModel paymentPackage) {
        String storePackageId = null;
        List<PaymentMethodModel> methods = paymentPackage.getPaymentMethodModelList();
        if (methods != null) {
            for (PaymentMethodModel method : methods) {
                if (method.isGooglePaymentMethod() && method.getStorePackageId() != null && !method.getStorePackageId().isEmpty()) {
                    storePackageId = method.getStorePackageId();
                }
            }
        }
        return storePackageId;
    }

    @Override
    public PackageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PackageViewHolder(ItemSubscribeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(PackageViewHolder holder, int position) {
        ItemSubscribeBinding binding = holder.binding;
        PaymentPackageModel paymentPackage = items.get(position);
        FromPriceModel price = paymentPackage.getFromPrice();
        String currency = price.getCurrencyCode() != null ? price.getCurrencyCode() : "";

        binding.popularBadge.setText(strings.getmPackageListFragmentPopular());
        binding.popularBadge.setVisibility(paymentPackage.isPopular() ? View.VISIBLE : View.GONE);
        binding.nameText.setText(paymentPackage.getName());
        // The price is a Google method's (or the store's): a package without one has none to show.
        String storePackageId = googleStorePackageId(paymentPackage);
        boolean hasPrice = storePackageId != null || paymentPackage.isUseGooglePrice();
        binding.priceText.setText(String.format("%s %s", price.getPrice(), currency).trim());
        binding.priceText.setVisibility(hasPrice ? View.VISIBLE : View.GONE);

        if (hasPrice && paymentPackage.getRecurringPeriodInDays() > 30) {
            binding.monthlyPriceText.setText(String.format("%s %s %s", price.getMonthlyPrice(), currency,
                    text(strings.getmPackageListFragmentPerMonth())).trim());
            binding.monthlyPriceText.setVisibility(View.VISIBLE);
        } else {
            binding.monthlyPriceText.setVisibility(View.GONE);
        }

        if (paymentPackage.getFreeTrialPeriodInDays() > 0) {
            binding.trialText.setText(String.format("%s %s", paymentPackage.getFreeTrialPeriodInDays(),
                    text(strings.getmPackageListFragmentFreeTrial())).trim());
            binding.trialText.setVisibility(View.VISIBLE);
        } else {
            binding.trialText.setVisibility(View.GONE);
        }

        String description = paymentPackage.getDescription();
        binding.descriptionText.setText(description);
        binding.descriptionText.setVisibility(description != null && !description.isEmpty() ? View.VISIBLE : View.GONE);

        if (paymentPackage.isHasLandingPageUrl()) {
            binding.moreInfoText.setText(strings.getmPackageListFragmentMoreInfo());
            binding.moreInfoText.setVisibility(View.VISIBLE);
            binding.moreInfoText.setOnClickListener(v -> listener.onMoreInfoClicked(paymentPackage));
        } else {
            binding.moreInfoText.setVisibility(View.GONE);
            binding.moreInfoText.setOnClickListener(null);
        }

        boolean canBuy = !paymentPackage.isActive() && paymentPackage.isCanActivate() && storePackageId != null;
        binding.subscribeButton.setText(paymentPackage.isActive()
                ? strings.getmPackageListFragmentActive()
                : strings.getmPackageListFragmentSubscribe());
        binding.subscribeButton.setEnabled(canBuy);
        binding.subscribeButton.buttonBinding.setActive(canBuy);
        binding.subscribeButton.setAlpha(canBuy ? 1f : DISABLED_ALPHA);
        if (canBuy) {
            binding.subscribeButton.setOnClickListener(v -> listener.onSubscribeClicked(paymentPackage, storePackageId));
        } else {
            binding.subscribeButton.setOnClickListener(null);
            binding.subscribeButton.setClickable(false);
        }
    }

    private static String text(String value) {
        return value != null ? value : "";
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class PackageViewHolder extends RecyclerView.ViewHolder {
        private final ItemSubscribeBinding binding;

        PackageViewHolder(ItemSubscribeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.leanondigital.bgainzlifestyle.R;

import java.util.ArrayList;
import java.util.List;

import adapters.PaymentPackageAdapter;

import app.binding.SubscriptionDialogBinding;

import common.PackageType;

import ui.base.BaseFragment;

import us.obvetra.app.upgrade.api.models.response.paymentPackage.PaymentPackageModel;
import us.obvetra.app.upgrade.ui.activities.UpgradeActivity;

/**
 * The upgrade screen's first page: the subscription packages (argument "paymentPackageList", a
 * ParcelableArrayList of PaymentPackageModel, in the order given), or a text when there are none.
 * Subscribe starts the Play purchase through UpgradeActivity.startPurchase; "more info" opens the
 * package's landing page over this page. The activity sets binding.setLoading while it verifies a
 * purchase.
 */
public class PackageListFragment extends BaseFragment implements PaymentPackageAdapter.Listener {

    /**
     * Public: UpgradeActivity switches the loading state on and off.
     */
    public SubscriptionDialogBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upgrade, container, false);

        binding.toolbarContainer.getCustomToolbar().setLeftIcon(R.drawable.ic_back, v -> goBack());
        binding.toolbarContainer.getCustomToolbar().setTitle(translateModel != null ? translateModel.getmSettingsFragmentUpgradeToProText() : null);

        List<PaymentPackageModel> packages = getArguments() != null
                ? getArguments().<PaymentPackageModel>getParcelableArrayList("paymentPackageList")
                : null;
        if (packages == null) {
            packages = new ArrayList<>();
        }

        PaymentPackageAdapter adapter = new PaymentPackageAdapter(this, translateModel);
        binding.packageList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.packageList.setAdapter(adapter);
        adapter.setItems(packages);

        binding.emptyText.setText(translateModel != null ? translateModel.getmPackageListFragmentEmpty() : null);
        binding.emptyText.setVisibility(packages.isEmpty() ? View.VISIBLE : View.GONE);
        binding.setLoading(false);
        return binding.getRoot();
    }

    @Override
    public void onSubscribeClicked(PaymentPackageModel paymentPackage, String storePackageId) {
        if (getActivity() instanceof UpgradeActivity) {
            ((UpgradeActivity) getActivity()).startPurchase(storePackageId, PackageType.of(paymentPackage.getRecurringPeriodInDays()));
        }
    }

    @Override
    public void onMoreInfoClicked(PaymentPackageModel paymentPackage) {
        openBrowser(paymentPackage.getName(), paymentPackage.getLandingPageUrl(), R.id.upgrade_fragment_container);
    }
}

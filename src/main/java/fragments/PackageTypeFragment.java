package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;

import com.leanondigital.bgainzlifestyle.R;

import app.binding.FragmentUpgradeNotificationBinding;

import common.PackageType;

import ui.base.BaseFragment;

import us.obvetra.app.upgrade.ui.activities.UpgradeActivity;

/**
 * The upgrade screen's result page, shown once the server has verified a purchase: the
 * subscription of the bought period (argument "packageType", a PackageType name; YEARLY when
 * missing) is active. Its button, and Back, leave the screen with RESULT_OK
 * (UpgradeActivity.finishWithResult), so the screen that opened it reloads and the server decides
 * again what is unlocked.
 */
public class PackageTypeFragment extends BaseFragment {

    private UpgradeActivity upgradeActivity;

    /**
     * Used when the system recreates the page; the host activity is then read from the fragment.
     */
    public PackageTypeFragment() {
    }

    public PackageTypeFragment(UpgradeActivity upgradeActivity) {
        this.upgradeActivity = upgradeActivity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentUpgradeNotificationBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upgrade_notification, container, false);
        PackageType packageType = PackageType.fromName(getArguments() != null ? getArguments().getString("packageType") : null);

        if (translateModel != null) {
            binding.titleText.setText(translateModel.getmPackageTypeFragmentTitle());
            binding.descriptionText.setText(packageType == PackageType.MONTHLY
                    ? translateModel.getmPackageTypeFragmentDescriptionMonthly()
                    : translateModel.getmPackageTypeFragmentDescriptionYearly());
            binding.submitButton.setText(translateModel.getmPackageTypeFragmentSubmit());
        }
        binding.submitButton.setOnClickListener(v -> finishWithResult());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finishWithResult();
            }
        });
    }

    private void finishWithResult() {
        UpgradeActivity host = upgradeActivity != null ? upgradeActivity
                : getActivity() instanceof UpgradeActivity ? (UpgradeActivity) getActivity() : null;
        if (host != null) {
            host.finishWithResult();
        }
    }
}

/*
 * Builds the settings menu: each row gets a SettingsItemModel with its own click listener. The
 * account, about and fitness rows replace the fragment in settings_container_fl. Rate opens the
 * app's store page, upgrade calls setFullscreenMode(false), and log out shows a LogOutDialog given
 * this fragment. The presenter is injected in onCreateView with this fragment as the view, and
 * reports a finished logout through onLoggedOut. That call posts onLogOutSuccess to the UI thread,
 * which shows a toast, closes the dialog and calls logout on the host activity. onDestroy detaches
 * the presenter.
 */
package app.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.leanondigital.bgainzlifestyle.R;

import dc.SettingsRepository;
import dc.SettingsView;

import app.base.BaseActivity;

import app.ui.dialog.LogOutDialog;

import ui.base.BaseFragment;

import items.SettingsItemModel;

import modules.ActivityModule;

import settingscomponent.DaggerSettingsComponent;

import di.AppModule;

import javax.inject.Inject;

import us.obvetra.app.core.ui.customs.toolbar.CustomToolbar;

import app.binding.FragmentSettingsBinding;

public class SettingsFragment extends BaseFragment implements SettingsView {

    private FragmentSettingsBinding binding;

    @Inject
    public SettingsRepository presenter;

    private LogOutDialog logOutDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation comes first because setupToolbar and setupItems write into the binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);

        // AppModule receives this fragment, which is how onLoggedOut and showMessage reach it.
        DaggerSettingsComponent.builder()
                .activityModule(new ActivityModule(requireActivity()))
                .appModule(new AppModule(this))
                .build()
                .inject(this);

        setupToolbar();
        setupItems();
        return binding.getRoot();
    }

    /**
     * Created at field initialization, so they already exist when setupItems passes them into the
     * item models.
     */
    View.OnClickListener accountClickListener = this::openAccount;
    View.OnClickListener aboutClickListener = this::openAbout;
    View.OnClickListener rateClickListener = this::rateApp;
    View.OnClickListener upgradeClickListener = this::openUpgrade;

    View.OnClickListener fitnessAccountClickListener = this::openFitnessAccount;

    View.OnClickListener logOutClickListener = this::showLogOutDialog;

    private void openAccount(View view) {
        // Each sub-screen replaces the fragment in the same container, tagged with its class's
        // simple name.
        replaceFragment(new AccountFragment(), AccountFragment.class.getSimpleName(), R.id.settings_container_fl);
    }

    private void openAbout(View view) {
        replaceFragment(new AboutFragment(), AboutFragment.class.getSimpleName(), R.id.settings_container_fl);
    }

    private void rateApp(View view) {
        try {
            // The package name of the running activity makes the link point at this app's own
            // listing.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + requireActivity().getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            // Ako ne postoji app za Google Play - dohvati link za browser.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + requireActivity().getPackageName())));
        }
    }

    private void openUpgrade(View view) {
        setFullscreenMode(false);
    }

    private void openFitnessAccount(View view) {
        replaceFragment(new FitnessAccountFragment(), FitnessAccountFragment.class.getSimpleName(), R.id.settings_container_fl);
    }

    private void showLogOutDialog(View view) {
        // Kept in a field so onLogOutSuccess can dismiss the same dialog later.
        logOutDialog =
                new LogOutDialog(this);

        logOutDialog.show(requireActivity().getSupportFragmentManager(), LogOutDialog.class.getSimpleName());
    }

    private void onLogOutSuccess() {
        // Order: toast, then dialog dismissal, then logout on the host activity, whose cast
        // requires it to be a BaseActivity.
        showToast(appStrings.getmSettingsFragmentSuccessLogOutText());

        // The field is null if the dialog was never shown. The isVisible check skips dismissal otherwise.
        if (logOutDialog != null && logOutDialog.isVisible()) {
            logOutDialog.dismiss();
        }

        ((BaseActivity) requireActivity()).logout();
    }

    private void onBackClick(View view) {
        goBack();
    }

    private void setupItems() {
        binding.accountItem.setItemModel(new SettingsItemModel(accountClickListener, R.drawable.ic_account, appStrings.getmSettingsFragmentYourAccountText(), R.drawable.ic_arrow_right));
        binding.aboutItem.setItemModel(new SettingsItemModel(aboutClickListener, R.drawable.ic_info, appStrings.getmSettingsFragmentAboutText(), R.drawable.ic_arrow_right));
        binding.rateItem.setItemModel(new SettingsItemModel(rateClickListener, R.drawable.ic_review, appStrings.getmSettingsFragmentRateText(), R.drawable.ic_arrow_right));
        binding.upgradeItem.setItemModel(new SettingsItemModel(upgradeClickListener, R.drawable.ic_upgrade, appStrings.getmSettingsFragmentUpgradeToProText(), R.drawable.ic_arrow_right));
        // Unlike the other rows, this title is a fixed string rather than one taken from
        // appStrings.
        binding.fitnessAccountItem.setItemModel(new SettingsItemModel(fitnessAccountClickListener, R.drawable.ic_fitness_heart, "Fitness account", R.drawable.ic_arrow_right));

        // The log out row is the only one built with the extra false argument.
        binding.logOutItem.setItemModel(new SettingsItemModel(logOutClickListener, R.drawable.ic_log_out, appStrings.getmSettingsFragmentLogOutText(), R.drawable.ic_arrow_right, false));
    }

    public void setupToolbar() {
        CustomToolbar customToolbar = binding.toolbarContainer.getCustomToolbar();

        customToolbar.setLeftButton(R.drawable.ic_back, this::onBackClick);
        customToolbar.setToolbarTitle(appStrings.getmSettingsFragmentToolbarTitleText());
    }

    @Override
    public void onLoggedOut() {
        // UI work runs only when isAdded() passes, and is then posted to the UI thread whatever thread
        // the callback arrived on.
        if (isAdded()) {
            requireActivity().runOnUiThread(this::onLogOutSuccess);
        }
    }

    @Override
    public void showMessage(String s) {
        showToast(s);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is only set by injection in onCreateView, so it can be null if that never ran.
        if (presenter != null) {
            presenter.detachView();
        }
    }
}

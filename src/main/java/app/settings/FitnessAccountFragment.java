/*
 * Shows a Google Fit account screen with the linked account's e-mail, a row that disconnects
 * Google Fit and a Register button. setupViews builds fitnessOptions for five data types before
 * any click can happen, and both handlers pass it to GoogleSignIn.getAccountForExtension. Register
 * asks for the activity-recognition runtime permission when it is missing, then for the Google Fit
 * permissions through GoogleSignIn with request code 1. The outcome of that request returns to
 * onActivityResult, which only logs it. Disconnect calls disableFit on the Fitness config client
 * and reports the result by toast.
 */
package app.settings;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataType;
import com.leanondigital.bgainzlifestyle.R;

import logging.Logger;

import ui.base.BaseFragment;

import app.binding.SettingsButtonBinding;

import items.SettingsItemModel;

import us.obvetra.app.core.ui.customs.toolbar.CustomToolbar;

public class FitnessAccountFragment extends BaseFragment {

    private SettingsButtonBinding binding;

    /**
     * Null until setupViews runs inside onCreateView; both click paths read it.
     */
    private FitnessOptions fitnessOptions;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fitness_account, container, false);
        setupToolbar();
        setupViews();
        return binding.getRoot();
    }

    View.OnClickListener syncClickListener = this::onSyncClick;

    /**
     * The Void parameter matches the success type of the disableFit task.
     */
    private void onDisconnectSuccess(final Void v) {
        Logger.e("Google Fit disconnected");
        showToast("Google Fit disconnected");
    }

    private void onDisconnectFailure(Exception e) {
        Logger.e("Google Fit disconnect failed: %s", e.getMessage());
        showToast("Google Fit could not be disconnected");
    }

    private void onSyncClick(View view) {
        // This toast shows before the asynchronous call starts; success or failure produces a
        // second toast.
        showToast("Disconnecting Google Fit");

        GoogleSignInAccount account = GoogleSignIn.getAccountForExtension(requireActivity(), fitnessOptions);
        Fitness.getConfigClient(requireActivity(), account).disableFit()
                .addOnSuccessListener(this::onDisconnectSuccess)
                .addOnFailureListener(this::onDisconnectFailure);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Nothing is acted on here; the request code, result code and intent are only logged.
        if (resultCode == Activity.RESULT_OK) {
            Logger.e("PROSLO");
        }

        Logger.e("OSTALO %s %s %s", requestCode, resultCode, data);
    }

    private void onRegisterClick(View view) {
        requestActivityPermission();
    }

    private void onBackClick(View view) {
        goBack();
    }

    private void requestActivityPermission() {
        // The runtime permission is requested on the activity, which receives the answer, and the
        // code goes on without waiting for it.
        if (androidx.core.content.ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.ACTIVITY_RECOGNITION},
                    1);
        }

        GoogleSignInAccount account = GoogleSignIn.getAccountForExtension(requireActivity(), fitnessOptions);

        String message;

        // Missing Fit permissions open the consent flow, whose result returns to this fragment's
        // onActivityResult with code 1. "granted" here means only that GoogleSignIn reports the
        // permissions as already held.
        if (!GoogleSignIn.hasPermissions(account, fitnessOptions)) {
            GoogleSignIn.requestPermissions(
                    this, 1,
                    account, fitnessOptions);
            Logger.e("Fitness permission requested");
            message = "Fitness permission requested";
        } else {
            Logger.e("Fitness permission granted");
            message = "Fitness permission granted";
        }

        showToast(message);
    }

    private void setupViews() {

        // Every data type is added with the same access argument, 0.
        fitnessOptions =
                FitnessOptions.builder()
                        .addDataType(DataType.TYPE_ACTIVITY_SEGMENT, 0)
                        .addDataType(DataType.TYPE_CALORIES_EXPENDED, 0)
                        .addDataType(DataType.TYPE_STEP_COUNT_DELTA, 0)
                        .addDataType(DataType.TYPE_HEART_RATE_BPM, 0)
                        .addDataType(DataType.TYPE_DISTANCE_DELTA, 0)
                        .build();


        // The first row shows the e-mail from linkedAccountEmail with a null click listener.
        binding.settingsItem.setItemModel(
                new SettingsItemModel(
                        null,
                        "Linked username",
                        linkedAccountEmail())
        );
        binding.settingsItem.setLeftTextColor(R.color.your_account_text_color);

        // The second row carries syncClickListener, so tapping it runs onSyncClick.
        binding.secondItem.setItemModel(
                new SettingsItemModel(
                        syncClickListener,
                        "Disconnect Google Fit",
                        "")
        );
        binding.secondItem.setLeftTextColor(R.color.your_account_text_color);

        binding.actionButton.setText("Register");
        binding.actionButton.buttonBinding
                .setActive(true);
        binding.actionButton.setOnClickListener(this::onRegisterClick);
    }

    /**
     * The e-mail of the Google account signed in on this device, "" when there is none.
     */
    private String linkedAccountEmail() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(requireContext());
        return account != null && account.getEmail() != null ? account.getEmail() : "";
    }

    public void setupToolbar() {
        CustomToolbar customToolbar = binding.toolbarContainer.getCustomToolbar();

        customToolbar.setLeftButton(R.drawable.ic_back, this::onBackClick);
        customToolbar.setToolbarTitle("Fitness account");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding is dropped in onDestroy so the inflated views are not kept after the
        // fragment is gone.
        binding = null;
    }
}

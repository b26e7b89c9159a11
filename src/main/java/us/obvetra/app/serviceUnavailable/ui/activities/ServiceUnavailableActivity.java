/*
 * Full-screen notice shown when the service cannot be reached. The title, description and button
 * text come from the translations, and the retry button starts the welcome flow through
 * BaseActivity's startWelcomeActivity.
 */
package us.obvetra.app.serviceUnavailable.ui.activities;

import utils.KeyboardUtils;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.leanondigital.bgainzlifestyle.R;

import app.base.BaseActivity;

import app.binding.ProgressButtonBinding4;

public class ServiceUnavailableActivity extends BaseActivity {
    private ProgressButtonBinding4 binding;

    /**
     * Retry does not probe the service here; it sends the user back through the welcome screen.
     */
    private void onRetryClicked(View view) {
        startWelcomeActivity();
    }

    private void setupViews() {
        binding.titleView.setText(translateModel.getmActivityServiceUnavailableTitle());
        binding.subtitleView.setText(translateModel.getmActivityServiceUnavailableDescription());
        binding.submitButton.setText(translateModel.getmActivityServiceUnavailableButtonText());

        // The progress button draws its enabled state from its own binding, so it has to be
        // switched on explicitly.
        binding.submitButton.binding.setIsEnabled(true);
        binding.submitButton.setOnClickListener(this::onRetryClicked);
    }

    @Override
    public void onNetworkDisconnected() {
        KeyboardUtils.hide(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_unavailable);
        setupViews();
    }
}

/*
 * Hosts the settings screen: it inflates the activity layout through data binding and places a
 * SettingsFragment in its container. When the network drops, it hides the soft keyboard from the
 * bound root view.
 */
package us.obvetra.app.profile.ui.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.leanondigital.bgainzlifestyle.R;

import utils.KeyboardUtils;

import app.base.BaseActivity;

import app.binding.ActivitySettingsBinding;

import app.settings.SettingsFragment;

public class SettingsActivity extends BaseActivity {
    private ActivitySettingsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        // A saved state means the fragment manager will restore the fragment already added, so
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            showSettingsFragment();
        }
    }

    @Override
    public void onNetworkDisconnected() {
        KeyboardUtils.hideKeyboard(binding.getRoot());
    }

    private void showSettingsFragment() {
        SettingsFragment settingsFragment = new SettingsFragment();
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.settings_container_fl, settingsFragment)
                .commit();
    }
}

/*
 * Shows a screen asking the user to update the app: two text views render translated HTML strings,
 * and a button opens the app's own store listing by its package name.
 */
package us.obvetra.app.update.ui.activities;

import utils.KeyboardUtils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;

import app.binding.ProgressButtonBinding;

import com.leanondigital.bgainzlifestyle.R;

public class UpdateActivity extends BaseActivity {

    private ProgressButtonBinding binding;

    private void openStoreListing(View v) {
        final String appPackageName = getPackageName();
        try {
            // The market: scheme is tried first so an installed store app can handle the listing;
            // the catch below falls back to the web page.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException e) {
            // No installed app handles the market: scheme, so the store's web page opens instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    private void setupViews() {
        // Html.fromHtml renders the translated strings as markup, so tags in them show as
        // formatting, not as literal text.
        binding.secondaryText.setText(Html.fromHtml(translateModel.getmActivityUpdateTitle()));
        binding.primaryText.setText(Html.fromHtml(translateModel.getmActivityUpdateDescription()));

        binding.progressButton.setText(translateModel.getmActivityUpdateSubmitBtn());
        binding.progressButton.state.setActive(true);
        binding.progressButton.setOnClickListener(v -> openStoreListing(v));
    }

    @Override
    public void onNetworkDisconnected() {
        KeyboardUtils.hideKeyboard(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be assigned before setupViews, which reads every view through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update);
        setupViews();
    }
}

/*
 * Hosts AllPhotosFragment in its container and can record RESULT_OK, handing back its own starting
 * intent.
 */
package us.obvetra.app.progress.ui.activities;

import utils.KeyboardUtils;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.leanondigital.bgainzlifestyle.R;

import app.base.BaseActivity;

import app.progress.photos.AllPhotosFragment;

import app.binding.ActivityAllPhotoBinding;

public class AllPhotoActivity extends BaseActivity {

    private ActivityAllPhotoBinding binding;

    private void setupFragment() {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.progress_container_fl, new AllPhotosFragment())
                .commit();
    }

    @Override
    public void onNetworkDisconnected() {
        KeyboardUtils.hide(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_photo);
        // Adds the fragment only on a fresh start. After recreation the fragment manager restores
        // it, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            setupFragment();
        }
    }

    public void finishWithResult() {
        // Sets the result without calling finish, so the caller receives RESULT_OK only when this
        // screen is closed.
        setResult(RESULT_OK, getIntent());
    }
}

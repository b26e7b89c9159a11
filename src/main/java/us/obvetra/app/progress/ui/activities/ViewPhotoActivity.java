/*
 * Shows one progress photo. The caller passes the photo model as a JSON string extra, which Gson
 * parses. The model is then handed to a ViewPhotoFragment as a Parcelable argument under the same
 * "activityData" key. The fragment gets this activity as its CloseListener, and close returns
 * RESULT_OK with the starting intent and ends the screen.
 */
package us.obvetra.app.progress.ui.activities;

import utils.KeyboardUtils;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.leanondigital.bgainzlifestyle.R;

import app.base.BaseActivity;

import app.progress.photos.ViewPhotoFragment;

import us.obvetra.app.progress.api.models.response.FirstAndLastProgressPhotoModel;

import app.binding.SingleFrameBinding;

public class ViewPhotoActivity extends BaseActivity implements ViewPhotoFragment.CloseListener {
    private SingleFrameBinding binding;
    private FirstAndLastProgressPhotoModel photoModel;

    private void parseIntentData() {
        // Without extras there is no photo to show, so the screen closes at once.
        if (getIntent().getExtras() != null) {
            photoModel = new Gson().fromJson(getIntent().getStringExtra("activityData"), FirstAndLastProgressPhotoModel.class);
            showPhotoFragment();
        } else {
            finish();
        }
    }

    private void showPhotoFragment() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("activityData", photoModel);

        // The activity passes itself as the listener, so the fragment's close request reaches
        // close here.
        Fragment fragment = new ViewPhotoFragment(this);
        fragment.setArguments(bundle);

        getSupportFragmentManager().beginTransaction()
                .add(R.id.progress_container_fl, fragment)
                .commit();
    }

    @Override
    public void onNetworkDisconnected() {
        KeyboardUtils.hide(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_photo);
        // Parsing and adding the fragment happen only on a fresh start. After recreation the
        // fragment manager restores the fragment it already holds.
        if (savedInstanceState == null) {
            parseIntentData();
        }
    }

    @Override
    public void close() {
        setResult(RESULT_OK, getIntent());
        finish();
    }
}

package us.obvetra.app.singleWorkout.ui.activities;

import utils.KeyboardUtils;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.base.BaseActivity;

import app.binding.ActivityWorkoutDetailsBinding;

import com.leanondigital.bgainzlifestyle.R;

import app.calriria.CaltaTixFragment;

/**
 * Hosts CaltaTixFragment in single_workout_details_container_fl.
 */
public class WorkoutDetailsActivity extends BaseActivity {
    private ActivityWorkoutDetailsBinding binding;

    @Override
    public void onNetworkDisconnected() {
        KeyboardUtils.hideKeyboard(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_workout_details);
        if (savedInstanceState == null) {
            addDetailsFragment();
        }
    }

    /**
     * the method used to add the workout preview fragment, handing it the
     * intent extras as its arguments; without extras the activity is closed
     */
    private void addDetailsFragment() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            Fragment fragment = new CaltaTixFragment();
            // The whole extras bundle, including "midaZoData", goes to the fragment
            // unchanged.
            fragment.setArguments(bundle);
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.single_workout_details_container_fl, fragment)
                    .commit();
        }else{
            // With no extras there is nothing to preview, so the activity closes instead of
            // showing an empty container.
            finish();
        }
    }
}

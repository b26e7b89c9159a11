/*
 * Shows a single exercise screen built from the launching intent's extras and keeps the display
 * awake while it runs. On a first start the extras become the fragment's arguments. On re-creation
 * only the beep setting is applied again, because the fragment manager brings back the fragment it
 * already holds. Without extras the activity backs out at once.
 */
package us.obvetra.app.midaZo.ui.activities;

import utils.KeyboardUtils;
import utils.WorkoutModeSettings;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.base.BaseActivity;
import app.binding.FrameContainerBinding2;
import app.workout.MidaZoExerciseFragment;

import com.leanondigital.bgainzlifestyle.R;

/**
 * Hosts one MidaZoExerciseFragment and keeps the screen on for the whole workout.
 */
public class MidaZoActivity extends BaseActivity {

    private FrameContainerBinding2 binding;

    @Override
    public void onNetworkDisconnected() {
        KeyboardUtils.hideKeyboard(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_workout_mode);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (savedInstanceState == null) {
            showWorkoutFragment();
        } else {
            WorkoutModeSettings.applyBeepIndex(this, getMidaZoBeepIndex());
        }
    }

    private void showWorkoutFragment() {
        Bundle args = getIntent().getExtras();
        if (args != null) {
            // Applied before the fragment is added, so the setting is in place by the time the
            // fragment starts.
            WorkoutModeSettings.applyBeepIndex(this, getMidaZoBeepIndex());
            Fragment fragment = new MidaZoExerciseFragment();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.workout_mode_container_fl, fragment)
                    .commit();
        } else {
            // With no extras there is nothing to show, so the screen closes through the normal
            // back handling.
            onBackPressed();
        }
    }
}

/*
 * Opens a program's details screen and picks one of two fragments from the launching Intent's
 * extras. An activated program gets ActivatedProgramDetailsFragment with the id under a new key;
 * any other program gets ProgramDetailsFragment with the full extras. With no extras, the screen
 * backs out right away. Two helpers set RESULT_OK for the caller.
 */
package us.obvetra.app.program.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.leanondigital.bgainzlifestyle.R;

import utils.KeyboardUtils;

import app.base.BaseActivity;

import app.binding.ActivityProgramDetailsBinding;

import program.fragments.ActivatedProgramDetailsFragment;
import program.fragments.ProgramDetailsFragment;

public class ProgramDetailsActivity extends BaseActivity {
    private ActivityProgramDetailsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_program_details);
        // On recreation the fragment manager restores the fragment that was already added, so it
        // is only added on a fresh start.
        if (savedInstanceState == null) {
            showDetailsFragment();
        }
    }

    @Override
    public void onNetworkDisconnected() {
        KeyboardUtils.hideKeyboard(binding.getRoot());
    }

    private void showDetailsFragment() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            Fragment fragment;
            // A missing "programIsActivated" key reads as false, so such extras take the plain
            // ProgramDetailsFragment path.
            if (bundle.getBoolean("programIsActivated")) {
                fragment = new ActivatedProgramDetailsFragment(this);
                Bundle args = new Bundle();
                // Only the id is passed on, copied from "programDetailsId" to
                // "activatedProgramDetailsId"; for example, 15 under the first key arrives as 15
                // under the second.
                args.putInt("activatedProgramDetailsId", bundle.getInt("programDetailsId"));
                fragment.setArguments(args);
            } else {
                fragment = new ProgramDetailsFragment(this);
                fragment.setArguments(bundle);
            }

            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.program_details_container_fl, fragment)
                    .commit();
        } else {
            // Without extras there is nothing to show, so the screen goes back as a Back press
            // would.
            onBackPressed();
        }
    }

    /**
     * Sets RESULT_OK with the launching Intent as data but does not call finish; the activity
     * closes only when something else finishes it.
     */
    public void closeWithResultOk() {
        setResult(Activity.RESULT_OK, getIntent());
    }

    public void closeWithResult() {
        setResult(Activity.RESULT_OK, getIntent());
    }

}

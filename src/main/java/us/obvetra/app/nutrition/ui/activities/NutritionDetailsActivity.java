/*
 * Hosts one of two nutrition fragments, chosen from the launching intent's extras. When
 * "programIsActivated" is true it shows NutritionFragment with only "nutritionId"; otherwise it
 * passes every extra on to NutritionDetailsFragment. The fragment is added only on first creation,
 * and without extras the activity backs out. finishWithResult sets RESULT_OK with the launching
 * intent but does not finish.
 */
package us.obvetra.app.nutrition.ui.activities;

import utils.KeyboardUtils;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.leanondigital.bgainzlifestyle.R;

import app.base.BaseActivity;

import app.nutrition.details.NutritionDetailsFragment;
import app.nutrition.details.NutritionFragment;

import app.binding.ActivityNutritionActivatedBinding;

public class NutritionDetailsActivity extends BaseActivity {

    private ActivityNutritionActivatedBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nutrition_activated);

        // After recreation the fragment manager restores the existing fragment, so adding again
        // here would stack a second copy.
        if (savedInstanceState == null) {
            showDetailsFragment();
        }
    }

    @Override
    public void onNetworkDisconnected() {
        KeyboardUtils.hideKeyboard(binding.getRoot());
    }

    private void showDetailsFragment() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            Fragment fragment;
            // A missing key reads as false, which selects the details fragment.
            boolean isProgramActivated = bundle.getBoolean("programIsActivated");
            if (isProgramActivated) {
                fragment = new NutritionFragment(this);
                Bundle activateBundle = new Bundle();
                // Only the id is forwarded; a missing "nutritionId" is passed on as 0.
                activateBundle.putInt("nutritionId", bundle.getInt("nutritionId"));
                fragment.setArguments(activateBundle);
            } else {
                fragment = new NutritionDetailsFragment(this);
                fragment.setArguments(bundle);
            }


            getSupportFragmentManager().beginTransaction()
                    .add(R.id.nutrition_details_container_fl, fragment)
                    .commit();
        } else {
            // With no extras there is nothing to show, so the activity leaves.
            onBackPressed();
        }

    }

    public void finishWithResult(){
        setResult(RESULT_OK, getIntent());
    }

}

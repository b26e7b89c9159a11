/*
 * Hosts the sign-up flow: it inflates its layout through data binding and adds a SignUpFragment to
 * the sign-up container; on network loss it hides the soft keyboard.
 */
package us.obvetra.app.signUp.ui.activities;

import utils.KeyboardUtils;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;

import app.binding.ActivitySignUpBinding;

import com.leanondigital.bgainzlifestyle.R;

import signup.SignUpFragment;

public class SignUpActivity extends BaseActivity {
    private ActivitySignUpBinding binding;

    @Override
    public void onNetworkDisconnected() {
        KeyboardUtils.hideKeyboard(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signup);
        // Skipped on recreation because the fragment manager restores the existing fragment, and
        // adding again would stack a second copy.
        if (savedInstanceState == null) {
            addSignUpFragment();
        }
    }


    private void addSignUpFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.signup_container_fl, new SignUpFragment())
                .commit();
    }
}

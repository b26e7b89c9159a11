/*
 * Builds its dependencies through the auth component, then swaps one of two inflated forms into
 * formContainer. Which of the two form bindings is non-null tells onDone, isLoading, setLoading
 * and onBackPressed which form is live. A submit reaches the presenter only while that form's
 * button is not loading. The presenter answers through the AuthLocalSource methods here: it
 * toggles loading, shows messages, switches to the reset form with the confirmed e-mail, or closes
 * the screen.
 */
package us.obvetra.app.forgottenPassword.ui.activities;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.leanondigital.bgainzlifestyle.R;

import app.base.BaseActivity;

import app.binding.ActivityForgottenPasswordBinding;
import app.binding.FragmentForgotPasswordBinding;
import app.binding.FragmentResetPasswordBinding;

import app.di.auth.DaggerAuthComponent;
import app.di.module.AuthModule;

import authdata.AuthLocalSource;
import authdata.AuthRepository;

import modules.ActivityModule;

import utils.KeyboardUtils;

/**
 * Forgotten password in two steps on one screen: the e-mail form asks the server to mail a reset
 * code; the reset form then takes that code and the new password. A reset ends on the sign-in
 * screen, which this screen was opened from.
 */
public class ForgottenPasswordActivity extends BaseActivity implements AuthLocalSource {
    /**
     * Set by the component's inject call in onCreate; null before it.
     */
    public AuthRepository presenter;

    private ActivityForgottenPasswordBinding binding;
    private FragmentForgotPasswordBinding forgotForm;
    private FragmentResetPasswordBinding resetForm;
    /**
     * The e-mail the reset code was sent to; null while the e-mail form shows.
     */
    private String email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgotten_password);
        // Fills presenter. This must happen before showForgotForm wires up the submit handlers
        // that call it.
        DaggerAuthComponent.builder()
                .activityModule(new ActivityModule(this))
                .authModule(new AuthModule(this))
                .build()
                .inject(this);
        binding.toolbarContainer.getCustomToolbar().setTitleText(translateModel.getmForgottenPasswordTitle());
        binding.toolbarContainer.getCustomToolbar().setLeftButton(R.drawable.ic_back, v -> onBackPressed());
        showForgotForm();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    private void showForgotForm() {
        // Empties the container before inflating with attach set to true, so only one form view is
        // ever inside it. Nulling the other binding keeps every handler aimed at the visible form.
        binding.formContainer.removeAllViews();
        forgotForm = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.fragment_forgot_password,
                binding.formContainer, true);
        resetForm = null;

        forgotForm.titleView.setText(translateModel.getmForgottenPasswordTitle());
        forgotForm.descriptionView.setText(translateModel.getmForgottenPasswordDescription());
        forgotForm.emailLayout.setHint(translateModel.getmSignInActivityEmail());
        // When the user comes back from the reset form, this refills the e-mail the code was sent
        // to.
        if (email != null) {
            forgotForm.emailInput.setText(email);
        }
        forgotForm.emailInput.setOnEditorActionListener(this::onDone);
        forgotForm.submitButton.setText(translateModel.getmForgottenPasswordSubmit());
        forgotForm.submitButton.binding.setIsEnabled(true);
        forgotForm.submitButton.setOnClickListener(this::onSendCodeClicked);
    }

    private void showResetForm() {
        binding.formContainer.removeAllViews();
        resetForm = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.fragment_reset_password,
                binding.formContainer, true);
        forgotForm = null;

        resetForm.titleView.setText(translateModel.getmResetPasswordTitle());
        resetForm.descriptionView.setText(translateModel.getmResetPasswordDescription());
        resetForm.codeLayout.setHint(translateModel.getmResetPasswordCode());
        resetForm.passwordLayout.setHint(translateModel.getmResetPasswordNewPassword());
        resetForm.confirmLayout.setHint(translateModel.getmResetPasswordConfirmPassword());
        resetForm.confirmInput.setOnEditorActionListener(this::onDone);
        resetForm.submitButton.setText(translateModel.getmResetPasswordSubmit());
        resetForm.submitButton.binding.setIsEnabled(true);
        resetForm.submitButton.setOnClickListener(this::onResetClicked);
    }

    /**
     * IME Done on a form's last field acts as a tap on its submit button.
     */
    private boolean onDone(TextView v, int actionId, KeyEvent event) {
        // Any other action returns false and is left to the system. Done is consumed even if
        // neither form is present.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (resetForm != null) {
                resetForm.submitButton.performClick();
            } else if (forgotForm != null) {
                forgotForm.submitButton.performClick();
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the loading flag of whichever submit button is showing. It is false when neither form
     * is present.
     */
    private boolean isLoading() {
        if (resetForm != null) {
            return resetForm.submitButton.binding.getIsLoading();
        }
        return forgotForm != null && forgotForm.submitButton.binding.getIsLoading();
    }

    /**
     * The keyboard hides on every tap, but a tap while a request is loading is ignored. Repeated
     * taps or Done presses therefore send one request at a time.
     */
    private void onSendCodeClicked(View view) {
        KeyboardUtils.hideKeyboard(binding.getRoot());
        if (!isLoading()) {
            presenter.requestPasswordReset(String.valueOf(forgotForm.emailInput.getText()));
        }
    }

    private void onResetClicked(View view) {
        KeyboardUtils.hideKeyboard(binding.getRoot());
        if (!isLoading()) {
            // The e-mail comes from the value stored in onResetCodeSent, because the reset form
            // only has inputs for the code and the two passwords.
            presenter.resetPassword(email,
                    String.valueOf(resetForm.codeInput.getText()),
                    String.valueOf(resetForm.passwordInput.getText()),
                    String.valueOf(resetForm.confirmInput.getText()));
        }
    }

    /**
     * Back from the reset form returns to the e-mail form.
     */
    @Override
    public void onBackPressed() {
        // Going back to the e-mail form keeps the email field, so the input comes back prefilled.
        // Only back from the e-mail form leaves the screen.
        if (resetForm != null) {
            showForgotForm();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onNetworkDisconnected() {
        KeyboardUtils.hideKeyboard(binding.getRoot());
    }

    @Override
    public void showLoading() {
        setLoading(true);
    }

    @Override
    public void hideLoading() {
        setLoading(false);
    }

    /**
     * The flag goes to the form shown when the callback arrives, not necessarily the form that
     * sent the request.
     */
    private void setLoading(boolean loading) {
        if (resetForm != null) {
            resetForm.submitButton.binding.setIsLoading(loading);
        } else if (forgotForm != null) {
            forgotForm.submitButton.binding.setIsLoading(loading);
        }
    }

    @Override
    public void onResetCodeSent(String email) {
        // Stored before the form switch so that onResetClicked can send it and showForgotForm can
        // refill it.
        this.email = email;
        showErrorToast(translateModel.getmForgottenPasswordCodeSent());
        showResetForm();
    }

    @Override
    public void onPasswordReset() {
        showErrorToast(translateModel.getmResetPasswordSuccess());
        // Both steps live in this one activity, so finish closes them together.
        finish();
    }

    @Override
    public void showError(String message) {
        showErrorToast(message);
    }
}

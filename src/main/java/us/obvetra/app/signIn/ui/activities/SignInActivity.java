/*
 * Sign-in screen for email and password, plus a Google button when BaseActivity's isAuthRequired
 * is false. Taps and the keyboard's Done action go to the Dagger-injected presenter, which answers
 * through the SignInView methods, several of which switch to the UI thread with runOnUiThread. A
 * successful credential sign-in opens a resend-email dialog. Each error shows that dialog's
 * buttons again, and the resend result closes it with a message. Oauth tokens are saved before the
 * presenter shows the register form, and a fetched user is saved before MainActivity opens.
 */
package us.obvetra.app.signIn.ui.activities;

import viewutils.EditTextUtils;
import utils.KeyboardUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.leanondigital.bgainzlifestyle.R;

import app.base.BaseActivity;

import logging.Logger;

import app.di.signin.DaggerSignInComponent;

import signinmodule.SignInModule;

import callbacks.SignInCallback;

import app.signin.SignInPresenter;
import app.signin.SignInView;

import app.signin2.ResendEmailDialogFragment;

import utils.ResourceUtils;

import signin.GoogleSignInStatus;

import us.obvetra.app.MainApplication;
import us.obvetra.app.core.ui.activities.MainActivity;
import us.obvetra.app.core.ui.customs.CustomProgressButton;
import us.obvetra.app.profile.api.models.response.fetchUser.FetchUserModel;
import us.obvetra.app.signIn.api.models.post.resendEmail.ResendEmailPostModel;
import us.obvetra.app.signIn.api.models.post.signIn.CredentialSignInPostModel;
import us.obvetra.app.signIn.api.models.post.signIn.SocialSignInPostModel;
import us.obvetra.app.signIn.api.models.response.resendEmail.ResendEmailModel;
import us.obvetra.app.signIn.api.models.response.signIn.OauthResponseModel;

import modules.ActivityModule;

import app.binding.SignInActivityBinding;

public class SignInActivity extends BaseActivity implements
        SignInView, TextView.OnEditorActionListener, SignInCallback {
    /**
     * Set by the Dagger component in onCreate. Every click handler relies on it having been
     * injected first.
     */
    public SignInPresenter presenter;

    private SignInActivityBinding binding;
    /**
     * Stays null until onSignInSuccess. Error methods use it to show its buttons again, and the
     * reference is kept even after dismiss.
     */
    private ResendEmailDialogFragment verifyEmailDialog;

    /**
     * Toggles loginButton, which on this screen is the Google button, not the email submit button.
     */
    private void setLoginButtonEnabled(boolean enabled) {
        binding.loginButton.setEnabled(enabled);
    }

    private void hideProgressView() {
        binding.headerInclude.getRoot().setVisibility(View.GONE);
    }

    /**
     * The Google button is disabled while the flow runs and enabled again in onGoogleSignInResult,
     * whatever the outcome.
     */
    private void onGoogleClicked(View view) {
        setLoginButtonEnabled(false);
        initGoogleSignIn();
        startGoogleSignIn();
    }

    /**
     * Submits only when the button is enabled (both fields filled) and not already loading. The
     * Done key reaches this method too through performClick, so the same guard blocks empty or
     * repeated submits.
     */
    private void onLoginClicked(View view) {
        ResourceUtils.hideKeyboard(binding.getRoot());

        if (binding.submitButton.binding.getIsEnabled() && !binding.submitButton.binding.getIsLoading()) {
            presenter.signInWithCredentials(new CredentialSignInPostModel(
                    binding.emailInput.getText().toString(),
                    binding.passwordInput.getText().toString()
            ));
        }
    }

    /**
     * The tokens are saved in MainApplication before the presenter moves on to the register form.
     */
    private void onOauthSuccess2(OauthResponseModel oauthResponseModel) {
        MainApplication.saveOauthResponse(oauthResponseModel);
        presenter.showRegisterForm();
    }

    /**
     * Saves the user in MainApplication and also passes it as an extra. finish removes this
     * screen, so pressing back in MainActivity does not return to sign-in.
     */
    private void navigateToMain(FetchUserModel fetchUserModel) {
        MainApplication.saveUser(fetchUserModel);

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("fetchUserModel", fetchUserModel);
        startActivity(intent);

        finish();
    }

    /**
     * Closes the dialog, then picks a message; a sent email takes precedence over an active user.
     * If neither flag is set, nothing is shown. The message goes through showError, which toasts
     * it and asks the dismissed dialog to show its buttons.
     */
    private void onResendEmailResult(ResendEmailModel resendEmailModel) {
        if (this.verifyEmailDialog != null) {
            this.verifyEmailDialog.dismiss();
        }
        String errorMsg;
        if (resendEmailModel.isActivationEmailSent()) {
            errorMsg = translateModel.getmSignInActivityMailSent();
        } else if (resendEmailModel.isUserIsActive()) {
            errorMsg = translateModel.getmSignInActivityMailNotSent();
        } else {
            return;
        }

        showError(errorMsg);
    }

    private void onForgotClicked(View view) {
        startForgottenPasswordActivity(false);
    }

    private void onSignUpClicked(View view) {
        startSignUpActivity(false);
    }

    private void showProgressView() {
        binding.headerInclude.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * Needs the binding to be set. The click listener fields are already non-null because field
     * initializers run at construction, before onCreate.
     */
    private void setupViews() {
        binding.setActivity(this);
        setupToolbar();

        // Only when auth is not required is the spare loginButton turned into a visible Google
        // button, and errorView then gets the email label text.
        if (!isAuthRequired()) {
            final CustomProgressButton googleButton = binding.loginButton;
            googleButton.setText(translateModel.getmSignInActivityGoogle());
            googleButton.setTextColor(ResourceUtils.getColor(this, R.color.google_login_button_color));
            googleButton.setButtonIcon(R.drawable.ic_google_logo);
            googleButton.setButtonBackground(R.drawable.button_google_background);
            googleButton.setOnClickListener(googleClickListener);
            googleButton.setVisibility(View.VISIBLE);
            binding.errorView.setText(translateModel.getmSignInActivityLabelEmail());
        }

        binding.forgotPasswordView.setText(translateModel.getmSignInActivityForgot());
        binding.forgotPasswordView.setOnClickListener(this::onForgotClicked);

        binding.emailLayout.setHint(translateModel.getmSignInActivityEmail());
        binding.passwordLayout.setHint(translateModel.getmSignInActivityPassword());

        binding.submitButton.setText(translateModel.getmSignInActivitySubmit());
        binding.submitButton.setOnClickListener(loginClickListener);

        binding.titleView.setText(translateModel.getmSignInActivityCreate());
        binding.titleView.setOnClickListener(this::onSignUpClicked);

        // Lets the keyboard's Done action on the password field submit the form; see
        // onEditorAction.
        binding.passwordInput.setOnEditorActionListener(this);

        EditTextUtils.setupEmailInput(binding.emailInput);
        EditTextUtils.setupPasswordInput(binding.passwordInput);
    }

    private void setupToolbar() {
        binding.toolbarContainer.getCustomToolbar().setTitleText(translateModel.getmSignInActivityTitle());
    }

    /**
     * Field initializers, so these exist before setupViews registers them.
     */
    View.OnClickListener googleClickListener = this::onGoogleClicked;
    View.OnClickListener loginClickListener = this::onLoginClicked;

    /**
     * Submit is enabled only when both fields hold at least one character. Whitespace counts, so a
     * single space in each field still enables it.
     */
    public void updateLoginButtonState() {
        boolean enableButton = binding.emailInput.getText().length() > 0
                && binding.passwordInput.getText().length() > 0;

        binding.submitButton.binding.setIsEnabled(enableButton);
    }

    /*PUBLIC */

    @Override
    public void showPasswordError(String error) {
        // An empty string clears the error and skips both focus and the dialog buttons. Any other
        // text focuses the password field and shows the dialog buttons again if a dialog exists.
        binding.passwordLayout.setError(error);

        if (!error.isEmpty()) {
            binding.passwordLayout.requestFocus();
            if (verifyEmailDialog != null) verifyEmailDialog.showButtons();
        }
    }

    /**
     * Re-enables the Google button first. On OK the account's ID token goes to the presenter with
     * provider "google". An ApiException from getResult is only logged, with no message to the
     * user. CANCELED shows the failure text, and any other status does nothing beyond re-enabling
     * the button.
     */
    @Override
    public void onGoogleSignInResult(GoogleSignInStatus googleStatus, Task<GoogleSignInAccount> task) {
        setLoginButtonEnabled(true);

        switch (googleStatus) {
            case OK:
                try {
                    GoogleSignInAccount account = task.getResult(ApiException.class);
                    presenter.signInWithSocial(new SocialSignInPostModel(account.getIdToken(), "google"));
                } catch (ApiException e) {
                    Logger.logException(e);
                }
                break;
            case CANCELED:
                showError(translateModel.getmSignInActivityGoogleFailed());
                break;
        }
    }

    /**
     * Reads both fields at call time, so any edits made after the dialog opened are the values
     * sent.
     */
    public void resendEmail() {
        presenter.resendEmail(new ResendEmailPostModel(String.valueOf(binding.emailInput.getText()), String.valueOf(binding.passwordInput.getText())));
    }

    @Override
    public void onNetworkDisconnected() {
        KeyboardUtils.hide(binding.getRoot());
    }

    /**
     * Every error toast also shows the dialog buttons again, once a dialog has been created.
     */
    @Override
    public void showError(String message) {
        showErrorToast(message);
        if (verifyEmailDialog != null) verifyEmailDialog.showButtons();
    }

    /**
     * Posted to the UI thread because it starts an activity and finishes this one.
     */
    @Override
    public void onUserFetched(FetchUserModel fetchUserModel) {
        runOnUiThread(() -> navigateToMain(fetchUserModel));
    }

    @Override
    public void showLoading() {
        runOnUiThread(this::showProgressView);
    }

    @Override
    public void hideLoading() {
        runOnUiThread(this::hideProgressView);
    }

    /**
     * Unlike showPasswordError, focus moves to the email field even for an empty error. The dialog
     * buttons return only for a non-empty error.
     */
    @Override
    public void showEmailError(String error) {
        binding.emailLayout.setError(error);
        binding.emailLayout.requestFocus();
        if (!error.isEmpty() && verifyEmailDialog != null) verifyEmailDialog.showButtons();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in);
        // The presenter must be injected before setupViews wires up clicks that call it.
        // setCallback registers this activity to receive Google sign-in results from BaseActivity.
        DaggerSignInComponent.builder()
                .activityModule(new ActivityModule(this))
                .signInModule(new SignInModule(this))
                .build()
                .inject(this);
        setCallback(this);
        setupViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * Done submits through performClick, so the same guard as a tap applies. Returning true
     * consumes Done; other actions return false and keep their default handling.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            binding.submitButton.performClick();
            return true;
        }
        return false;
    }

    @Override
    public void onResendEmailSuccess(ResendEmailModel resendEmailModel) {
        runOnUiThread(() -> onResendEmailResult(resendEmailModel));
    }

    @Override
    public void onOauthSuccess(OauthResponseModel oauthResponseModel) {
        runOnUiThread(() -> onOauthSuccess2(oauthResponseModel));
    }

    /**
     * Each success creates a new dialog and replaces the stored one. It gets this activity through
     * setActivity and is tagged with its simple class name.
     */
    @Override
    public void onSignInSuccess() {
        verifyEmailDialog = new ResendEmailDialogFragment();
        verifyEmailDialog.setActivity(this);
        verifyEmailDialog.show(getSupportFragmentManager(), ResendEmailDialogFragment.class.getSimpleName());
    }
}

/*
 * Each instance builds one of its two layouts from its arguments, checks the input locally and
 * sends sign-up requests to the injected LoginView, then reacts to its LoginResultListener
 * callbacks. Each tap raises a loading flag on the tapped button's binding. The flag blocks repeat
 * taps, and stopLoading clears it after the reported failures or onNavigateHome. Google sign-up
 * runs through BaseActivity, which gets this fragment as its SignInCallback and reports to
 * onGoogleSignInResult. The fetched user is kept in a field from onUserFetched until
 * onLoginComplete hands it to MainActivity.
 */
package signup;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.leanondigital.bgainzlifestyle.R;

import app.auth.view.LoginResultListener;
import app.auth.view.LoginView;

import app.base.BaseActivity;

import app.binding.FragmentSignUpChooserBinding;
import app.binding.SignUpFragmentBinding;

import app.di2.WorkoutComponent;

import app.modules.WorkoutNetworkModule;

import app.screens.InjectableFragment;

import callbacks.SignInCallback;

import logging.Logger;

import modules.ActivityModule;

import signin.GoogleSignInStatus;

import ui.base.BaseFragment;

import us.obvetra.app.MainApplication;
import us.obvetra.app.core.fcm.FirebaseService;
import us.obvetra.app.core.ui.activities.MainActivity;
import us.obvetra.app.profile.api.models.response.fetchUser.FetchUserModel;
import us.obvetra.app.signIn.api.models.response.signIn.OauthResponseModel;
import us.obvetra.app.signUp.api.models.post.SignUpPostModel;
import us.obvetra.app.signUp.api.models.post.SocialSignUpPostModel;

import utils.KeyboardUtils;
import utils.ResourceUtils;
import utils.ValidationUtils;

/**
 * Sign-up screen of SignUpActivity. Created with no arguments it is the chooser (Google or
 * e-mail); newEmailForm() gives the e-mail form, which the chooser adds over itself. Either way
 * the account is created, signed in and its user fetched through the LoginView that
 * WorkoutComponent injects, and the app continues on MainActivity.
 */
public class SignUpFragment extends BaseFragment implements InjectableFragment, LoginResultListener, SignInCallback {

    /**
     * Argument key read in onCreateView; only a true value selects the e-mail form.
     */
    private static final String ARG_EMAIL_FORM = "emailForm";

    /**
     * Set through setLoginView and used by both submit paths.
     */
    private LoginView loginView;
    /**
     * Only one of chooser and form is non-null in an instance, matching the layout onCreateView
     * inflated.
     */
    private FragmentSignUpChooserBinding chooser;
    private SignUpFragmentBinding form;
    /**
     * Null until onUserFetched runs.
     */
    private FetchUserModel user;

    public static SignUpFragment newEmailForm() {
        SignUpFragment fragment = new SignUpFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_EMAIL_FORM, true);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setLoginView(LoginView loginView) {
        this.loginView = loginView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The component is rebuilt and injected on every onCreateView, before either layout is
        // inflated, and the network module gets this fragment.
        WorkoutComponent.builder()
                .appModule(new ActivityModule(requireActivity()))
                .networkModule(new WorkoutNetworkModule(this))
                .build()
                .inject(this);

        // A fragment with no arguments, or with the flag false, falls through to the chooser;
        // newEmailForm sets the flag true and gets the form.
        if (getArguments() != null && getArguments().getBoolean(ARG_EMAIL_FORM)) {
            form = DataBindingUtil.inflate(inflater, R.layout.fragment_create_account, container, false);
            setupForm();
            return form.getRoot();
        }
        chooser = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_chooser, container, false);
        setupChooser();
        return chooser.getRoot();
    }

    private void setupChooser() {
        chooser.toolbarContainer.getCustomToolbar().setTitleText(translateModel.getmSignUpTitle());
        chooser.toolbarContainer.getCustomToolbar().setLeftButton(R.drawable.ic_back, v -> goBack());
        chooser.titleView.setText(translateModel.getmSignUpTitle());
        chooser.descriptionView.setText(translateModel.getmSignUpDescription());

        chooser.googleButton.setText(translateModel.getmSignUpGoogle());
        chooser.googleButton.setTextColor(ResourceUtils.getColor(requireContext(), R.color.google_login_button_color));
        chooser.googleButton.setButtonIcon(R.drawable.ic_google_logo);
        chooser.googleButton.setButtonBackground(R.drawable.button_google_background);
        chooser.googleButton.binding.setIsEnabled(true);
        chooser.googleButton.setOnClickListener(this::onGoogleClicked);

        chooser.emailButton.setText(translateModel.getmSignUpEmail());
        chooser.emailButton.binding.setIsEnabled(true);
        chooser.emailButton.setOnClickListener(this::onEmailClicked);

        chooser.signInView.setText(translateModel.getmActivityInstructionSignIn());
        chooser.signInView.setOnClickListener(v -> ((BaseActivity) requireActivity()).startSignInActivity(true));
    }

    private void setupForm() {
        form.toolbarContainer.getCustomToolbar().setTitleText(translateModel.getmCreateAccountFragmentTitle());
        form.toolbarContainer.getCustomToolbar().setLeftButton(R.drawable.ic_back, v -> goBack());
        form.firstNameLayout.setHint(translateModel.getmCreateAccountFragmentFirstName());
        form.lastNameLayout.setHint(translateModel.getmCreateAccountFragmentLastName());
        form.emailLayout.setHint(translateModel.getmSignInActivityEmail());
        form.passwordLayout.setHint(translateModel.getmSignInActivityPassword());
        form.confirmLayout.setHint(translateModel.getmCreateAccountFragmentConfirmPassword());
        form.termsCheckBox.setText(translateModel.getmCreateAccountFragmentTerms());
        form.submitButton.setText(translateModel.getmCreateAccountFragmentSubmit());
        form.submitButton.binding.setIsEnabled(true);
        form.submitButton.setOnClickListener(this::onSubmitClicked);
        // The Done key on the last field goes through performClick, so the same validation and
        // loading guard apply. Returning true consumes the action, and other actions are left to
        // the default handling.
        form.confirmInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_DONE) {
                form.submitButton.performClick();
                return true;
            }
            return false;
        });
    }

    /**
     * The Google button shows its spinner from the tap until a result, so a second tap is ignored.
     */
    private void onGoogleClicked(View view) {
        if (chooser.googleButton.binding.getIsLoading()) {
            return;
        }
        BaseActivity activity = (BaseActivity) requireActivity();
        // The callback is set before startGoogleSignIn so the result reaches onGoogleSignInResult,
        // and the spinner is raised before the flow starts.
        activity.setCallback(this);
        activity.initGoogleSignIn();
        chooser.googleButton.binding.setIsLoading(true);
        activity.startGoogleSignIn();
    }

    private void onEmailClicked(View view) {
        // A new form instance replaces the content of signup_container_fl, tagged with this
        // class's simple name.
        replaceFragment(newEmailForm(), SignUpFragment.class.getSimpleName(), R.id.signup_container_fl);
    }

    /**
     * Every field is checked and its error shown (an empty text clears it); the form is sent only
     * when all pass and the terms are accepted.
     */
    private void onSubmitClicked(View view) {
        // The keyboard is hidden even when a request is already running and the tap is ignored.
        KeyboardUtils.hideKeyboard(form.getRoot());
        if (form.submitButton.binding.getIsLoading()) {
            return;
        }
        // Names and e-mail are trimmed but passwords are not, so spaces in a password count toward
        // it and its confirmation.
        String firstName = String.valueOf(form.firstNameInput.getText()).trim();
        String lastName = String.valueOf(form.lastNameInput.getText()).trim();
        String email = String.valueOf(form.emailInput.getText()).trim();
        String password = String.valueOf(form.passwordInput.getText());
        String confirmation = String.valueOf(form.confirmInput.getText());

        // The non-short-circuit &= runs every check, so with an empty first name and a bad e-mail
        // both layouts show errors at once.
        boolean valid = showFieldError(form.firstNameLayout, ValidationUtils.normalizeRequired(firstName));
        valid &= showFieldError(form.lastNameLayout, ValidationUtils.normalizeRequired(lastName));
        valid &= showFieldError(form.emailLayout, ValidationUtils.normalizeEmail(email));
        valid &= showFieldError(form.passwordLayout, ValidationUtils.normalizePassword(password));
        valid &= showFieldError(form.confirmLayout, ValidationUtils.normalizePasswordConfirmation(password, confirmation));
        // The terms message appears only once every field passes; while a field fails, the message
        // stays hidden even if the box is unchecked.
        if (valid && !form.termsCheckBox.isChecked()) {
            form.errorView.setText(translateModel.getmCreateAccountFragmentTermsRequired());
            form.errorView.setVisibility(View.VISIBLE);
            valid = false;
        } else {
            form.errorView.setVisibility(View.GONE);
        }
        if (valid) {
            // The spinner stays until a LoginResultListener callback: showError and onNavigateHome
            // clear it, while onLoginComplete leaves the screen.
            form.submitButton.binding.setIsLoading(true);
            loginView.onEmailSignUp(new SignUpPostModel(firstName, lastName, email, password, confirmation));
        }
    }

    /**
     * The normalize helpers return an error text, where an empty text means the field passed.
     */
    private static boolean showFieldError(com.google.android.material.textfield.TextInputLayout layout, String error) {
        layout.setError(error.isEmpty() ? null : error);
        return error.isEmpty();
    }

    /**
     * Each binding is null-checked because only one of them exists in an instance.
     */
    private void stopLoading() {
        if (chooser != null) {
            chooser.googleButton.binding.setIsLoading(false);
        }
        if (form != null) {
            form.submitButton.binding.setIsLoading(false);
        }
    }

    @Override
    public void onGoogleSignInResult(GoogleSignInStatus status, Task<GoogleSignInAccount> task) {
        // Statuses other than OK and CANCELED take no action here.
        switch (status) {
            case OK:
                try {
                    // getResult rethrows a failed sign-in as ApiException, which clears the
                    // spinner and shows the Google failure message.
                    GoogleSignInAccount account = task.getResult(ApiException.class);
                    // The account's ID token is sent with the provider name "google", and the
                    // spinner stays until the LoginView answers.
                    loginView.onSocialSignUp(new SocialSignUpPostModel(account.getIdToken(), "google"));
                } catch (ApiException e) {
                    Logger.logException(e);
                    stopLoading();
                    showToast(translateModel.getmSignInActivityGoogleFailed());
                }
                break;
            case CANCELED:
                stopLoading();
                showToast(translateModel.getmSignInActivityGoogleFailed());
                break;
        }
    }

    // LoginResultListener: called on the main thread

    @Override
    public void showError(String message) {
        // Clears whichever button is loading before the message appears, so the user can retry.
        stopLoading();
        showToast(message);
    }

    @Override
    public void onOauthSuccess(OauthResponseModel oauthResponse) {
        MainApplication.saveOauthResponse(oauthResponse);
        FirebaseService.subscribeInBackground();
    }

    @Override
    public void onUserFetched(FetchUserModel fetchUserModel) {
        // Kept for onLoginComplete; if that runs before this, the intent carries a null user.
        user = fetchUserModel;
        MainApplication.saveUser(fetchUserModel);
    }

    /**
     * Signed in with the new account: MainActivity replaces the whole sign-up task.
     */
    @Override
    public void onLoginComplete() {
        // The callback can arrive after the fragment is detached, where requireActivity would
        // throw.
        if (!isAdded()) {
            return;
        }
        Intent intent = new Intent(requireActivity(), MainActivity.class);
        intent.putExtra("fetchUserModel", user);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        requireActivity().finish();
    }

    /**
     * The account exists but must be activated from its e-mail first: back to sign-in.
     */
    @Override
    public void onNavigateHome() {
        // The spinner is cleared even when the fragment is detached; only the navigation needs the
        // activity.
        stopLoading();
        if (isAdded()) {
            ((BaseActivity) requireActivity()).startSignInActivity(true);
        }
    }
}

/*
 * Builds the whole change-password screen in code: onCreateView inflates the layout, runs
 * injection and adds a toolbar and a form column to the layout's root. A submit click passes the
 * three field texts to the presenter. The presenter answers through showProgress, hideProgress,
 * onPasswordChanged and showError. All of these except showError go through runOnUi, which runs
 * them on the UI thread and only while the fragment is added and its view still exists.
 */
package password;

import android.os.Bundle;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;

import com.leanondigital.bgainzlifestyle.R;

import app.binding.FragmentChangePasswordBinding;

import di.component.ServiceComponent;

import modules.ActivityModule;

import network.NetworkModule;

import service.ApiInterceptors;
import service.ApiService;

import targets.InjectionTarget;

import ui.base.BaseFragment;

import us.obvetra.app.core.ui.customs.toolbar.CustomToolbar;
import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;

import utils.KeyboardUtils;

/**
 * Change password (Settings, Your account): the current password and the new one twice. The
 * presenter (service.ApiInterceptors) checks the form and sends it; on success a toast shows and
 * the screen closes. The layout fragment_change_password is an empty column the views are added to.
 */
public class ChangePasswordFragment extends BaseFragment implements ApiService, InjectionTarget {

    /**
     * Set only through setInterceptors; onSubmit calls it, so it must be set before the button can
     * be clicked.
     */
    private ApiInterceptors presenter;

    /**
     * Nulled in onDestroyView; runOnUi treats null as "view gone" and skips the pending action.
     */
    private FragmentChangePasswordBinding binding;

    /**
     * Created by buildViews each time the view is built, and read by onSubmit when the button is
     * clicked.
     */
    private EditText oldPasswordInput;
    private EditText newPasswordInput;
    private EditText confirmPasswordInput;
    private Button submitButton;
    private ProgressBar progressBar;

    @Override
    public void setInterceptors(ApiInterceptors interceptors) {
        this.presenter = interceptors;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, container, false);

        // Builds a new component on every onCreateView, before the views exist; NetworkModule
        // receives this fragment, which implements ApiService.
        ServiceComponent.builder()
                .setNetworkModule(new NetworkModule(this))
                .setServiceModule(new ActivityModule(requireActivity()))
                .build()
                .inject(this);

        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        buildViews((LinearLayout) binding.getRoot());
        return binding.getRoot();
    }

    private void buildViews(LinearLayout root) {
        CustomToolbarContainer toolbarContainer = new CustomToolbarContainer(requireContext(), null);
        root.addView(toolbarContainer, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        CustomToolbar customToolbar = toolbarContainer.getCustomToolbar();
        // The toolbar's left back arrow calls goBack.
        customToolbar.setLeftButton(R.drawable.ic_back, v -> goBack());
        customToolbar.setTitle(translateModel.getmAccountFragmentChangePasswordText());

        LinearLayout form = new LinearLayout(requireContext());
        form.setOrientation(LinearLayout.VERTICAL);
        // 16 dp becomes pixels for this screen, e.g. 32 px at density 2.0.
        int padding = dp(16);
        form.setPadding(padding, padding, padding, padding);
        root.addView(form, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The fields are added top to bottom in this order: current, new, confirm.
        oldPasswordInput = addPasswordInput(form, translateModel.getmSignInActivityPassword());
        newPasswordInput = addPasswordInput(form, translateModel.getmResetPasswordNewPassword());
        confirmPasswordInput = addPasswordInput(form, translateModel.getmResetPasswordConfirmPassword());

        submitButton = new Button(requireContext());
        submitButton.setText(translateModel.getmResetPasswordSubmit());
        submitButton.setOnClickListener(this::onSubmit);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The button's top margin separates it from the last field.
        buttonParams.topMargin = dp(24);
        form.addView(submitButton, buttonParams);

        // Hidden until showProgress makes it visible.
        progressBar = new ProgressBar(requireContext());
        progressBar.setVisibility(View.GONE);
        LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        progressParams.gravity = Gravity.CENTER_HORIZONTAL;
        progressParams.topMargin = dp(24);
        form.addView(progressBar, progressParams);
    }

    private EditText addPasswordInput(LinearLayout form, String hint) {
        EditText input = new EditText(requireContext());
        // The password variation masks the typed characters.
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        input.setHint(hint);
        form.addView(input, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return input;
    }

    private int dp(int value) {
        // applyDimension multiplies by the display density and the cast truncates, e.g. 16 dp at
        // 1.33 gives 21.28, which becomes 21 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void onSubmit(View v) {
        KeyboardUtils.hideKeyboard(v);
        // Sends the raw text of all three fields, which may be empty; no check happens here.
        presenter.changePassword(oldPasswordInput.getText().toString(),
                newPasswordInput.getText().toString(),
                confirmPasswordInput.getText().toString());
    }

    private void runOnUi(Runnable action) {
        // The outer check avoids requireActivity throwing when the fragment is detached.
        if (isAdded()) {
            requireActivity().runOnUiThread(() -> {
                // The check is repeated inside the runnable because the fragment can be removed,
                // or its view destroyed, between posting and running.
                if (isAdded() && binding != null) {
                    action.run();
                }
            });
        }
    }

    @Override
    public void showProgress() {
        runOnUi(() -> {
            // Disabling the button while the request runs stops a second submit.
            submitButton.setEnabled(false);
            progressBar.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void hideProgress() {
        runOnUi(() -> {
            submitButton.setEnabled(true);
            progressBar.setVisibility(View.GONE);
        });
    }

    @Override
    public void onPasswordChanged() {
        runOnUi(() -> {
            showToast(translateModel.getmResetPasswordSuccess());
            // Closes the screen once the success toast is shown.
            popBackStack();
        });
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so that any runOnUi action still queued finds null and does
        // nothing.
        binding = null;
        super.onDestroyView();
    }
}

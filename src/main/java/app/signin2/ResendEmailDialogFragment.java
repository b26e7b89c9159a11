/*
 * Dialog that asks whether to resend an email, with a translated header, a message, and cancel and
 * resend buttons. Cancel dismisses it. Resend turns on the binding's loading state and asks the
 * sign-in activity to send; showButtons turns loading off again.
 */
package app.signin2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.signIn.ui.activities.SignInActivity;

import app.binding.DialogResendEmailBinding;

import app.dialog.BaseDialogFragment;

public class ResendEmailDialogFragment extends BaseDialogFragment {

    private DialogResendEmailBinding binding;

    /**
     * Must be set through setActivity before the resend button is tapped, as onResendClick calls
     * it directly.
     */
    private SignInActivity activity;

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onResendClick(View view) {
        // Loading is set before the activity is asked, so the loading state already shows while
        // the request runs.
        binding.setLoading(true);
        activity.resendEmail();
    }

    // translations

    private void bindDialogText() {
        // header
        binding.headerSection.title.setText(translateModel.getmResendDialogTitle());
        binding.messageView.setText(translateModel.getmResendDialogDescription());

        // footer
        binding.footerSection.cancelButton.setText(translateModel.getDialogCancel());
        // Listeners are attached here, so the buttons respond only after onCreateView has run.
        binding.footerSection.cancelButton.setOnClickListener(this::onCancelClick);

        binding.footerSection.resendButton.setText(translateModel.getmResendDialogResend());
        binding.footerSection.resendButton.setOnClickListener(this::onResendClick);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_resend_email, container, false);

        // texts
        bindDialogText();

        return binding.getRoot();
    }

    // setters

    /** A refused or failed resend gives the buttons back, as the loader's other state shows them. */
    public void showButtons() {
        // Needs the binding from onCreateView, so call this only once the view exists.
        binding.setLoading(false);
    }

    public void setActivity(SignInActivity activity) {
        this.activity = activity;
    }
}

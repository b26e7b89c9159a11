/*
 * Requests a tailor-made nutrition or workout plan through the ProfileFragment host, sent either
 * to the stored e-mail or to one the user types. Three flags drive the flow. Option 1 on the first
 * step moves to step two and shows the stored address, and option 1 there submits it. Option 2 in
 * step two switches to a typed address, which option 1 then checks for emptiness and submits.
 * submitTailorMade builds a TailorMadePostModel from email and type, calls the host method that
 * matches type, and dismisses.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.leanondigital.bgainzlifestyle.R;

import app.settings.ProfileFragment;

import app.dialog.BaseDialogFragment;

import us.obvetra.app.MainApplication;
import us.obvetra.app.profile.api.models.postModels.TailorMadePostModel;
import us.obvetra.app.welcome.api.models.TranslateModel;

import app.binding.DialogTailorMadeBinding;

public class TailorMadeDialog extends BaseDialogFragment {
    private DialogTailorMadeBinding binding;
    /**
     * Read once from MainApplication when the dialog object is built.
     */
    private TranslateModel translations = MainApplication.getTranslateModel();
    private ProfileFragment host;
    /**
     * type picks the host request in submitTailorMade. email starts as the current user's address
     * in bindViews and is replaced by the typed input.
     */
    private String type, email;
    private boolean firstStep = true;
    private boolean awaitingEmail = false;
    private boolean submitting = false;

    // Two-step flow: the first step shows the stored e-mail; the second either submits it
    // or, after option 2, lets the user type another address before submitting.

    public TailorMadeDialog() {
    }

    public TailorMadeDialog(ProfileFragment host, String type) {
        this.host = host;
        this.type = type;
    }

    private void bindViews() {
        binding.header.title.setText(translations.getTailorMadeDialogTitle());
        binding.description.setText(translations.getTailorMadeDialogDescription());
        email = MainApplication.getCurrentUser().getEmail();
        binding.emailInput.setHint(translations.getTailorMadeDialogEmailHint());
        binding.footer.negativeButton.setText(translations.getTailorMadeDialogOption2());
        binding.footer.negativeButton.setOnClickListener(option2Listener);
        binding.footer.positiveButton.setText(translations.getTailorMadeDialogOption1());
        binding.footer.positiveButton.setOnClickListener(option1Listener);
    }

    private void submitTailorMade() {
        TailorMadePostModel modelBody = new TailorMadePostModel(email, type);
        // Any other type sends nothing, but dismiss is still called.
        switch (type) {
            case "nutrition":
                host.requestNutritionPlan(modelBody);
                break;
            case "workout":
                host.requestWorkoutPlan(modelBody);
                break;
        }

        dismiss();
    }

    View.OnClickListener option1Listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
                if(firstStep) {
                    firstStep = false;
                    awaitingEmail = true;
                    // Shows the second description, a space and the stored address, so the user
                    // sees which address option 1 would use.
                    binding.description.setText(translations.getTailorMadeDialogDescriptionTwo() + " " + email);
                }
                else {
                        if (!awaitingEmail) {
                            if(!submitting)
                                return;
                            // Reached only after option 2 switched to typed mode. Trimming removes
                            // surrounding spaces, so input made only of spaces counts as empty and
                            // shows the error.
                            email = binding.emailInput.getText().toString().trim();
                            if(email.isEmpty())
                            {
                                binding.emailInput.setError(translations.getTailorMadeDialogErrorMessage());
                                return;
                            }
                        }
                        // While awaitingEmail is still true, this submits the stored address
                        // unchanged.
                        submitTailorMade();
                }
        }
    };
    private void onOption2Click(View v) {
        // Option 2 calls dismiss on the first step and in typed-address mode. Only in step two does it
        // switch to a typed address.
        if(firstStep || !awaitingEmail) {
            dismiss();
        }
        else {
            awaitingEmail = false;
            submitting = true;
            binding.setActive(true);
        }
    }

    View.OnClickListener option2Listener = this::onOption2Click;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the two-argument constructor sets host and type, and it sets both together. Without
        // a host no view is made, so the listeners that call host and switch on type are never
        // attached.
        if (host == null) {
            dismiss();
            return null;
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_tailor_made, container, false);
        bindViews();
        return binding.getRoot();
    }
}

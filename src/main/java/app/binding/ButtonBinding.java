/*
 * Keeps two TextViews, cancel and submit, and publishes each one under several final aliases.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the custom_dialog_footer include: the dialog's cancel and submit buttons, under each name
 * the dialogs use.
 */
public abstract class ButtonBinding extends ViewDataBinding {
    public final TextView cancelButton, cancel, negativeButton;
    public final TextView submitButton, confirmButton, submit, positiveButton, resendButton;

    protected ButtonBinding(Object bindingComponent, View root, int localFieldCount
            , TextView cancelButton
            , TextView submitButton
            ) {
        super(bindingComponent, root, localFieldCount);
        // The three cancel fields and the five submit fields all hold just these two instances.
        // For example, setting a click listener through confirmButton also sets it for submit,
        // positiveButton and resendButton.
        this.cancelButton = cancelButton;
        this.cancel = cancelButton;
        this.negativeButton = cancelButton;
        this.submitButton = submitButton;
        this.confirmButton = submitButton;
        this.submit = submitButton;
        this.positiveButton = submitButton;
        this.resendButton = submitButton;
    }
}

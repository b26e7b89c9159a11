/*
 * Abstract binding base for a form with email, password, confirmation, phone and name inputs, each
 * paired with its TextInputLayout. It also exposes a checkbox, a title, an error text, a toolbar
 * and a submit button. The constructor forwards the component, root and local field count to
 * ViewDataBinding. It then stores these views in public final fields, so callers can read entered
 * text and show messages without looking views up.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import us.obvetra.app.core.ui.customs.CustomProgressButton;
import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;

public abstract class TextInputFormBinding extends ViewDataBinding {

    public final CheckBox checkBox;
    public final TextView titleText;
    /**
     * Inputs and layouts come in pairs: the TextInputEditText holds the typed text, while its
     * TextInputLayout wrapper is where Material shows the hint and error state.
     */
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final CustomToolbarContainer toolbar;
    public final TextInputEditText passwordInput;
    public final TextInputLayout passwordLayout;
    public final TextInputEditText confirmInput;
    public final TextInputLayout confirmLayout;
    public final TextInputEditText phoneInput;
    public final TextInputLayout phoneLayout;
    public final TextInputEditText nameInput;
    public final TextInputLayout nameLayout;
    /**
     * A text view for messages about the whole form, separate from the per-field errors that each
     * TextInputLayout can show.
     */
    public final TextView errorText;
    public final CustomProgressButton submitButton;

    protected TextInputFormBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CheckBox checkBox, TextView titleText,
            LinearLayout formLayout, TextInputEditText emailInput,
            TextInputLayout emailLayout, CustomToolbarContainer toolbar,
            TextInputEditText passwordInput, TextInputLayout passwordLayout,
            TextInputEditText confirmInput, TextInputLayout confirmLayout,
            TextInputEditText phoneInput, TextInputLayout phoneLayout,
            LinearLayout nameContainer, TextInputEditText nameInput,
            TextInputLayout nameLayout, TextView errorText, View labelText,
            View helperText, CustomProgressButton submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.toolbar = toolbar;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.confirmInput = confirmInput;
        this.confirmLayout = confirmLayout;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.errorText = errorText;
        this.submitButton = submitButton;
    }
}

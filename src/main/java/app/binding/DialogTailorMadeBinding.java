package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the tailor-made plan dialog: header, text and footer buttons; while active (another
 * address is typed) the e-mail input shows.
 */
public abstract class DialogTailorMadeBinding extends ViewDataBinding {
    public final TextView description;
    public final EditText emailInput;
    public final ButtonBinding footer;
    public final DialogHeaderBinding header;
    protected boolean mActive;

    protected DialogTailorMadeBinding(Object bindingComponent, View root, int localFieldCount
            , TextView description
            , EditText emailInput
            , ButtonBinding footer
            , DialogHeaderBinding header
            ) {
        super(bindingComponent, root, localFieldCount);
        this.description = description;
        this.emailInput = emailInput;
        this.footer = footer;
        this.header = header;
    }

    public abstract void setActive(boolean active);
}

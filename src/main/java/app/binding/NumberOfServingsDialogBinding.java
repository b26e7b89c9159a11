/*
 * Base binding for the servings dialog: a header include, a footer buttons include and an EditText
 * for the count, all supplied by a subclass. The static inflate methods inflate the
 * choose_number_of_serving_dialog layout through data binding and return its binding typed as this
 * base.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

/**
 * Base of the number-of-servings dialog: header, servings input and the dialog buttons.
 */
public abstract class NumberOfServingsDialogBinding extends ViewDataBinding {
    public final ButtonBinding buttons;
    public final DialogHeaderBinding header;
    public final EditText servingsInput;

    protected NumberOfServingsDialogBinding(Object bindingComponent, View root, int localFieldCount
            , ButtonBinding buttons
            , DialogHeaderBinding header
            , EditText servingsInput
            ) {
        super(bindingComponent, root, localFieldCount);
        this.buttons = buttons;
        this.header = header;
        this.servingsInput = servingsInput;
    }

    public static NumberOfServingsDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies whatever default component DataBindingUtil holds; the overload below does the
        // actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NumberOfServingsDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout into root, attaching it only if attachToRoot is
        // true, and binds it. The object returned is the binding class that data binding maps to
        // that layout.
        return ViewDataBinding.<NumberOfServingsDialogBinding>inflateInternal(inflater, R.layout.choose_number_of_serving_dialog, root, attachToRoot, bindingComponent);
    }

}

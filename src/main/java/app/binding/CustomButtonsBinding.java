package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds custom_buttons (the custom buttons row): no code reads its views, so only the root is bound.
 */
public class CustomButtonsBinding extends StaticLayoutBinding {

    public CustomButtonsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

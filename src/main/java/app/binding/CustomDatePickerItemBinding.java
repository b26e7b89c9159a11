package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds custom_date_picker_item (a date picker item): no code reads its views, so only the root is
 * bound.
 */
public class CustomDatePickerItemBinding extends StaticLayoutBinding {

    public CustomDatePickerItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

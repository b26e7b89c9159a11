package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds custom_chip_item (a chip item): no code reads its views, so only the root is bound.
 */
public class CustomChipItemBinding extends StaticLayoutBinding {

    public CustomChipItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

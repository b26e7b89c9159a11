package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds item_meal (a meal row): no code reads its views, so only the root is bound.
 */
public class ItemMealBinding extends StaticLayoutBinding {

    public ItemMealBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

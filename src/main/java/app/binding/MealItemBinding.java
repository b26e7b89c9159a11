package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds item_activities_child (an activities child row): no code reads its views, so only the root
 * is bound.
 */
public class MealItemBinding extends StaticLayoutBinding {

    public MealItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

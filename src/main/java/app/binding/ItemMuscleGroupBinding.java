package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds item_muscle_group (a muscle group row): no code reads its views, so only the root is bound.
 */
public class ItemMuscleGroupBinding extends StaticLayoutBinding {

    public ItemMuscleGroupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

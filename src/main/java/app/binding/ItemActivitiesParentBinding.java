package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds item_activities_parent (an activities parent row): no code reads its views, so only the
 * root is bound.
 */
public class ItemActivitiesParentBinding extends StaticLayoutBinding {

    public ItemActivitiesParentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

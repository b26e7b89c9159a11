package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds item_daily_task (a daily task row): no code reads its views, so only the root is bound.
 */
public class ItemDailyTaskBinding extends StaticLayoutBinding {

    public ItemDailyTaskBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

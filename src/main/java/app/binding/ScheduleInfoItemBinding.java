package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds schedule_info_item (a schedule info row): no code reads its views, so only the root is bound.
 */
public class ScheduleInfoItemBinding extends StaticLayoutBinding {

    public ScheduleInfoItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

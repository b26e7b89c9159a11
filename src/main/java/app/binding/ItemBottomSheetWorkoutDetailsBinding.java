package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds item_bottom_sheet_workout_details (the bottom-sheet workout details row): no code reads its
 * views, so only the root is bound.
 */
public class ItemBottomSheetWorkoutDetailsBinding extends StaticLayoutBinding {

    public ItemBottomSheetWorkoutDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

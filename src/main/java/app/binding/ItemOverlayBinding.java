package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds item_overlay (an overlay item): no code reads its views, so only the root is bound.
 */
public class ItemOverlayBinding extends StaticLayoutBinding {

    public ItemOverlayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

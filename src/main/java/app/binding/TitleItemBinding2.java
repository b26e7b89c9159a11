package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds item_ingredient (an ingredient row): no code reads its views, so only the root is bound.
 */
public class TitleItemBinding2 extends StaticLayoutBinding {

    public TitleItemBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

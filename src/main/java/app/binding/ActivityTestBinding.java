package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds activity_test (the test activity): no code reads its views, so only the root is bound.
 */
public class ActivityTestBinding extends StaticLayoutBinding {

    public ActivityTestBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

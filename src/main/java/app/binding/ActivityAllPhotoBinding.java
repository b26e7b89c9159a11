package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the all-photos screen: a fragment container, reached only through getRoot().
 */
public abstract class ActivityAllPhotoBinding extends ViewDataBinding {

    protected ActivityAllPhotoBinding(Object bindingComponent, View root, int localFieldCount
            ) {
        super(bindingComponent, root, localFieldCount);
    }
}

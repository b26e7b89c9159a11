package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the live event screen: a fragment container, reached only through getRoot().
 */
public abstract class ActivityLiveEventBinding extends ViewDataBinding {

    protected ActivityLiveEventBinding(Object bindingComponent, View root, int localFieldCount
            ) {
        super(bindingComponent, root, localFieldCount);
    }
}

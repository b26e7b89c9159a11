package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the sign-up screen: a fragment container, reached only through getRoot().
 */
public abstract class ActivitySignUpBinding extends ViewDataBinding {

    protected ActivitySignUpBinding(Object bindingComponent, View root, int localFieldCount
            ) {
        super(bindingComponent, root, localFieldCount);
    }
}

/*
 * Abstract base that passes the binding component, root view and observed-field count straight to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {



    protected BaseBinding(Object bindingComponent, View rootView, int localFieldCount){
        super(bindingComponent, rootView, localFieldCount);
    }

}

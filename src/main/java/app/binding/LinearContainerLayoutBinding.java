/*
 * Abstract binding exposing one LinearLayout as linearContainer; the constructor parameter is
 * named frameContainer but is stored in that field.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerLayoutBinding extends ViewDataBinding {

    public final LinearLayout linearContainer;

    protected LinearContainerLayoutBinding(Object bindingComponent, View rootView, int localFieldCount,
                                    LinearLayout frameContainer) {
        super(bindingComponent, rootView, localFieldCount);
        this.linearContainer = frameContainer;
    }
}

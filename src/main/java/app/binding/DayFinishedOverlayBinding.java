/*
 * Abstract base for the finished-day overlay: subclasses store dayFinished in the protected field
 * and decide how to show it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DayFinishedOverlayBinding extends ViewDataBinding {
    protected boolean dayFinished;

    protected DayFinishedOverlayBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setDayFinished(boolean dayFinished);
}

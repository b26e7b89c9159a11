/*
 * Abstract binding for a screen with an included toolbar binding, an included empty-state binding
 * and a labelled progress area. setActive is left to subclasses, with mLoading for their state.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressTextBinding extends ViewDataBinding {

    /**
     * These two hold bindings of included layouts, so their views are reached through them.
     */
    public final ButtonBinding includedToolbar;
    public final TextBinding2 includedEmptyState;
    public final TextView progressLabel;
    public final LinearLayout progressContainer;
    public abstract void setActive(boolean active);
    protected boolean mLoading;

    protected ProgressTextBinding(Object bindingComponent, View rootView, int localFieldCount,
                                  ButtonBinding includedToolbar,
                                  TextBinding2 includedEmptyState, TextView progressLabel, ProgressBar progressBar,
                                  LinearLayout progressContainer) {
        super(bindingComponent, rootView, localFieldCount);
        this.includedToolbar = includedToolbar;
        this.includedEmptyState = includedEmptyState;
        this.progressLabel = progressLabel;
        this.progressContainer = progressContainer;
    }

}

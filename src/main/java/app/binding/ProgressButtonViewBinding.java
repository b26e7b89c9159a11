/*
 * Holds the views of a progress button and three state flags (enabled, loading and highlighted)
 * whose setters a subclass implements. The concrete setters below only forward to those abstract
 * ones, and the getters return the protected fields the subclass keeps.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of custom_progress_button, the content of CustomProgressButton. Its variables say whether
 * the button is enabled, loading (spinner instead of label) and highlighted; the other setters are
 * the names callers use for them.
 */
public abstract class ProgressButtonViewBinding extends ViewDataBinding {
    public final View compactBackground;
    public final ImageView icon;
    /**
     * label and textView are the same TextView, so either name works.
     */
    public final TextView label, textView;
    protected boolean mIsEnabled;
    protected boolean mIsLoading;
    protected boolean mHighlighted;

    protected ProgressButtonViewBinding(Object bindingComponent, View root, int localFieldCount
            , View compactBackground
            , ImageView icon
            , TextView label
            ) {
        super(bindingComponent, root, localFieldCount);
        this.compactBackground = compactBackground;
        this.icon = icon;
        this.label = label;
        this.textView = label;
    }

    public abstract void setIsEnabled(boolean isEnabled);

    public abstract void setIsLoading(boolean isLoading);

    public abstract void setHighlighted(boolean highlighted);

    /**
     * Each pair of getters reads one field; highlighted has a setter but no getter.
     */
    public boolean getIsEnabled() {
        return mIsEnabled;
    }

    public boolean isEnabled() {
        return mIsEnabled;
    }

    public boolean getIsLoading() {
        return mIsLoading;
    }

    public boolean isLoading() {
        return mIsLoading;
    }

    public void setEnabled(boolean enabled) {
        setIsEnabled(enabled);
    }

    /**
     * setEnabled, setActive and setShown all end in setIsEnabled, so setShown(false) has the same
     * effect as setEnabled(false).
     */
    public void setActive(boolean active) {
        setIsEnabled(active);
    }

    public void setShown(boolean shown) {
        setIsEnabled(shown);
    }

    public void setLoading(boolean loading) {
        setIsLoading(loading);
    }
}

/*
 * Stores the frame container and the custom pager that a subclass passes in, plus a loading flag
 * that the subclass's setLoading stores and applies.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import us.obvetra.app.midaZoNew.ui.customs.CustomViewPager;

/**
 * Base of workout mode v2: the three-page pager and the container shown over it.
 */
public abstract class WorkoutModeNewBinding extends ViewDataBinding {
    public final FrameLayout frameLayoutContainer;
    public final CustomViewPager viewPager;
    /**
     * Protected, so a subclass can keep the loading value for its own binding pass.
     */
    protected boolean mLoading;

    protected WorkoutModeNewBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout frameLayoutContainer
            , CustomViewPager viewPager
            ) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayoutContainer = frameLayoutContainer;
        this.viewPager = viewPager;
    }

    /**
     * Each subclass decides how the loading flag changes the views.
     */
    public abstract void setLoading(boolean loading);
}

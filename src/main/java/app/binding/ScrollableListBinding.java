/*
 * Holds typed view references for a scrolling list layout and stores five of them again under
 * alternate names. Each alias refers to the same object as its source field, so updates made
 * through either name reach the same view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollableListBinding extends ViewDataBinding {
    protected ScrollableListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottom
        , RecyclerView list
        , LinearLayout scrollView
        , FrameLayout scrollView1
        , LinearLayout scrollView2
        , NestedScrollView scrollView3
        , LinearLayout top
        , FrameLayout topToolbar
        , TextView topToolbar1
        , ImageView topToolbar2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.list = list;
        this.top = top;
        this.topToolbar = topToolbar;
        this.topToolbar1 = topToolbar1;
        // headerLayout is top, itemList is list, footerLayout is bottom, contentFrame is
        // topToolbar and emptyView is topToolbar1. Unlike their sources, the aliases carry no
        // @NonNull annotation.
        this.headerLayout = top;
        this.itemList = list;
        this.footerLayout = bottom;
        this.contentFrame = topToolbar;
        this.emptyView = topToolbar1;
    }
    // fields
    @NonNull
    public final LinearLayout bottom;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final LinearLayout top;
    @NonNull
    public final FrameLayout topToolbar;
    @NonNull
    public final TextView topToolbar1;
    public final LinearLayout headerLayout;
    public final RecyclerView itemList;
    public final LinearLayout footerLayout;
    public final FrameLayout contentFrame;
    public final TextView emptyView;
}

/*
 * Stores eleven views of the blog post screen as public final fields: the toolbar container,
 * author, avatar, titles, timestamp, image, wrappers and the post pager. It also holds a protected
 * expanded flag that is changed only through an abstract setter. The base only keeps references
 * and leaves all binding logic to the subclass.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;

/**
 * Base of the blog post screen. The expanded variable picks the post pager or the scrolling
 * article.
 */
public abstract class BlogPostBaseBinding extends ViewDataBinding {
    public final TextView authorTv;
    public final ImageView avatarIv;
    public final FrameLayout blogContainerFl;
    public final TextView blogTitleTv;
    public final CustomToolbarContainer customToolbarContainer;
    public final ImageView imageIv;
    public final LinearLayout postRoot;
    public final TextView postTitleTv;
    public final ViewPager2 postVp;
    public final TextView timestampTv;
    public final LinearLayout wrapperLl;
    /**
     * A boxed Boolean, so it is null until a subclass assigns it, and code that reads it must
     * allow for null.
     */
    protected Boolean expanded;

    protected BlogPostBaseBinding(Object bindingComponent, View root, int localFieldCount
            , TextView authorTv
            , ImageView avatarIv
            , FrameLayout blogContainerFl
            , TextView blogTitleTv
            , CustomToolbarContainer customToolbarContainer
            , ImageView imageIv
            , LinearLayout postRoot
            , TextView postTitleTv
            , ViewPager2 postVp
            , TextView timestampTv
            , LinearLayout wrapperLl
            ) {
        // A subclass must pass the views in this exact order. Four parameters are TextViews and
        // two pairs share a type, so swapping two of them still compiles but puts the wrong view
        // into a field.
        super(bindingComponent, root, localFieldCount);
        this.authorTv = authorTv;
        this.avatarIv = avatarIv;
        this.blogContainerFl = blogContainerFl;
        this.blogTitleTv = blogTitleTv;
        this.customToolbarContainer = customToolbarContainer;
        this.imageIv = imageIv;
        this.postRoot = postRoot;
        this.postTitleTv = postTitleTv;
        this.postVp = postVp;
        this.timestampTv = timestampTv;
        this.wrapperLl = wrapperLl;
    }

    /**
     * Subclasses store the value and decide which views it affects.
     */
    public abstract void setExpanded(Boolean expanded);
}

/*
 * Binds the blog post screen layout and toggles between two content containers. The public
 * constructor maps the inflated view tree into a 15-slot array. It passes the eleven views from
 * slots 4 to 14 to the base binding and keeps the four views from slots 0 to 3 in private fields.
 * The only variable is expanded: setExpanded stores it, marks bit 1 dirty and requests a rebind.
 * executeBindings then copies and clears the dirty bits under the object's lock and sets which
 * container is visible. Construction ends in invalidateAll, so one visibility pass runs even if
 * setExpanded is never called.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;

public class BlogPostBinding extends BlogPostBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each layout id to its slot in the array that mapBindings fills, here slots 4 to 14.
     * Slots 0 to 3 are not in this table; the private constructor reads them directly from the
     * array.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.custom_toolbar_container, 4);
        viewsWithIds.put(R.id.wrapper_ll, 5);
        viewsWithIds.put(R.id.image_iv, 6);
        viewsWithIds.put(R.id.blog_title_tv, 7);
        viewsWithIds.put(R.id.avatar_iv, 8);
        viewsWithIds.put(R.id.author_tv, 9);
        viewsWithIds.put(R.id.timestamp_tv, 10);
        viewsWithIds.put(R.id.blog_container_fl, 11);
        viewsWithIds.put(R.id.post_root, 12);
        viewsWithIds.put(R.id.post_title_tv, 13);
        viewsWithIds.put(R.id.post_vp, 14);
    }
    // views
    private final LinearLayout rootLayout;
    private final FrameLayout contentContainer;
    private final NestedScrollView scrollView;
    private final FrameLayout blogContainer;

    public BlogPostBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 15 is the highest slot index, 14, plus one. A smaller count would leave the
        // array too short for the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }
    private BlogPostBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example,
        // slot 9 (author_tv) comes first and slot 5 (wrapper_ll) last. Swapping two entries of the
        // same type would still compile but put the wrong view in a base field.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (ImageView) bindings[8]
            , (FrameLayout) bindings[11]
            , (TextView) bindings[7]
            , (CustomToolbarContainer) bindings[4]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[13]
            , (ViewPager2) bindings[14]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[5]
            );
        // The four private views are cast from the low slots, and each tag is cleared before
        // setRootTag tags the root with this binding.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentContainer = (FrameLayout) bindings[1];
        this.contentContainer.setTag(null);
        this.scrollView = (NestedScrollView) bindings[2];
        this.scrollView.setTag(null);
        this.blogContainer = (FrameLayout) bindings[3];
        this.blogContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 stands for a full rebind and bit 1 for a new expanded value. executeBindings
            // acts when either is set (mask 3), so the first pass applies visibility even if
            // setExpanded was never called.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, so this is true from construction until the first
            // executeBindings pass.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
      // Returns false for every id and stores nothing, so expanded can be set only through
      // setExpanded.
      return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // The super call passes a local field count of 0, so no observable fields are tracked and
        // there is never a field change to react to.
        return false;
    }
    // variable setters
    @Override
    public void setExpanded(Boolean expanded) {
        // The field is written outside the lock, and the pass reads whatever value is current when
        // it runs. Several calls before one pass collapse into a single rebind that uses the last
        // value.
        this.expanded = expanded;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }
        // Observers of property id 13 are notified before the rebind is scheduled.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean expandedJavaLangObjectNull = false;
        int expandedViewVISIBLEViewGONE = 0;
        int expandedViewVISIBLEViewGONE1 = 0;
        // The flags are copied and zeroed under the lock, so a setExpanded call made during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean expanded1 = this.expanded;
        // After construction the flags are 2, and after setExpanded they include 1; either makes
        // flags & 3 nonzero. A pass that runs with flags 0 changes no visibility.
        if ((dirtyFlags & 3) != 0) {
            // safeUnbox turns a null expanded into false, so null behaves like false: scrollView
            // is shown and contentContainer is gone.
            expandedJavaLangObjectNull = safeUnbox(expanded1);
            if ((dirtyFlags & 3) != 0) {
                if (expandedJavaLangObjectNull) {
                    dirtyFlags |= 8;
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 4;
                    dirtyFlags |= 16;
                }
            }
            // Exactly one of the two views is visible. When expanded is true, contentContainer
            // shows and scrollView is gone; otherwise the reverse.
            expandedViewVISIBLEViewGONE1 = expandedJavaLangObjectNull ? View.VISIBLE : View.GONE;
            expandedViewVISIBLEViewGONE = expandedJavaLangObjectNull ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 3) != 0) {
            this.contentContainer.setVisibility(expandedViewVISIBLEViewGONE1);
            this.scrollView.setVisibility(expandedViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long dirtyFlags = -1;
}

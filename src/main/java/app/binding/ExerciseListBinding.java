/*
 * Concrete binding that finds the views of a list layout and switches two of them by a loading
 * flag. The public constructor has mapBindings collect five views into an array by slot, and the
 * private one hands slots 3 and 4 to the superclass, keeps slots 0 to 2, clears their tags and
 * calls invalidateAll. setLoading and invalidateAll set bits in mDirtyFlags and request a rebind;
 * executeBindings then takes and clears the flags under the lock and shows either the scroll view
 * or the frame layout.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

public class ExerciseListBinding extends ListBindingBase {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Places the two id-bearing views in slots 3 and 4 of the bindings array; slots 0 to 2 are
        // the views this class keeps in its own fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.custom_toolbar_container, 3);
        sViewsWithIds.put(R.id.exercise_list_rec_view, 4);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final androidx.core.widget.NestedScrollView scrollView;
    private final android.widget.FrameLayout frameLayout;

    public ExerciseListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the length of the bindings array, one slot for each index 0 to 4 read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExerciseListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
        // Each kept view has its tag cleared once mapBindings has already used it to fill the
        // array.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[2];
        this.frameLayout.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with the full-invalidation bit set, so the first executeBindings applies the
        // visibility for the current loading value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR'ed: bit 0x4 marks a full invalidation and replaces any
                // bits that were pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether 0x4 from invalidateAll or 0x2 from setLoading, means
        // executeBindings still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLoading(boolean Loading) {
        // The value is stored before the dirty bit is raised, so the next executeBindings reads
        // the new value.
        this.loading = Loading;
        synchronized(this) {
            // Bit 0x2 marks a loading change; OR keeps a pending full invalidation intact.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this property id are notified before the rebind is requested.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no local fields (the count passed to super is 0), so a field change
        // never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock the setters use, so a change
        // arriving during this bind leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both visibilities below come from the same value.
        boolean Loading = this.loading;
        int scrollViewVisibility = 0;
        int frameLayoutVisibility = 0;

        // rebind when loading changed or all bindings were invalidated
        if ((dirtyFlags & 0x6L) != 0) {
        if ((dirtyFlags & 0x6L) != 0) {
            if(Loading) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
        }
            // Example: after setLoading(true) the flags hold 0x2, which meets the 0x6 mask, so the
            // scroll view gets GONE and the frame VISIBLE; after setLoading(false) it is the
            // reverse.
            scrollViewVisibility = Loading ? android.view.View.GONE : android.view.View.VISIBLE;
            frameLayoutVisibility = Loading ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Visibility is written only when bit 0x2 or 0x4 was pending.
        if ((dirtyFlags & 0x6L) != 0) {

            // The two views always get opposite visibilities, so exactly one of them is shown.
            this.scrollView.setVisibility(scrollViewVisibility);
            this.frameLayout.setVisibility(frameLayoutVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The binding declares no variables, so every id is refused with false.
        return false;
    }
}

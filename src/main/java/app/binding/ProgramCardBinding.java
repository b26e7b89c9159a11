/*
 * Binds a card layout that takes no variables. mapBindings fills twelve slots: slot 0 is the root
 * FrameLayout, slot 1 an inner FrameLayout found by its binding tag, and slots 2 to 11 views found
 * by id. The private constructor casts ten of these for the superclass and keeps the two
 * FrameLayouts itself. A dirtyFlags word, held under this object's lock, only records whether a
 * rebind is pending.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ProgramCardBinding extends ProgramCardBaseBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds =
            new android.util.SparseIntArray();        viewsWithIds.put(com.leanondigital.bgainzlifestyle.R.id.card_view, 2);
        viewsWithIds.put(com.leanondigital.bgainzlifestyle.R.id.cover_iv, 3);
        viewsWithIds.put(com.leanondigital.bgainzlifestyle.R.id.custom_badge, 4);
        viewsWithIds.put(com.leanondigital.bgainzlifestyle.R.id.name_tv, 5);
        viewsWithIds.put(com.leanondigital.bgainzlifestyle.R.id.description_container, 6);
        viewsWithIds.put(com.leanondigital.bgainzlifestyle.R.id.weeks_tv, 7);
        viewsWithIds.put(com.leanondigital.bgainzlifestyle.R.id.days_tv, 8);
        viewsWithIds.put(com.leanondigital.bgainzlifestyle.R.id.level_tv, 9);
        viewsWithIds.put(com.leanondigital.bgainzlifestyle.R.id.coming_soon_overlay_fl, 10);
        viewsWithIds.put(com.leanondigital.bgainzlifestyle.R.id.coming_soon_title_tv, 11);
    }
    private final android.widget.FrameLayout rootLayout;
    private final android.widget.FrameLayout mboundView1;
    private long dirtyFlags = -1L;
    public ProgramCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots, matching the highest index 11 plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                12
                , includedLayouts
                , viewsWithIds));
    }private ProgramCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order; for example, slot 10
        // (coming_soon_overlay_fl) is passed second.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[2]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[3]
                , (us.obvetra.app.core.ui.customs.CustomBadge) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 has no id entry, so it can only come from its binding tag, which is cleared like
        // the root's.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules a pass; since executeBindings writes no views, that
        // pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag; no view is touched.
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}

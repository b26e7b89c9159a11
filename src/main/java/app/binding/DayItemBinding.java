/*
 * Binds a day item layout that holds one nested overlay binding. mapBindings fills fourteen slots
 * and builds the included layout as its own binding in slot 2. The constructor links that binding
 * as a child, so the child's rebind requests go through this one. In dirtyFlags, held under this
 * object's lock, bit 0x2 marks a full invalidate and bit 0x1 a change reported by the child.
 * executeBindings clears both bits and then flushes the child, and hasPendingBindings reports work
 * in either binding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class DayItemBinding extends DayItemBaseBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(
                14);
        // Inside the view in slot 1, the include tagged details_day_finished_overlay is inflated
        // from that layout, and its binding is stored in slot 2.
        includedLayouts.setIncludes(1
            , new String[] {"details_day_finished_overlay"}
            , new int[] {2}
            , new int[] {com.leanondigital.bgainzlifestyle.R.layout.details_day_finished_overlay});
        viewsWithIds =
            new android.util.SparseIntArray();        viewsWithIds.put(com.leanondigital.bgainzlifestyle.R.id.current_day_indicator, 3);
        viewsWithIds.put(com.leanondigital.bgainzlifestyle.R.id.image_container, 4);
        viewsWithIds.put(com.leanondigital.bgainzlifestyle.R.id.image_iv, 5);
        viewsWithIds.put(com.leanondigital.bgainzlifestyle.R.id.overlay_check_iv, 6);
        viewsWithIds.put(com.leanondigital.bgainzlifestyle.R.id.text_container, 7);
        viewsWithIds.put(com.leanondigital.bgainzlifestyle.R.id.day_tv, 8);
        viewsWithIds.put(com.leanondigital.bgainzlifestyle.R.id.name_tv, 9);
        viewsWithIds.put(com.leanondigital.bgainzlifestyle.R.id.minutes_tv, 10);
        viewsWithIds.put(com.leanondigital.bgainzlifestyle.R.id.divider, 11);
        viewsWithIds.put(com.leanondigital.bgainzlifestyle.R.id.body_part_tv, 12);
        viewsWithIds.put(com.leanondigital.bgainzlifestyle.R.id.bottom_space, 13);
    }
    private final androidx.cardview.widget.CardView mboundView1;
    private long dirtyFlags = -1L;
    public DayItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                14
                , includedLayouts
                , viewsWithIds));
    }private DayItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0, which onFieldChange treats as the overlay
        // binding.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[12]
                , (android.widget.Space) bindings[13]
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[11]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[6]
                , (app.binding.DayFinishedOverlayBinding) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[7]
                );
        // The CardView in slot 1 has no id entry, so mapBindings found it by its binding tag,
        // which is then cleared like the root's.
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        // Must come before invalidateAll: once the parent is set, the child's requestRebind is
        // forwarded here instead of scheduling its own pass.
        setContainedBinding(dayFinishedOverlay);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * fieldId 0 means the whole child changed; that sets bit 0x1 and returns true to request a
     * rebind. Any other fieldId returns false and leaves the flags unchanged.
     */
    private boolean onOverlayChanged(app.binding.DayFinishedOverlayBinding Overlay, int fieldId) {
        switch (fieldId) {
            // field id 0: the included binding changed as a whole
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2, kept apart from the child bit 0x1. For example, a full invalidate
                // followed by a child change leaves 0x3.
                dirtyFlags = 0x2L;
        }
        // Also marks the child dirty, so both are rebound on the next pass.
        dayFinishedOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onOverlayChanged((app.binding.DayFinishedOverlayBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass, after this binding's flags are
        // cleared.
        ViewDataBinding.executeBindingsOn(dayFinishedOverlay);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending when only the child has work, so one executePendingBindings on this item
        // covers both.
        if (dayFinishedOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id.
        return false;
    }
}

/*
 * Binds a layout whose views carry no variables. The public constructor walks the view tree once
 * into a ten-slot array. The private constructor casts those slots to typed views for the
 * superclass. A single dirtyFlags word, read and written under this object's lock, is the only
 * state: invalidateAll sets it and requests a rebind, executeBindings only clears it, and
 * hasPendingBindings reports it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActivatedProgramBinding extends ActivatedProgramBaseBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // Maps each view id to the slot mapBindings fills. For example, the view with id
        // activated_program_root lands in slot 1 and is later cast to LinearLayout; slot 0 is kept
        // for the root.
        viewsWithIds =
            new android.util.SparseIntArray();        viewsWithIds.put(com.leanondigital.bgainzlifestyle.R.id.activated_program_root, 1);
        viewsWithIds.put(com.leanondigital.bgainzlifestyle.R.id.program_name_tv, 2);
        viewsWithIds.put(com.leanondigital.bgainzlifestyle.R.id.activated_program_wrapper_ll, 3);
        viewsWithIds.put(com.leanondigital.bgainzlifestyle.R.id.week_day_tv, 4);
        viewsWithIds.put(com.leanondigital.bgainzlifestyle.R.id.program_title_tv, 5);
        viewsWithIds.put(com.leanondigital.bgainzlifestyle.R.id.empty_program_wrapper_ll, 6);
        viewsWithIds.put(com.leanondigital.bgainzlifestyle.R.id.empty_program_title_tv, 7);
        viewsWithIds.put(com.leanondigital.bgainzlifestyle.R.id.empty_program_description_tv, 8);
        viewsWithIds.put(com.leanondigital.bgainzlifestyle.R.id.continue_progress_cpb, 9);
    }
    private final android.widget.FrameLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1L;
    public ActivatedProgramBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: index 0 for the root and 1 to 9 for the ids above. includedLayouts is null,
        // so no included binding is built.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                10
                , includedLayouts
                , viewsWithIds));
    }private ActivatedProgramBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (us.obvetra.app.core.ui.customs.CustomProgressButton) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                );
        // Slot 0 is the root FrameLayout; clearing its tag removes the binding tag mapBindings
        // used to place it.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Runs after every field is set, because it schedules a bind pass.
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
        // Returns true for any variableId while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observed field exists to route
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag; no view is written, so a rebind changes nothing on
            // screen.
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

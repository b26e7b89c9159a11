/*
 * Binds a premium plan panel whose ConstraintLayout root holds a title, a description and a
 * progress button, and hands those three views to SubmitPanelBinding. There are no variables or
 * observed fields, so the dirty flag only tracks whether the initial bind has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.customs.CustomProgressButton;

public class PremiumPlanBinding extends SubmitPanelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots: 1 is the title, 2 the description, 3 the progress button; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.description_tv, 2);
        sViewsWithIds.put(R.id.premium_plan_overlay_cpb, 3);
    }

    /**
     * -1 has every bit set, so hasPendingBindings is true until executeBindings writes 0.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRootLayout;

    public PremiumPlanBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PremiumPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes description, button and title in that order, which is slots 2, 3,
        // 1.
        super(bindingComponent, root, 0, (TextView) bindings[2], (CustomProgressButton) bindings[3], (TextView) bindings[1]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int opp) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, since the layout declares no variables.
        return false;
    }
}

/*
 * Binds a meal-entry layout with 17 view slots and shows either a collapsed view or an expanded
 * view, depending on the boolean stored through setHasVideo. setHasVideo writes the superclass
 * field expanded, sets dirty bit 0x1, notifies property id 15 and requests a rebind.
 * executeBindings then copies and clears dirtyFlags under the lock, and when bit 0x1 or 0x2 is set
 * it gives one of the two views visibility 0 and the other 8. invalidateAll uses bit 0x2, so a
 * full invalidation also reapplies both visibilities from the current value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.customs.CustomProgressButton;

public class MealEntryBinding extends MealEntryBindingBase {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    static {
        INCLUDES = null;
        (VIEW_ID_MAP = new SparseIntArray()).put(R.id.handle, 3);
        MealEntryBinding.VIEW_ID_MAP.put(R.id.video_wrapper_cl, 4);
        MealEntryBinding.VIEW_ID_MAP.put(R.id.content_wrapper_ll, 5);
        MealEntryBinding.VIEW_ID_MAP.put(R.id.name_tv, 6);
        MealEntryBinding.VIEW_ID_MAP.put(R.id.date_root_rl, 7);
        MealEntryBinding.VIEW_ID_MAP.put(R.id.date_name_tv, 8);
        MealEntryBinding.VIEW_ID_MAP.put(R.id.date_value_tv, 9);
        MealEntryBinding.VIEW_ID_MAP.put(R.id.meal_root_rl, 10);
        MealEntryBinding.VIEW_ID_MAP.put(R.id.meal_name_tv, 11);
        MealEntryBinding.VIEW_ID_MAP.put(R.id.meal_value_tv, 12);
        MealEntryBinding.VIEW_ID_MAP.put(R.id.number_of_serving_root_rl, 13);
        MealEntryBinding.VIEW_ID_MAP.put(R.id.serving_name_tv, 14);
        MealEntryBinding.VIEW_ID_MAP.put(R.id.serving_value_tv, 15);
        MealEntryBinding.VIEW_ID_MAP.put(R.id.submit_cpb, 16);
    }

    {
        dirtyFlags = -1L;
    }

    public MealEntryBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The slot count 17 is the highest mapped slot (16) plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, MealEntryBinding.INCLUDES, MealEntryBinding.VIEW_ID_MAP));
    }

    private MealEntryBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[5], (TextView) bindings[8], (RelativeLayout) bindings[7], (TextView) bindings[9], (ImageView) bindings[3], (ImageView) bindings[2], (TextView) bindings[11], (RelativeLayout) bindings[10], (TextView) bindings[12], (TextView) bindings[6], (RelativeLayout) bindings[13], (PlayerView) bindings[1], (TextView) bindings[14], (TextView) bindings[15], (CustomProgressButton) bindings[16], (ConstraintLayout) bindings[4]);
        // The collapsed and expanded views get their tags cleared, like the root, because these
        // two views are the only ones whose properties executeBindings sets.
        this.collapsedView.setTag(null);
        (this.rootLayout = (LinearLayout) bindings[0]).setTag(null);
        this.expandedView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation; executeBindings tests the mask 0x3, so this bit
            // alone is enough to apply the visibilities.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setHasVideo(final boolean expanded) {
        // The parameter is stored in the superclass field expanded, which is the value
        // executeBindings reads.
        super.expanded = expanded;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Property id 15 is the id announced to observers of this binding when the value changes.
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        int collapsedViewRGONEGONE = 0;
        long dirtyFlags = 0L;
        int expandedViewRXELVISIBLEVISIBLE = 0;
        final boolean aBoolean;
        synchronized (this) {
            // Copy and clear happen under one lock. A setHasVideo call during a pass sets a new
            // bit and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        aBoolean = super.expanded;
        // Only the two input bits are read here; bits 0x4 to 0x20 are set below but are not tested
        // again in this method.
        final long l = dirtyFlags & 0x3L;
        if (l != 0L) {
            if (l != 0L) {
                if (aBoolean) {
                    dirtyFlags |= 0x8L | 0x20L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L;
                }
            }
            // When the value is true, the expanded view gets 0 (View.VISIBLE) and the collapsed
            // view gets 8 (View.GONE); when it is false, the two values swap.
            expandedViewRXELVISIBLEVISIBLE = (aBoolean ? 0 : 8);
            collapsedViewRGONEGONE = (aBoolean ? 8 : 0);
        }
        // For example, flags are 2 after construction, and setHasVideo(true) makes them 3. Since 3
        // & 0x3 is nonzero, both visibilities are applied.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.collapsedView.setVisibility(collapsedViewRGONEGONE);
            this.expandedView.setVisibility(expandedViewRXELVISIBLEVISIBLE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Because setHasVideo and invalidateAll both set bits, this reports true after either
            // call until the next binding pass.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}

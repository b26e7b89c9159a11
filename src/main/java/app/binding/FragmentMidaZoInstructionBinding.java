/*
 * Binds an instruction screen made of a title, a swipe animation and a progress button, storing
 * them through the FragmentWorkoutInstructionBinding superclass. mapBindings collects four slots,
 * and the private constructor passes slots 3, 2 and 1 to the superclass. Its own dirty flag only
 * tracks whether an empty bind pass is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.customs.CustomProgressButton;

public class FragmentMidaZoInstructionBinding extends FragmentWorkoutInstructionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1..3 are assigned in layout order here, but the constructor below reads them back
        // in reverse.
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.swipe_animation, 2);
        sViewsWithIds.put(R.id.got_it_cpb, 3);
    }
    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public FragmentMidaZoInstructionBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentMidaZoInstructionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor: button from slot 3, animation
        // from slot 2, then title from slot 1. Each cast fails with ClassCastException if the view
        // under that id has another type.
        super(bindingComponent, root, 0
            , (CustomProgressButton) bindings[3]
            , (LottieAnimationView) bindings[2]
            , (TextView) bindings[1]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag then links the root view back to
        // this binding.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is used, since no variables are tracked.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only clears the flag, which ends the pending state.
            mDirtyFlags = 0;
        }
    }
}

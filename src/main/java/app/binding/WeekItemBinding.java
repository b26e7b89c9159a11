/*
 * Binds a week row whose LinearLayout root holds the week name, a check icon, a spacer, an arrow
 * icon and a RecyclerView of days, and passes them to ActivatedWeekItemBinding. Nothing is bound
 * from variables: setVariable accepts none, and executeBindings just clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.leanondigital.bgainzlifestyle.R;

public class WeekItemBinding extends ActivatedWeekItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map; slot 0 is kept for the root, so the five ids take slots 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.week_name_tv, 1);
        sViewsWithIds.put(R.id.check_iv, 2);
        sViewsWithIds.put(R.id.space1, 3);
        sViewsWithIds.put(R.id.arrow_iv, 4);
        sViewsWithIds.put(R.id.days_recycler_view, 5);
    }

    /**
     * -1 has every bit set, so a pending bind is reported from construction until executeBindings
     * writes 0.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mRootLayout;

    public WeekItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private WeekItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is arrow, check, days list, spacer, name, so the slots are passed
        // as 4, 2, 5, 3, 1.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[2], (RecyclerView) bindings[5], (View) bindings[3], (TextView) bindings[1]);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 0x1 and schedules a bind, so the next frame runs executeBindings.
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
        // Returns false for every id, since this binding declares no variables.
        return false;
    }
}

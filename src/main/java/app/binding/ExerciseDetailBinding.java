/*
 * Binds the exercise detail layout, which nests a day-finished overlay binding inside the card at
 * slot 1. The boolean dayFinished is the only variable; setDayFinished stores it, marks bit 1
 * dirty and requests a rebind. On the next pass, executeBindings pushes the value into the
 * included binding, shows the finished icon only when the value is true, and then runs the
 * included binding's own pass. invalidateAll and hasPendingBindings also reach the included
 * binding, so a full refresh or a pending check covers both levels.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.customs.exerciseData.CustomExerciseDataView;

public class ExerciseDetailBinding extends ExerciseDetailBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    /**
     * The nested overlay binding, taken from slot 3. It is registered as contained in the
     * constructor and driven by this binding's invalidate, pending check and execute pass.
     */
    private final DayFinishedOverlayBinding includedLayout;

    private long dirtyFlags = -1;
    static {
        // The size 9 matches the slot count later passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(9);
        // Declares that slot 1, the card, contains the details_day_finished_overlay layout, whose
        // binding mapBindings places in slot 3.
        includes.setIncludes(1, new String[] {"details_day_finished_overlay"}, new int[] {3}, new int[] {R.layout.details_day_finished_overlay});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.current_round_indicator, 4);
        viewsWithIds.put(R.id.image_iv, 5);
        viewsWithIds.put(R.id.description_container, 6);
        viewsWithIds.put(R.id.name_tv, 7);
        viewsWithIds.put(R.id.custom_exercise_data_view, 8);
    }

    public ExerciseDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private ExerciseDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot except 3, which holds the included binding, goes to the base class, including
        // the root LinearLayout in slot 0.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (CustomExerciseDataView) bindings[8]
            , (LinearLayout) bindings[6]
            , (CardView) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[7]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            );
        this.overlayCard.setTag(null);
        this.includedLayout = (DayFinishedOverlayBinding) bindings[3];
        setContainedBinding(this.includedLayout);
        this.finishedIcon.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        // The overlay is invalidated as well, so a full refresh here also fully rebinds the
        // included layout.
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: a pending change inside the overlay makes this binding report
        // pending even when its own flags are 0.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so dayFinished can be set only through setDayFinished.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
    // variable setters
    @Override
    public void setDayFinished(boolean dayFinished) {
        this.dayFinished = dayFinished;
        synchronized(this) {
            // ORed so that a pending full rebind (bit 2) is kept. Mask 3 in executeBindings()
            // covers both bits.
            this.dirtyFlags |= 1;
        }
        // Observers of property id 14 are notified before the rebind is scheduled.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int dirtyFlagsBooleanFalseViewVISIBLEViewGONE = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A primitive boolean, so no unboxing is needed. Example: on the first pass the flags are
        // 2, so flags & 3 is nonzero; dayFinished is still false, so the icon goes GONE and the
        // overlay receives false.
        boolean dayFinished = this.dayFinished;
        if ((dirtyFlags & 3) != 0) {
            if ((dirtyFlags & 3) != 0) {
                if (dayFinished) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            dirtyFlagsBooleanFalseViewVISIBLEViewGONE = dayFinished ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 3) != 0) {
            // The overlay gets the new value before executeBindingsOn runs its pass below, so both
            // update in the same pass.
            this.includedLayout.setDayFinished(dayFinished);
            this.finishedIcon.setVisibility(dirtyFlagsBooleanFalseViewVISIBLEViewGONE);
        }
        // Runs on every pass, even when none of this binding's bits were set, so pending changes
        // inside the overlay are still applied.
        executeBindingsOn(this.includedLayout);
    }
}

/*
 * Holds typed references to the twenty views of an exercise screen, including portrait and
 * landscape containers, a circular timer and the reps and strength labels. The public constructor
 * has mapBindings walk the inflated tree into a 21-slot array, and the private constructor casts
 * each slot into its field. There are no layout variables or observed fields, so the dirty-flag
 * methods only track whether a bind pass is pending, and executeBindings just clears that state.
 * Callers set view contents directly through the public fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

import me.tankery.lib.circularseekbar.CircularSeekBar;
import us.obvetra.app.midaZoNew.ui.customs.CustomExerciseIndicator;

public class FragmentMidaZoFakeExerciseBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings gets null here and treats every child as a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root and is not
     * listed. Keys must stay unique and values within 1..20 to fit the array size of 21 used
     * below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.portrait_view, 1);
        sViewsWithIds.put(R.id.landscape_view, 2);
        sViewsWithIds.put(R.id.exercise_image, 3);
        sViewsWithIds.put(R.id.exercise_indicator, 4);
        sViewsWithIds.put(R.id.exercise_set_name, 5);
        sViewsWithIds.put(R.id.round_progress, 6);
        sViewsWithIds.put(R.id.exercise_name, 7);
        sViewsWithIds.put(R.id.strength_divider, 8);
        sViewsWithIds.put(R.id.strength_label, 9);
        sViewsWithIds.put(R.id.reps_container, 10);
        sViewsWithIds.put(R.id.reps_label, 11);
        sViewsWithIds.put(R.id.reps_count, 12);
        sViewsWithIds.put(R.id.reps_symbol, 13);
        sViewsWithIds.put(R.id.timer_container, 14);
        sViewsWithIds.put(R.id.timer_seek_bar, 15);
        sViewsWithIds.put(R.id.timer_text, 16);
        sViewsWithIds.put(R.id.ready_label, 17);
        sViewsWithIds.put(R.id.action_container, 18);
        sViewsWithIds.put(R.id.portrait_extra_view, 19);
        sViewsWithIds.put(R.id.landscape_extra_view, 20);
    }
    public final LinearLayout actionContainer;
    public final ImageView exerciseImage;
    public final CustomExerciseIndicator exerciseIndicator;
    public final TextView exerciseName;
    public final TextView exerciseSetName;
    public final View landscapeExtraView;
    public final LinearLayout landscapeView;
    public final View portraitExtraView;
    public final LinearLayout portraitView;
    public final TextView readyLabel;
    public final LinearLayout repsContainer;
    public final TextView repsCount;
    public final TextView repsLabel;
    public final TextView repsSymbol;
    public final TextView roundProgress;
    public final View strengthDivider;
    public final TextView strengthLabel;
    public final FrameLayout timerContainer;
    public final CircularSeekBar timerSeekBar;
    public final TextView timerText;
    private final LinearLayout mRootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1 and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentMidaZoFakeExerciseBinding(DataBindingComponent bindingComponent, View root) {
        // 21 is the slot count: the root at 0 plus the twenty ids above. Adding a view id means
        // raising this count too, or its index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentMidaZoFakeExerciseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast relies on the view found under that id having the declared type; changing the
        // layout to another view class makes construction fail with a ClassCastException.
        this.actionContainer = (LinearLayout) bindings[18];
        this.exerciseImage = (ImageView) bindings[3];
        this.exerciseIndicator = (CustomExerciseIndicator) bindings[4];
        this.exerciseName = (TextView) bindings[7];
        this.exerciseSetName = (TextView) bindings[5];
        this.landscapeExtraView = (View) bindings[20];
        this.landscapeView = (LinearLayout) bindings[2];
        this.portraitExtraView = (View) bindings[19];
        this.portraitView = (LinearLayout) bindings[1];
        this.readyLabel = (TextView) bindings[17];
        this.repsContainer = (LinearLayout) bindings[10];
        this.repsCount = (TextView) bindings[12];
        this.repsLabel = (TextView) bindings[11];
        this.repsSymbol = (TextView) bindings[13];
        this.roundProgress = (TextView) bindings[6];
        this.strengthDivider = (View) bindings[8];
        this.strengthLabel = (TextView) bindings[9];
        this.timerContainer = (FrameLayout) bindings[14];
        this.timerSeekBar = (CircularSeekBar) bindings[15];
        this.timerText = (TextView) bindings[16];
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the plain tag the layout gave the root now that mapping has read it; setRootTag
        // then stores this binding on the root view so it can be looked up from the view later.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass, which has nothing to set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is used because there are no variables; any non-zero value means a pass
            // is pending.
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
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
        // No layout variables are declared, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, the pass only resets the flags so that hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}

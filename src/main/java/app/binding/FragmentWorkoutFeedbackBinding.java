/*
 * Binds the workout feedback form: thirty views found by id, most of them handed to
 * WorkoutFeedbackBinding, plus the root and a loading bar kept here. Its one dynamic value is the
 * loading flag. setLoading stores it in the inherited mLoading, sets dirty bit 0x1 and schedules a
 * pass, and executeBindings then shows or hides the bar. Bit 0x2 is the full-invalidate bit, so
 * either bit makes the pass refresh the bar; the dirty word is read and cleared under the object's
 * lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.customs.CustomProgressButton;

public class FragmentWorkoutFeedbackBinding extends WorkoutFeedbackBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 30 of the bindings array follow this table, with slot 0 the root; for
        // example, comment_input is slot 26 and loading_pb is slot 30.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rate_layout, 1);
        sViewsWithIds.put(R.id.rate_title_text, 2);
        sViewsWithIds.put(R.id.stars_layout, 3);
        sViewsWithIds.put(R.id.difficulty_title_text, 4);
        sViewsWithIds.put(R.id.easy_layout, 5);
        sViewsWithIds.put(R.id.easy_icon, 6);
        sViewsWithIds.put(R.id.easy_text, 7);
        sViewsWithIds.put(R.id.ok_layout, 8);
        sViewsWithIds.put(R.id.ok_icon, 9);
        sViewsWithIds.put(R.id.ok_text, 10);
        sViewsWithIds.put(R.id.perfect_layout, 11);
        sViewsWithIds.put(R.id.perfect_icon, 12);
        sViewsWithIds.put(R.id.perfect_text, 13);
        sViewsWithIds.put(R.id.hard_layout, 14);
        sViewsWithIds.put(R.id.hard_icon, 15);
        sViewsWithIds.put(R.id.hard_text, 16);
        sViewsWithIds.put(R.id.like_layout, 17);
        sViewsWithIds.put(R.id.like_title_text, 18);
        sViewsWithIds.put(R.id.yes_layout, 19);
        sViewsWithIds.put(R.id.yes_icon, 20);
        sViewsWithIds.put(R.id.yes_text, 21);
        sViewsWithIds.put(R.id.no_layout, 22);
        sViewsWithIds.put(R.id.no_icon, 23);
        sViewsWithIds.put(R.id.no_text, 24);
        sViewsWithIds.put(R.id.comment_layout, 25);
        sViewsWithIds.put(R.id.comment_input, 26);
        sViewsWithIds.put(R.id.comment_counter_text, 27);
        sViewsWithIds.put(R.id.submit_button, 28);
        sViewsWithIds.put(R.id.skip_button, 29);
        sViewsWithIds.put(R.id.loading_pb, 30);
    }
    private final LinearLayout mRootLayout;
    private final ProgressBar loadingPb;
    private long mDirtyFlags = -1L;

    public FragmentWorkoutFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        // Thirty-one slots: the root plus the thirty ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private FragmentWorkoutFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order: the comment counter
        // (27) and comment input (26) come first, and yes_text (21) comes last. loading_pb (30) is
        // not passed up and is kept here in loadingPb.
        super(bindingComponent, root, 0
            , (TextView) bindings[27]
            , (EditText) bindings[26]
            , (LinearLayout) bindings[25]
            , (TextView) bindings[4]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[7]
            , (ImageView) bindings[15]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[18]
            , (ImageView) bindings[23]
            , (LinearLayout) bindings[22]
            , (TextView) bindings[24]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[10]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[29]
            , (LinearLayout) bindings[3]
            , (CustomProgressButton) bindings[28]
            , (ImageView) bindings[20]
            , (LinearLayout) bindings[19]
            , (TextView) bindings[21]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.loadingPb = (ProgressBar) bindings[30];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks everything stale, and the 0x3 mask in executeBindings includes it. So the
            // constructor's call makes the first pass apply the current loading flag.
            mDirtyFlags = 0x2L;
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
        // Returns false for every id, so the loading flag can be set only through setLoading.
        return false;
    }

    @Override
    public void setLoading(boolean loading) {
        this.mLoading = loading;
        synchronized(this) {
            // Bit 0x1 is OR-ed in, so a pending full invalidate (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 1 are notified before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The word is copied and zeroed under the lock, so changes made during the pass set
            // new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = this.mLoading;
        // Example: after setLoading(true) alone the word is 0x1, 0x1 & 0x3 is nonzero, and the bar
        // becomes VISIBLE. With false the bar is set to GONE, which also removes the space it
        // takes in the layout.
        if ((dirtyFlags & 0x3L) != 0) {
            this.loadingPb.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }
}

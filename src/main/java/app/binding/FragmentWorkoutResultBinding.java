/*
 * Binds the workout result page and fills its three totals from a MidaZoExerciseModel.
 * setExerciseModel stores the model in the inherited mExerciseModel, sets dirty bit 0x1 and
 * schedules a pass. executeBindings then writes the model's total minutes, calories and exercise
 * count as text. Labels, title, description and button go to WorkoutResultBinding, while the three
 * value views stay private here, so their text changes only through the model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.customs.CustomProgressButton;
import us.obvetra.app.midaZo.api.models.response.nextExercise.MidaZoExerciseModel;

public class FragmentWorkoutResultBinding extends WorkoutResultBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the value views sit at slots 4, 6 and 8, after their field labels at
        // 3, 5 and 7.
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.description_tv, 2);
        sViewsWithIds.put(R.id.first_field_tv, 3);
        sViewsWithIds.put(R.id.minutes_value_tv, 4);
        sViewsWithIds.put(R.id.second_field_tv, 5);
        sViewsWithIds.put(R.id.calories_value_tv, 6);
        sViewsWithIds.put(R.id.third_field_tv, 7);
        sViewsWithIds.put(R.id.exercises_value_tv, 8);
        sViewsWithIds.put(R.id.submit_cpb, 9);
    }
    private final LinearLayout mRootLayout;
    private final TextView minutesValueTv;
    private final TextView caloriesValueTv;
    private final TextView exercisesValueTv;
    private long mDirtyFlags = -1L;

    public FragmentWorkoutResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentWorkoutResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: the description (slot 2) comes first
        // and the title (slot 1) last.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (CustomProgressButton) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.minutesValueTv = (TextView) bindings[4];
        this.caloriesValueTv = (TextView) bindings[6];
        this.exercisesValueTv = (TextView) bindings[8];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit, and the 0x3 mask in the pass covers it. So the first
            // pass shows the model if one was already set.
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
        // Returns false for every id; the model is set only through setExerciseModel.
        return false;
    }

    @Override
    public void setExerciseModel(MidaZoExerciseModel exerciseModel) {
        this.mExerciseModel = exerciseModel;
        synchronized(this) {
            // OR-ing keeps any pending invalidate bit.
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MidaZoExerciseModel exerciseModel = this.mExerciseModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves the three texts as they were, so setting the model to null does
            // not blank them.
            if (exerciseModel != null) {
                // String.valueOf writes each total as plain text, so a getter returning 45 shows
                // "45", with no unit or formatting.
                this.minutesValueTv.setText(String.valueOf(exerciseModel.getTotalTimeInMinutes()));
                this.caloriesValueTv.setText(String.valueOf(exerciseModel.getTotalCalories()));
                this.exercisesValueTv.setText(String.valueOf(exerciseModel.getTotalExercisesCount()));
            }
        }
    }
}

/*
 * Binds a result screen showing three labelled values, a submit button, a next-set text action and
 * a loading view, and offers a static inflate that builds it from a layout resource. mapBindings
 * places the root and eleven id views into a 12-slot array, and the private constructor casts each
 * slot into its field. There are no variables, so each bind pass only clears one dirty bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.customs.CustomProgressButton;

public class FragmentMidaZoNewResultBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.subtitle_text, 2);
        // Labels and values alternate: field_1label at 3 precedes minutes_value at 4, and so on up
        // to exercises_value at 8.
        sViewsWithIds.put(R.id.field_1label, 3);
        sViewsWithIds.put(R.id.minutes_value, 4);
        sViewsWithIds.put(R.id.field_2label, 5);
        sViewsWithIds.put(R.id.calories_value, 6);
        sViewsWithIds.put(R.id.field_3label, 7);
        sViewsWithIds.put(R.id.exercises_value, 8);
        sViewsWithIds.put(R.id.submit_button, 9);
        sViewsWithIds.put(R.id.next_set_button, 10);
        sViewsWithIds.put(R.id.loading_view, 11);
    }
    public final TextView caloriesValue;
    public final TextView exercisesValue;
    public final TextView field1Label;
    public final TextView field2Label;
    public final TextView field3Label;
    public final View loadingView;
    public final TextView minutesValue;
    public final TextView nextSetButton;
    public final CustomProgressButton submitButton;
    public final TextView subtitleText;
    public final TextView titleText;
    private final LinearLayout mRootLayout;
    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentMidaZoNewResultBinding(DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root at 0 plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentMidaZoNewResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.caloriesValue = (TextView) bindings[6];
        this.exercisesValue = (TextView) bindings[8];
        this.field1Label = (TextView) bindings[3];
        this.field2Label = (TextView) bindings[5];
        this.field3Label = (TextView) bindings[7];
        // loadingView is typed as plain View, so any view class under loading_view is accepted
        // without a cast failure.
        this.loadingView = (View) bindings[11];
        this.minutesValue = (TextView) bindings[4];
        this.nextSetButton = (TextView) bindings[10];
        // Slot 9 must hold a CustomProgressButton, or the cast throws during construction.
        this.submitButton = (CustomProgressButton) bindings[9];
        this.subtitleText = (TextView) bindings[2];
        this.titleText = (TextView) bindings[1];
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag then attaches this binding to the
        // root view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Leaves a pass pending, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change notification ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all the pass does.
            mDirtyFlags = 0;
        }
    }

    /**
     * Inflates R.layout.fragment_workout_mode_new_result through inflateInternal with the default
     * DataBindingComponent, and the result is typed through that method's generic return.
     * attachToRoot decides whether the inflated view is added to root; with false, root only
     * supplies layout parameters.
     */
    public static FragmentMidaZoNewResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_workout_mode_new_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

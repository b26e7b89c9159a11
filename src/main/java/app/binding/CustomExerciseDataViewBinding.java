/*
 * Holds an exercise data row: a LinearLayout root whose four text views are exposed as public
 * fields for callers to fill. Unlike most of its siblings, it extends ViewDataBinding directly and
 * assigns its own view fields. Nothing is bound from data, so executeBindings only clears the
 * dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

/**
 * Binds the exercise data view: reps, strength percentage, time and weight texts.
 */
public class CustomExerciseDataViewBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Indexes 1 to 4 are the positions the private constructor reads from the bindings array, so
    // changing one here means changing the matching cast.
    sViewsWithIds.put(R.id.reps_tv, 1);
    sViewsWithIds.put(R.id.percentage_tv, 2);
    sViewsWithIds.put(R.id.time_tv, 3);
    sViewsWithIds.put(R.id.weight_tv, 4);
  }
  public final TextView repsText;
  public final TextView percentageText;
  public final TextView timeText;
  public final TextView weightText;
  /**
   * Every bit starts set, and the constructor's invalidateAll narrows the value to 0x1 before any
   * rebind runs.
   */
  private long mDirtyFlags = -1L;
  private final LinearLayout rootLayout;

  public CustomExerciseDataViewBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root at 0 plus the four ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CustomExerciseDataViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.repsText = (TextView) bindings[1];
    this.percentageText = (TextView) bindings[2];
    this.timeText = (TextView) bindings[3];
    this.weightText = (TextView) bindings[4];
    this.rootLayout = (LinearLayout) bindings[0];
    // Clearing the root's tag before setRootTag leaves the root tagged only with this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags under the lock lets hasPendingBindings, which reads them under the same
    // lock, return false once the rebind has run.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}

/*
 * Binds an exercise row's time, reps and weight inputs to a TextWatchers object held in the base
 * class. setWatchers stores it and sets bit 0x1, and executeBindings then copies each watcher text
 * into its input. On a full rebind (bit 0x2) it also attaches three inverse listeners that write
 * each edit back into the watcher, so text flows both ways. The constructor's invalidateAll sets
 * only 0x2, so the listeners are attached on the first pass even when no watchers are set yet.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.leanondigital.bgainzlifestyle.R;

import a8.TextWatchers;

/**
 * Binds an editable exercise row. The time, reps and weight inputs show the watchers' texts
 * and write typed text back into them.
 */
public class ItemValuesExerciseBinding extends ExerciseValuesItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root and the nine ids take slots 1 to 9. They are passed to the base in its
    // own parameter order, for example the divider (9) first and the time input (2) sixth.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.exercise_name_tv, 1);
    sViewsWithIds.put(R.id.time_et, 2);
    sViewsWithIds.put(R.id.time_unit_tv, 3);
    sViewsWithIds.put(R.id.reps_et, 4);
    sViewsWithIds.put(R.id.reps_unit_tv, 5);
    sViewsWithIds.put(R.id.weight_et, 6);
    sViewsWithIds.put(R.id.weight_unit_tv, 7);
    sViewsWithIds.put(R.id.error_tv, 8);
    sViewsWithIds.put(R.id.divider, 9);
  }
  /**
   * Reads the watchers field at each edit, so a later setWatchers redirects edits; while no
   * watchers are set, typed text is dropped.
   */
  private final InverseBindingListener repsInputAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Typed text goes back into the watcher field, where the adapter reads it.
      TextWatchers watchers = ItemValuesExerciseBinding.this.watchers;
      if (watchers != null) {
        watchers.reps.set(TextViewBindingAdapter.getTextString(repsInput));
      }
    }
  };
  private final InverseBindingListener timeInputAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Typed text goes back into the watcher field, where the adapter reads it.
      TextWatchers watchers = ItemValuesExerciseBinding.this.watchers;
      if (watchers != null) {
        watchers.time.set(TextViewBindingAdapter.getTextString(timeInput));
      }
    }
  };
  private final InverseBindingListener weightInputAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Typed text goes back into the watcher field, where the adapter reads it.
      TextWatchers watchers = ItemValuesExerciseBinding.this.watchers;
      if (watchers != null) {
        watchers.weight.set(TextViewBindingAdapter.getTextString(weightInput));
      }
    }
  };
  private long mDirtyFlags = -1L;
  private final LinearLayout rootLayout;

  public ItemValuesExerciseBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemValuesExerciseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (View) bindings[9]
      , (TextView) bindings[8]
      , (TextView) bindings[1]
      , (EditText) bindings[4]
      , (TextView) bindings[5]
      , (EditText) bindings[2]
      , (TextView) bindings[3]
      , (EditText) bindings[6]
      , (TextView) bindings[7]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setWatchers(TextWatchers watchers) {
    this.watchers = watchers;
    synchronized(this) {
        // ORs in bit 0x1 so a pending full rebind (0x2) survives; after construction the flags go
        // from 0x2 to 0x3.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(0);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are copied and reset under the lock, so a setWatchers during this pass marks a
        // fresh rebind.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    TextWatchers watchers = this.watchers;
    // Masking with 0x3 lets either a new watchers object or a full rebind refresh the texts; with
    // null watchers the inputs keep whatever text they have.
    if ((dirtyFlags & 0x3L) != 0 && watchers != null) {
      TextViewBindingAdapter.setText(this.repsInput, watchers.reps.get());
      TextViewBindingAdapter.setText(this.timeInput, watchers.time.get());
      TextViewBindingAdapter.setText(this.weightInput, watchers.weight.get());
    }
    // Only a full rebind attaches the listeners, so setWatchers alone (flags 0x1) refreshes the
    // texts without adding them again.
    if ((dirtyFlags & 0x2L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.repsInput, null, null, null, repsInputAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.timeInput, null, null, null, timeInputAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.weightInput, null, null, null, weightInputAttrChanged);
    }
  }
}

/*
 * Binds a calendar screen layout to the CalendarBinding view fields and keeps the loading layout's
 * visibility in step with a loading flag. The public constructor has mapBindings collect the views
 * into a nine-slot array, which the private constructor casts and passes on by slot. State is
 * mDirtyFlags, guarded by a lock on this. setLoading sets bit 0x1 and invalidateAll sets 0x2, and
 * both only request a rebind; executeBindings later consumes the bits and applies the view change.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.leanondigital.bgainzlifestyle.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;

public class CalendarScreenBinding extends CalendarBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.custom_toolbar_container, 2);
    sViewsWithIds.put(R.id.calendar_mcv, 3);
    sViewsWithIds.put(R.id.progress_bar_pb, 4);
    sViewsWithIds.put(R.id.no_live_event_content, 5);
    sViewsWithIds.put(R.id.title_tv, 6);
    sViewsWithIds.put(R.id.description_tv, 7);
    sViewsWithIds.put(R.id.live_event_rv, 8);
  }
  private long mDirtyFlags = -1L;
  private final LinearLayout rootLayout;

  public CalendarScreenBinding(DataBindingComponent bindingComponent, View root) {
    // The 9 is the array length and must exceed the highest slot read, which is 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private CalendarScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (MaterialCalendarView) bindings[3]
      , (CustomToolbarContainer) bindings[2]
      , (TextView) bindings[7]
      , (RecyclerView) bindings[8]
      , (LinearLayout) bindings[5]
      , (ProgressBar) bindings[4]
      , (LinearLayout) bindings[1]
      , (TextView) bindings[6]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.loadingLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first rebind applies the current mLoading even if setLoading
    // is never called.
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
    boolean variableSet = true;
    // Only variable id 13 is accepted; setLoading takes a primitive, so a null Boolean here throws
    // on unboxing.
    if (13 == variableId) {
      setLoading((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setLoading(boolean value) {
    this.mLoading = value;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and clearing in one locked step means a setLoading arriving mid-pass sets a
        // fresh bit and causes another rebind rather than being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean mLoading = this.mLoading;
    int loadingVisibility = 0;

    // The 0x3 mask catches both a loading change and a full invalidation; after the constructor
    // dirtyFlags is 0x2, so with mLoading false the loading layout is set to GONE.
    if ((dirtyFlags & 0x3L) != 0) {

      if ((dirtyFlags & 0x3L) != 0) {
        if (mLoading) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }

      loadingVisibility = ((mLoading) ? (View.VISIBLE) : (View.GONE));
    }

    if ((dirtyFlags & 0x3L) != 0) {

      this.loadingLayout.setVisibility(loadingVisibility);
    }
  }
}

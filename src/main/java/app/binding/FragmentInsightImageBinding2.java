/*
 * Concrete binding for an insight image layout. It maps the root FrameLayout and one id,
 * insight_iv, and the constructor passes that image to FragmentInsightImageBinding to hold. After
 * that it clears the root's tag, attaches the binding and calls invalidateAll. No variables exist:
 * a single dirty bit is set by invalidateAll and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

public class FragmentInsightImageBinding2 extends FragmentInsightImageBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The image takes slot 1, after the root at slot 0.
    sViewsWithIds.put(R.id.insight_iv, 1);
  }
  private long mDirtyFlags = -1L;
  private final FrameLayout rootLayout;

  public FragmentInsightImageBinding2(DataBindingComponent bindingComponent, View root) {
    // Two slots: the root and the image.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentInsightImageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 must hold an ImageView, or the cast throws ClassCastException during construction.
    super(bindingComponent, root, 0
      , (ImageView) bindings[1]
    );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after the parent has stored the image and the root is tagged.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is bound, and the pass only resets the dirty bit.
        mDirtyFlags = 0;
    }
  }
}

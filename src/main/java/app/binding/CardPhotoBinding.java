/*
 * Binds a photo card whose FrameLayout root holds a card, a photo image and a date label, and
 * hands those three views to ProgressPhotoItemBinding. The public constructor has mapBindings fill
 * a four-slot array, and the private one casts the slots and tags the root. No values are bound
 * from data, so a rebind only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

public class CardPhotoBinding extends ProgressPhotoItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is left for the
     * root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.photo_iv, 2);
        sViewsWithIds.put(R.id.date_tv, 3);
    }

    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true until executeBindings first
     * writes 0; invalidateAll in the constructor replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout mRootFrame;

    public CardPhotoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CardPhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes card, date and photo, so the slots are passed as 1, 3, 2 rather
        // than in id order.
        super(bindingComponent, root, 0, (CardView) bindings[1], (TextView) bindings[3], (ImageView) bindings[2]);
        this.mRootFrame = (FrameLayout) bindings[0];
        this.mRootFrame.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable) {
        // Answers true for any variable id, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int opp) {
        return false;
    }
}

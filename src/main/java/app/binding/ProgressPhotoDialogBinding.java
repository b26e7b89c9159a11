/*
 * Binds a progress photo dialog. mapBindings locates fourteen views, thirteen go to the base
 * class, and the single boolean photoSubmitted switches the visibility of three containers.
 * setPhotoSubmitted stores the value and sets bit 0, and invalidateAll sets bit 1. executeBindings
 * reads and clears both bits under the lock and then writes the visibilities, so the placeholder
 * container is shown exactly when the submitted and action containers are hidden.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

public class ProgressPhotoDialogBinding extends ProgressPhotoDialogBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();
    static {
        // Slots 4 to 13 are found by view id. The root at slot 0 and slots 1 to 3 are located
        // through their binding tags instead.
        viewIndexMap.put(R.id.page_close_iv, 4);
        viewIndexMap.put(R.id.title_tv, 5);
        viewIndexMap.put(R.id.description_tv, 6);
        viewIndexMap.put(R.id.background_iv, 7);
        viewIndexMap.put(R.id.image_iv, 8);
        viewIndexMap.put(R.id.date_tv, 9);
        viewIndexMap.put(R.id.progress_image_close_iv, 10);
        viewIndexMap.put(R.id.camera_iv, 11);
        viewIndexMap.put(R.id.add_your_photo_tv, 12);
        viewIndexMap.put(R.id.submit_cpb, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ProgressPhotoDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 14 is the highest slot index, 13, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewIndexMap));
    }
    private ProgressPhotoDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (us.obvetra.app.core.ui.customs.CustomProgressButton) bindings[13]
            , (android.widget.TextView) bindings[5]
            );
        // These three containers are the views whose visibility the bindings set. Their binding
        // tags are cleared once they have been located.
        this.placeholderContainer.setTag(null);
        this.submittedContainer.setTag(null);
        this.actionContainer.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // photoSubmitted is still false on this first pass, so the dialog starts with the
        // placeholder visible and the submitted and action containers gone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone triggers a full pass, because executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Stores the value before setting bit 0, so the pass that requestRebind schedules sees it.
     * Observers of this binding are told first, through notifyPropertyChanged.
     */
    @Override
    public void setPhotoSubmitted(boolean PhotoSubmitted) {
        this.photoSubmitted = PhotoSubmitted;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // id of this binding variable
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step lets a setPhotoSubmitted call made
        // during this pass trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean photoSubmitted = this.photoSubmitted;
        int photoSubmittedViewVISIBLEViewGONE = 0;
        int photoSubmittedViewGONEViewVISIBLE = 0;

        // Example: true gives VISIBLE to the submitted and action containers and GONE to the
        // placeholder. false gives the reverse.
        if ((dirtyFlags & 0x3L) != 0) {
                if (photoSubmitted) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            photoSubmittedViewVISIBLEViewGONE = (photoSubmitted) ? (View.VISIBLE) : (View.GONE);
            photoSubmittedViewGONEViewVISIBLE = (photoSubmitted) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The action container always gets the same visibility as the submitted container.
            this.placeholderContainer.setVisibility(photoSubmittedViewGONEViewVISIBLE);
            this.submittedContainer.setVisibility(photoSubmittedViewVISIBLEViewGONE);
            this.actionContainer.setVisibility(photoSubmittedViewVISIBLEViewGONE);
        }
    }
    // dirty flag: bit 0 marks photoSubmitted as changed, bit 1 requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns false for every variable id, so photoSubmitted changes only through
     * setPhotoSubmitted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

/*
 * Binds a video layout and switches a sound image between two drawables, depending on a boolean.
 * setVariable with id 25, or setSoundOn directly, stores the value, sets dirty bit 0x1, notifies
 * property 25 and requests a rebind. executeBindings copies and clears dirtyFlags under the lock,
 * and when bit 0x1 or 0x2 is set it loads the matching drawable and applies it to the image.
 * invalidateAll uses bit 0x2, so a full invalidation also reapplies the drawable from the current
 * value.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.leanondigital.bgainzlifestyle.R;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class VideoSoundBinding extends FragmentInsightVideoBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        INCLUDES = null;
        (VIEW_ID_MAP = new SparseIntArray()).put(R.id.video_container, 2);
        VideoSoundBinding.VIEW_ID_MAP.put(R.id.player_view, 3);
        VideoSoundBinding.VIEW_ID_MAP.put(R.id.space, 4);
        VideoSoundBinding.VIEW_ID_MAP.put(R.id.full_screen_btn, 5);
    }

    {
        dirtyFlags = -1L;
    }

    public VideoSoundBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The slot count 6 is the highest mapped slot (5) plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, VideoSoundBinding.INCLUDES, VideoSoundBinding.VIEW_ID_MAP));
    }

    private VideoSoundBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[5], (PlayerView) bindings[3], (ImageView) bindings[1], (Space) bindings[4], (FrameLayout) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The sound image gets its tag cleared because it is the only view that executeBindings
        // updates.
        this.soundImage.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation; executeBindings tests the mask 0x3, so this bit
            // alone applies the drawable.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            // Unboxing the Boolean throws a NullPointerException if a null value is passed for
            // this id.
            setSoundOn((Boolean) variable);
        }
        else {
            // Any other id is rejected and reported with false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setSoundOn(final boolean soundOn) {
        super.soundOn = soundOn;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Observers of property id 25 are notified before the rebind is requested.
        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        Drawable soundImageRxelLContextgetResourcesgetDrawablesoundImageRdrawableicsoundoncircle = null;
        final boolean aBoolean;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        aBoolean = super.soundOn;
        // Only the two input bits 0x1 and 0x2 are tested; the bit added below is not read again.
        final long l = dirtyFlags & 0x3L;
        if (l != 0L) {
            if (l != 0L) {
                dirtyFlags |= (aBoolean ? 8 : 4);
            }
            // True selects ic_sound_on_circle and false selects ic_sound_off_circle; both are
            // resolved through AppCompatResources using the image's own context.
            soundImageRxelLContextgetResourcesgetDrawablesoundImageRdrawableicsoundoncircle = AppCompatResources.getDrawable((aBoolean ? this.soundImage.getContext() : this.soundImage.getContext()), (aBoolean ? R.drawable.ic_sound_on_circle : R.drawable.ic_sound_off_circle));
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // If neither input bit was set, the drawable stays null but this call is skipped, so
            // the image keeps its current drawable.
            ImageViewBindingAdapter.setImageDrawable(this.soundImage, soundImageRxelLContextgetResourcesgetDrawablesoundImageRdrawableicsoundoncircle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}

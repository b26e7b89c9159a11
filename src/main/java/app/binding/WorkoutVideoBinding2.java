/*
 * Binds a video layout with a player view, exercise details, a toolbar and side buttons, and
 * switches the sound icon between an on and an off drawable according to the boolean active
 * variable. The constructor maps twelve slots, passes them to the base binding and clears the tags
 * on the root and the sound icon. setActive stores the flag, marks bit 0x1, notifies property 25
 * and requests a rebind, while invalidateAll sets bit 0x4. executeBindings snapshots and clears
 * the flags, and when either bit is set it loads the matching drawable and applies it to the sound
 * icon.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.leanondigital.bgainzlifestyle.R;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;
import us.obvetra.app.midaZoNew.ui.customs.CustomExerciseDetails;

public class WorkoutVideoBinding2 extends ExerciseVideoBinding {


    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIds = new SparseIntArray();

    private long dirtyFlags = -1;

    public WorkoutVideoBinding2(DataBindingComponent bindingComponent, View view) {

        // Twelve slots: the root and the sound icon at 0 and 1 through tags, and the rest at 2 to
        // 11 through viewIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, includes, viewIds));

    }

    private WorkoutVideoBinding2(DataBindingComponent component, View view, Object[] args) {

        super(component, view, 0, (ImageView) args[5], (CustomExerciseDetails) args[8], (CustomToolbarContainer) args[9], (ImageView) args[7], (ImageView) args[4], (PlayerView) args[3], (ConstraintLayout) args[0], (LinearLayout) args[10], (TextView) args[11], (ImageView) args[1], (RelativeLayout) args[6], (FrameLayout) args[2]);

        rootLayout.setTag(null);

        // The sound icon was found by its binding tag, which is cleared once the view is held by
        // the base class.
        soundIcon.setTag(null);

        setRootTag(view);

        invalidateAll();

    }

    @Override

    public void invalidateAll() {

        synchronized (this) {

            // Replaces the all-ones starting value, so the first pass sees only the invalidation
            // bit and still loads a drawable.
            dirtyFlags = 0x4L;

        }

        requestRebind();

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            if (dirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {

        return false;

    }

    @Override

    public void setActive(boolean Active) {

        // Stored on the base field before the bit is set, so the scheduled pass reads the new
        // value.
        this.mActive = Active;

        synchronized (this) {

            dirtyFlags |= 0x1L;

        }

        notifyPropertyChanged(25);

        super.requestRebind();

    }

    @Override

    protected void executeBindings() {

        long dirtyFlags;

        synchronized (this) {

            // Copy and clear under the lock; a setActive call that arrives during the pass sets a
            // new bit and triggers another pass.
            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0x0L;

        }

        boolean oActive = mActive;

        Drawable oActiveSoundOnAndroidIdDrawableIcScOffSoundIconAndroidIdDrawableIcScOn = null;

        // 0x1 marks a changed active flag, 0x4 a full invalidation
        if ((dirtyFlags & 0x5L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                if (oActive) {

                    dirtyFlags |= 0x10L;

                } else {

                    dirtyFlags |= 0x8L;

                }

            }

            if (oActive) {

                // The drawable is resolved from the icon's own context, so it follows that view's
                // theme.
                oActiveSoundOnAndroidIdDrawableIcScOffSoundIconAndroidIdDrawableIcScOn = AppCompatResources.getDrawable(soundIcon.getContext(), R.drawable.ic_sound_on_circle);

            } else {

                oActiveSoundOnAndroidIdDrawableIcScOffSoundIconAndroidIdDrawableIcScOn = AppCompatResources.getDrawable(soundIcon.getContext(), R.drawable.ic_sound_off_circle);

            }

        }

        if ((dirtyFlags & 0x5L) != 0) {

            // Example: setActive(false) leaves the flags at 0x1, and 0x1 & 0x5 is non-zero, so the
            // off drawable is set here.
            ImageViewBindingAdapter.setImageDrawable(soundIcon, oActiveSoundOnAndroidIdDrawableIcScOffSoundIconAndroidIdDrawableIcScOn);

        }

    }

    static {

        viewIds.put(R.id.wrapper_fl, 2);

        viewIds.put(R.id.player_view, 3);

        viewIds.put(R.id.image_iv, 4);

        viewIds.put(R.id.back_circle_iv, 5);

        viewIds.put(R.id.vertical_buttons_container, 6);

        viewIds.put(R.id.full_screen_circle_iv, 7);

        viewIds.put(R.id.custom_exercise_details, 8);

        viewIds.put(R.id.custom_toolbar_container, 9);

        viewIds.put(R.id.see_more_landscape_ll, 10);

        viewIds.put(R.id.see_more_landscape_tv, 11);

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here, so the active flag has to be set by calling setActive
        // directly.
        return false;
    }
}

/*
 * Binds the exercise details screen, including one nested layout, and sets view visibility and
 * sound icons from the isPlaying and isMuted booleans. mapBindings fills 49 slots, which the
 * private constructor passes to the superclass, with slot 8 holding the included binding.
 * setPlaying() and setMuted() each OR in a dirty bit and request a rebind. executeBindings()
 * snapshots and clears the flags, applies the playback group under mask 12 and the icon group
 * under mask 10, then runs the included binding. invalidateAll() and hasPendingBindings() also
 * reach the included binding, and its changes arrive through onFieldChange().
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.customs.CustomProgressButton;
import us.obvetra.app.core.ui.customs.TagTextView;
import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;

public class ExerciseDetailsBinding extends WorkoutSessionBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewIdMap;

    // bit 1: included dialog, bit 2: isMuted, bit 4: isPlaying, bit 8: rebind everything
    private long dirtyFlags = -1L;

    static {
        // Sized to the 49 slots. Registers one include under the view in slot 0, inflated from
        // premium_plan_overlay_dialog, whose binding is stored in slot 8.
        includedLayouts = new ViewDataBinding.IncludedLayouts(49);
        includedLayouts.setIncludes(0, new String[]{"premium_plan_overlay_dialog"},
                new int[]{8},
                new int[]{R.layout.premium_plan_overlay_dialog});
        viewIdMap = new SparseIntArray();
        // Id-mapped views take slots 9 to 48; slots 0 to 8 are the root, the tagged views and the
        // include.
        viewIdMap.put(R.id.video_container, 9);
        viewIdMap.put(R.id.player_view, 10);
        viewIdMap.put(R.id.gradient_fl, 11);
        viewIdMap.put(R.id.info_container_cl, 12);
        viewIdMap.put(R.id.exercise_title_tv, 13);
        viewIdMap.put(R.id.about_exercise_btn, 14);
        viewIdMap.put(R.id.gradient_container, 15);
        viewIdMap.put(R.id.gradient_iv, 16);
        viewIdMap.put(R.id.week_day_tv, 17);
        viewIdMap.put(R.id.name_tv, 18);
        viewIdMap.put(R.id.scroll_wrapper_ll, 19);
        viewIdMap.put(R.id.workout_details_tv, 20);
        viewIdMap.put(R.id.duration_container_ll, 21);
        viewIdMap.put(R.id.duration_tv, 22);
        viewIdMap.put(R.id.level_container_ll, 23);
        viewIdMap.put(R.id.level_tv, 24);
        viewIdMap.put(R.id.environment_container_ll, 25);
        viewIdMap.put(R.id.environment_tv, 26);
        viewIdMap.put(R.id.muscle_group_container_ll, 27);
        viewIdMap.put(R.id.muscle_group_tv, 28);
        viewIdMap.put(R.id.equipment_container_ll, 29);
        viewIdMap.put(R.id.equipment_tv, 30);
        viewIdMap.put(R.id.description_wrapper_ll, 31);
        viewIdMap.put(R.id.description_label_tv, 32);
        viewIdMap.put(R.id.description_tv, 33);
        viewIdMap.put(R.id.exercise_sets_line_view, 34);
        viewIdMap.put(R.id.workout_exercise_tv, 35);
        viewIdMap.put(R.id.details_rec_view, 36);
        viewIdMap.put(R.id.custom_toolbar_container, 37);
        viewIdMap.put(R.id.back_arrow_iv, 38);
        viewIdMap.put(R.id.horizontal_close_iv, 39);
        viewIdMap.put(R.id.vertical_buttons_container, 40);
        viewIdMap.put(R.id.full_screen_circle_iv, 41);
        viewIdMap.put(R.id.media_route_button_circle, 42);
        viewIdMap.put(R.id.video_controls_ll, 43);
        viewIdMap.put(R.id.video_position_tv, 44);
        viewIdMap.put(R.id.seek_bar, 45);
        viewIdMap.put(R.id.video_duration_tv, 46);
        viewIdMap.put(R.id.start_workout_cpb, 47);
        viewIdMap.put(R.id.frame_layout_container, 48);
    }

    public ExerciseDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 49 covers slots 0 through 48.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 49, includedLayouts, viewIdMap));
    }

    private ExerciseDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included binding, as
        // onFieldChange() treats it.
        super(bindingComponent, root, 1
                , (ImageView) bindings[14]
                , (ImageView) bindings[38]
                , (FrameLayout) bindings[6]
                , (FrameLayout) bindings[4]
                , (CustomToolbarContainer) bindings[37]
                , (TextView) bindings[33]
                , (TextView) bindings[20]
                , (LinearLayout) bindings[31]
                , (RecyclerView) bindings[36]
                , (LinearLayout) bindings[21]
                , (TextView) bindings[22]
                , (LinearLayout) bindings[43]
                , (TextView) bindings[26]
                , (LinearLayout) bindings[23]
                , (TextView) bindings[24]
                , (View) bindings[34]
                , (TextView) bindings[13]
                , (FrameLayout) bindings[48]
                , (ImageView) bindings[41]
                , (ConstraintLayout) bindings[15]
                , (FrameLayout) bindings[11]
                , (ImageView) bindings[16]
                , (ImageView) bindings[39]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[12]
                , (LinearLayout) bindings[19]
                , (TextView) bindings[28]
                , (MediaRouteButton) bindings[42]
                , (LinearLayout) bindings[29]
                , (TextView) bindings[46]
                , (TextView) bindings[30]
                , (NestedScrollView) bindings[2]
                , (PlayerView) bindings[10]
                , (SubmitPanelBinding) bindings[8]
                , (ProgressBar) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[27]
                , (SeekBar) bindings[45]
                , (ImageView) bindings[5]
                , (ImageView) bindings[3]
                , (CustomProgressButton) bindings[47]
                , (ConstraintLayout) bindings[40]
                , (FrameLayout) bindings[9]
                , (LinearLayout) bindings[25]
                , (TextView) bindings[18]
                , (TextView) bindings[44]
                , (TagTextView) bindings[17]
                , (TextView) bindings[32]
                , (TextView) bindings[35]
        );

        // Each tagged slot view has its binding tag cleared once mapBindings has read it.
        this.frameOne.setTag(null);

        this.frameTwo.setTag(null);

        this.fullscreenIcon.setTag(null);

        this.scrollView.setTag(null);

        // controlBar, the included binding in slot 8, is passed to setContainedBinding instead of
        // having its tag cleared like the other slot views.
        setContainedBinding(this.controlBar);

        this.progressBar.setTag(null);

        this.progressLayout.setTag(null);

        this.rewindButton.setTag(null);

        this.forwardButton.setTag(null);

        // Stores this binding on the root so it can be looked up from the view, then invalidates
        // everything for the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 8 lies in both masks 10 and 12, so the next pass
            // applies both groups and any setter bits already pending are not needed.
            dirtyFlags = 8;
        }
        // The included binding gets its own invalidateAll() call along with this binding's reset.
        controlBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's lock is released, so this method does not hold both locks
        // at once.
        if (controlBar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }

        return onChangeDialogState((SubmitPanelBinding) object, fieldId);
    }

    private boolean onChangeDialogState(SubmitPanelBinding localIsOn, int fieldId) {
        // Field id 0 stands for all properties of the included binding; it sets bit 1 and returns
        // true so a rebind follows. Bit 1 is outside masks 10 and 12, so that pass only reaches
        // executeBindingsOn() for the include.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
                return true;
            }
        }

        return false;
    }

    @Override
    public void setPlaying(boolean PlayingName) {
        // Bit 4 feeds mask 12 in executeBindings(): frameOne, the fullscreen icon, the scroll view and the
        // progress bar.
        isPlaying = PlayingName;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        // Notifies observers of property id 13, then schedules executeBindings() through the
        // superclass.
        notifyPropertyChanged(13);

        super.requestRebind();
    }

    @Override
    public void setMuted(boolean MutedName) {
        // Bit 2 feeds mask 10 in executeBindings(): the rewind and forward button icons.
        isMuted = MutedName;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(25);

        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long localField0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass leaves its
            // bit for the next one.
            localField0 = dirtyFlags;
            dirtyFlags = 0;
        }

        // The booleans are read after the lock is released; a change after this point is picked up
        // through its own dirty bit on the next pass.
        boolean mutedName = isMuted;
        boolean playing = isPlaying;
        Drawable iconI = null;
        Drawable iconI2;

        // Mask 10 is bit 2 (isMuted) plus bit 8. Example: after only setMuted(true), flags are 2.
        // Then 2 & 10 = 2 loads the icons, while 2 & 12 = 0 leaves visibility alone.
        long mutedDirty = localField0 & 10L;
        if (mutedDirty != 0) {
            if (mutedDirty != 0) {
                if (mutedName) {
                    // These bits only mark the local copy and fall outside masks 10 and 12, so
                    // they do not change which groups are applied below.
                    localField0 |= 128 | 8192;
                } else {
                    localField0 |= 64 | 4096;
                }
            }
            // The forward button gets the plain sound icon and the rewind button the circle
            // variant, both chosen by isMuted.
            iconI = AppCompatResources.getDrawable(this.forwardButton.getContext(), mutedName
                            ? R.drawable.ic_sound_on : R.drawable.ic_sound_off);
            iconI2 = AppCompatResources.getDrawable(this.rewindButton.getContext(), mutedName
                            ? R.drawable.ic_sound_on_circle : R.drawable.ic_sound_off_circle);
        } else {
            // With mask 10 clear, both icons stay null but are not applied, since the image block
            // below is skipped.
            iconI2 = null;
        }

        long playingDirty = localField0 & 12L;
        // Example: playing true gives frameOne INVISIBLE, the fullscreen icon and scroll view
        // GONE, and the progress bar VISIBLE. False gives VISIBLE, VISIBLE, VISIBLE and GONE.
        int frameVisibility = 0;
        int goneWhenPlaying;
        int goneWhenStopped;
        if (playingDirty != 0) {
            if (playingDirty != 0) {
                if (playing) {
                    localField0 |= 32 | 512 | 2048;
                } else {
                    localField0 |= 16 | 256 | 1024;
                }
            }
            goneWhenPlaying = playing ? View.GONE : View.VISIBLE;
            frameVisibility = playing ? View.INVISIBLE : View.VISIBLE;
            goneWhenStopped = playing ? View.VISIBLE : View.GONE;
        } else {
            // These zeros are not applied, because the visibility block below also tests mask 12.
            goneWhenStopped = 0;
            goneWhenPlaying = 0;
        }

        // Gives the same result as playingDirty, since the bits ORed above lie outside mask 12.
        if ((localField0 & 12L) != 0) {
            this.frameOne.setVisibility(frameVisibility);
            this.fullscreenIcon.setVisibility(goneWhenPlaying);
            this.scrollView.setVisibility(goneWhenPlaying);
            this.progressBar.setVisibility(goneWhenStopped);
        }
        if ((localField0 & 10L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.rewindButton, iconI2);
            ImageViewBindingAdapter.setImageDrawable(this.forwardButton, iconI);
        }

        // Runs the included binding's pending bindings after this binding's own views, on every
        // pass whatever the flags.
        ViewDataBinding.executeBindingsOn(this.controlBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted; the two booleans are set through setPlaying() and
        // setMuted().
        return false;
    }
}

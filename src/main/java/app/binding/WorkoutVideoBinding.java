/*
 * Binds the workout video screen. The root, two tagged views and thirty-five id-mapped children
 * are cast and handed to WorkoutBinding, and the sound icon on helpButton is the only view that
 * data updates. setPlaying stores the flag, marks bit 0x1 dirty, notifies observers and schedules
 * a rebind. executeBindings then takes and clears the dirty bits under the lock and, when bit 0x1
 * or 0x4 is set, loads the sound-on or sound-off circle drawable. invalidateAll sets 0x4, so the
 * icon is drawn on the first pass even if setPlaying was never called.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.exoplayer2.ui.PlayerView;
import com.leanondigital.bgainzlifestyle.R;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import me.tankery.lib.circularseekbar.CircularSeekBar;

import us.obvetra.app.midaZoNew.ui.customs.CustomExerciseIndicator;
import us.obvetra.app.midaZoNew.ui.customs.CustomExerciseListBottomSheet;

public class WorkoutVideoBinding extends WorkoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids start at slot 3: slot 0 is the root, and slots 1 and 2 have no entry here because
     * mapBindings fills them from the views' binding tags instead of ids.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.video_wrapper_fl, 3);
        sViewsWithIds.put(R.id.player_view, 4);
        sViewsWithIds.put(R.id.image_iv, 5);
        sViewsWithIds.put(R.id.set_name_container_ll, 6);
        sViewsWithIds.put(R.id.set_name_tv, 7);
        sViewsWithIds.put(R.id.round_counter_tv, 8);
        sViewsWithIds.put(R.id.horizontal_close_iv, 9);
        sViewsWithIds.put(R.id.vertical_buttons_container, 10);
        sViewsWithIds.put(R.id.close_circle_iv, 11);
        sViewsWithIds.put(R.id.full_screen_circle_iv, 12);
        sViewsWithIds.put(R.id.media_route_button_circle, 13);
        sViewsWithIds.put(R.id.exercise_indicator, 14);
        sViewsWithIds.put(R.id.gradient_fl, 15);
        sViewsWithIds.put(R.id.video_controls_ll, 16);
        sViewsWithIds.put(R.id.position_tv, 17);
        sViewsWithIds.put(R.id.seek_bar, 18);
        sViewsWithIds.put(R.id.duration_tv, 19);
        sViewsWithIds.put(R.id.info_container_ll, 20);
        sViewsWithIds.put(R.id.get_ready_tv, 21);
        sViewsWithIds.put(R.id.title_container_ll, 22);
        sViewsWithIds.put(R.id.exercise_title_container, 23);
        sViewsWithIds.put(R.id.exercise_title_tv, 24);
        sViewsWithIds.put(R.id.about_exercise_btn, 25);
        sViewsWithIds.put(R.id.additional_container_ll, 26);
        sViewsWithIds.put(R.id.additional_reps_tv, 27);
        sViewsWithIds.put(R.id.additional_tv_divider, 28);
        sViewsWithIds.put(R.id.additional_percentage_tv, 29);
        sViewsWithIds.put(R.id.reps_container_cl, 30);
        sViewsWithIds.put(R.id.reps_tv, 31);
        sViewsWithIds.put(R.id.reps_x_tv, 32);
        sViewsWithIds.put(R.id.timer_container_fl, 33);
        sViewsWithIds.put(R.id.timer_progress, 34);
        sViewsWithIds.put(R.id.timer_progress_tv, 35);
        sViewsWithIds.put(R.id.exercise_list_bottom_sheet, 36);
        sViewsWithIds.put(R.id.overlay_view, 37);
    }

    /**
     * -1 until the constructor's invalidateAll replaces it with 0x4; either value counts as
     * pending.
     */
    private long mDirtyFlags = -1L;

    public WorkoutVideoBinding(DataBindingComponent bindingComponent, View root) {
        // 38 slots = the highest slot, 37, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private WorkoutVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow WorkoutBinding's parameter order, so slot numbers jump around. The first
        // argument is slot 25 (R.id.about_exercise_btn), and the last is slot 3
        // (R.id.video_wrapper_fl).
        super(bindingComponent, root, 0, (ImageView) bindings[25], (LinearLayout)
                bindings[26], (TextView) bindings[29], (TextView) bindings[27], (View)
                bindings[28], (FrameLayout) bindings[1], (ImageView) bindings[11], (TextView)
                bindings[19], (CustomExerciseIndicator) bindings[14], (CustomExerciseListBottomSheet)
                bindings[36], (LinearLayout) bindings[23], (TextView) bindings[24], (ImageView)
                bindings[12], (TextView) bindings[21], (FrameLayout) bindings[15], (ImageView)
                bindings[9], (ImageView) bindings[5], (LinearLayout) bindings[20], (MediaRouteButton)
                bindings[13], (View) bindings[37], (PlayerView) bindings[4], (TextView) bindings[17],
                (ConstraintLayout) bindings[30], (TextView) bindings[31], (TextView) bindings[32],
                (ConstraintLayout) bindings[0], (TextView) bindings[8], (SeekBar) bindings[18], (LinearLayout)
                bindings[6], (TextView) bindings[7], (ImageView) bindings[2], (FrameLayout) bindings[33],
                (CircularSeekBar) bindings[34], (TextView) bindings[35], (ConstraintLayout)
                bindings[22], (ConstraintLayout) bindings[10], (LinearLayout) bindings[16],
                (FrameLayout) bindings[3]);
        // The tags these views carried were needed only while mapBindings located them, so they
        // are cleared before setRootTag stores this binding on the root.
        this.bottomContainer.setTag(null);
        this.headerLayout.setTag(null);
        this.helpButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPlaying(boolean playing) {
        // Stored directly on the inherited field, which is what executeBindings reads.
        this.playing = playing;
        synchronized (this) {
            // ORing keeps any other pending bit, such as 0x4 from invalidateAll, so both are
            // handled in the same next bind.
            mDirtyFlags |= 1L;
        }
        // Notifies observers registered on this binding of property id 25 before the rebind is
        // scheduled.
        notifyPropertyChanged(25);
        // requestRebind schedules executeBindings rather than running it, so several setPlaying
        // calls before that point can end in one bind that uses the last value.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset under the lock, so a setPlaying call made during this bind leaves its
        // bit for the next pass instead of being lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read after the flags are taken, so the icon reflects the value held at bind time.
        boolean playing = this.playing;
        Drawable iconDrawable = null;

        // Bit 0x1 marks a change of the playing flag; pick the matching sound icon
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (playing) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if (playing) {
                // Loaded through the button's own context, so the drawable resolves against that
                // view's theme.
                iconDrawable = AppCompatResources.getDrawable(this.helpButton.getContext(),
                                                              R.drawable.ic_sound_on_circle);
            } else {
                iconDrawable = AppCompatResources.getDrawable(this.helpButton.getContext(),
                                                              R.drawable.ic_sound_off_circle);
            }
        }
        // Same mask as above, so the drawable is applied only when it was just chosen; with
        // neither bit set, the current image is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.helpButton, iconDrawable);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero from construction (first -1, then 0x4) until the first executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any earlier bits; executeBindings treats 0x4 the
            // same as 0x1 when choosing the icon.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int opp) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id; playing is set through setPlaying rather than by variable
        // id.
        return false;
    }
}

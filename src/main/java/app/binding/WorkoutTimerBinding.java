/*
 * Drives the visibility of the workout timer screen's header, content and cover groups from three
 * booleans held by the superclass. mapBindings fills 36 slots. The private constructor passes most
 * of them to the superclass, keeps slots 10 and 2 as its own frame and info containers, and clears
 * the tags of the tagged views. The setters' names do not match the fields they write:
 * setPlaying() drives the header group, setFullscreen() the content group and setMuted() the cover
 * group. No fields are observed, so rebinds here come from the setters and invalidateAll().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.customs.toolbar.CustomToolbar;

/**
 * Binds the workout timer layout and sets view visibility from three booleans. Each setter marks
 * one dirty bit, and executeBindings() applies only the groups whose bit, or the full-rebind bit 8, is set.
 */
public class WorkoutTimerBinding extends ExerciseDetailBinding2 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    private final FrameLayout frameContainer;

    private final ConstraintLayout infoContainer;

    // bit 1: isMuted, bit 2: isPlaying, bit 4: isFullscreen, bit 8: rebind everything
    private long dirtyFlags = -1L;

    static {
        // Id-mapped views take slots 11 to 35; slots 0 to 10 are the root and views found by
        // binding tags.
        viewIdMap.put(R.id.custom_toolbar, 11);
        viewIdMap.put(R.id.player_view, 12);
        viewIdMap.put(R.id.workout_iv, 13);
        viewIdMap.put(R.id.play_btn, 14);
        viewIdMap.put(R.id.nested_scroll_view, 15);
        viewIdMap.put(R.id.timer_progress_bar, 16);
        viewIdMap.put(R.id.timer_tv, 17);
        viewIdMap.put(R.id.details_container, 18);
        viewIdMap.put(R.id.name_container, 19);
        viewIdMap.put(R.id.exercise_name_tv, 20);
        viewIdMap.put(R.id.round_progress_tv, 21);
        viewIdMap.put(R.id.progress_tv_divider, 22);
        viewIdMap.put(R.id.exercise_progress_tv, 23);
        viewIdMap.put(R.id.time_container, 24);
        viewIdMap.put(R.id.time_label_tv, 25);
        viewIdMap.put(R.id.time_tv, 26);
        viewIdMap.put(R.id.reps_container, 27);
        viewIdMap.put(R.id.reps_label_tv, 28);
        viewIdMap.put(R.id.reps_tv, 29);
        viewIdMap.put(R.id.percent_container, 30);
        viewIdMap.put(R.id.percent_label_tv, 31);
        viewIdMap.put(R.id.percent_tv, 32);
        viewIdMap.put(R.id.about_exercise_btn, 33);
        viewIdMap.put(R.id.amrap_round_counter_tv, 34);
        viewIdMap.put(R.id.amrap_round_counter_label_tv, 35);
    }

    public WorkoutTimerBinding(androidx.databinding.DataBindingComponent bindingRegistry, View view) {
        // 36 covers slots 0 through 35.
        this(bindingRegistry, view, ViewDataBinding.mapBindings(bindingRegistry, view, 36, includedLayouts, viewIdMap));
    }

    private WorkoutTimerBinding(androidx.databinding.DataBindingComponent bindingRegistry, View view, Object[] bindings) {
        // The 0 means no observed local fields, consistent with onFieldChange() always returning
        // false.
        super(bindingRegistry, view, 0
                , (ImageView) bindings[33]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[35]
                , (TextView) bindings[34]
                , (ConstraintLayout) bindings[4]
                , (ImageView) bindings[5]
                , (CustomToolbar) bindings[11]
                , (ConstraintLayout) bindings[18]
                , (TextView) bindings[20]
                , (TextView) bindings[23]
                , (ImageView) bindings[6]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[19]
                , (NestedScrollView) bindings[15]
                , (LinearLayout) bindings[30]
                , (TextView) bindings[31]
                , (TextView) bindings[32]
                , (ImageView) bindings[14]
                , (PlayerView) bindings[12]
                , (View) bindings[22]
                , (LinearLayout) bindings[27]
                , (TextView) bindings[28]
                , (TextView) bindings[29]
                , (TextView) bindings[21]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[24]
                , (TextView) bindings[25]
                , (TextView) bindings[26]
                , (ProgressBar) bindings[16]
                , (TextView) bindings[17]
                , (FrameLayout) bindings[1]
                , (ImageView) bindings[13]
                , (RelativeLayout) bindings[0]
                , (ProgressBar) bindings[9]
        );
        // Tagged slot views have their binding tags cleared after mapBindings has read them.
        this.headerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.coverImage.setTag(null);
        this.auxiliaryView.setTag(null);
        this.captionView.setTag(null);
        // Slots 10 and 2 are not passed to the superclass; they are held here for the content
        // visibility group.
        this.frameContainer = (FrameLayout) bindings[10];
        this.frameContainer.setTag(null);
        this.infoContainer = (ConstraintLayout) bindings[2];
        this.infoContainer.setTag(null);
        this.qualityView.setTag(null);
        this.overlayLayout.setTag(null);
        this.menuLayout.setTag(null);
        this.secondaryLoadingBar.setTag(null);
        setRootTag(view);
        // invalidateAll() sets only bit 8, so the first executeBindings() pass applies every visibility group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping pending setter bits. Bit 8 lies in masks 9, 10 and
            // 12, so nothing those setters asked for is lost.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until an executeBindings() pass has cleared the flags.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPlaying(boolean PlayingName) {
        // Writes isMuted and bit 1, which executeBindings() applies to the header, quality view and loading bar.
        this.isMuted = PlayingName;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Notifies observers of property id 2 after marking the bit, then schedules
        // executeBindings().
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setMuted(boolean MutedName) {
        // Writes isFullscreen and bit 4, which executeBindings() applies to the cover image, auxiliary view and
        // caption.
        this.isFullscreen = MutedName;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setFullscreen(boolean fullscreen) {
        // Writes isPlaying and bit 2, which executeBindings() applies to content, frame, info and overlay.
        this.isPlaying = fullscreen;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs during the pass leaves its
            // bit for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Local copies taken after the lock, used for every group in this pass.
        boolean isMuted = this.isMuted;
        boolean isFullscreen = this.isFullscreen;
        boolean isPlaying = this.isPlaying;
        // Mask 9 is bit 1 plus bit 8. Example: isMuted true gives the header and quality view
        // VISIBLE and the loading bar GONE; false reverses all three.
        long mutedDirty = dirtyFlags & 9L;
        // Starts at 0 because it is assigned only when mask 12 is dirty, and Java needs it
        // definitely assigned on every path.
        int coverVisibility = 0;
        int loadingBarVisibility;
        int headerVisibility;

        if (mutedDirty != 0L) {
            if (mutedDirty != 0L) {
                if (isMuted) {
                    // These bits mark only the local copy and fall outside masks 9, 10 and 12, so
                    // the tests below are unaffected.
                    dirtyFlags |= 128 | 131072;
                } else {
                    dirtyFlags |= 64 | 65536;
                }
            }
            loadingBarVisibility = isMuted ? View.GONE : View.VISIBLE;
            headerVisibility = isMuted ? View.VISIBLE : View.GONE;
        } else {
            // These zeros are not applied, because the header block below is skipped when mask 9
            // is clear.
            headerVisibility = 0;
            loadingBarVisibility = 0;
        }
        // Mask 10 is bit 2 plus bit 8. Example: setFullscreen(true) alone leaves flags at 2. Since
        // 2 & 9 = 0 and 2 & 12 = 0, only this group runs: content and info INVISIBLE, frame
        // VISIBLE, overlay GONE.
        long playingDirty = dirtyFlags & 10L;
        int overlayVisibility;
        int frameVisibility;
        int contentVisibility;
        if (playingDirty != 0L) {
            if (playingDirty != 0L) {
                if (isPlaying) {
                    dirtyFlags |= 32 | 512 | 8192;
                } else {
                    dirtyFlags |= 16 | 256 | 4096;
                }
            }
            overlayVisibility = isPlaying ? View.GONE : View.VISIBLE;
            frameVisibility = isPlaying ? View.VISIBLE : View.GONE;
            contentVisibility = isPlaying ? View.INVISIBLE : View.VISIBLE;
        } else {
            frameVisibility = 0;
            contentVisibility = 0;
            overlayVisibility = 0;
        }

        // Mask 12 is bit 4 plus bit 8. isFullscreen true hides the cover image and shows the
        // auxiliary view and caption; false does the opposite.
        long fullscreenDirty = dirtyFlags & 12L;
        int captionVisibility;
        if (fullscreenDirty != 0L) {
            if (fullscreenDirty != 0L) {
                if (isFullscreen) {
                    dirtyFlags |= 2048 | 32768;
                } else {
                    dirtyFlags |= 1024 | 16384;
                }
            }
            captionVisibility = isFullscreen ? View.VISIBLE : View.GONE;
            coverVisibility = isFullscreen ? View.GONE : View.VISIBLE;
        } else {
            // coverVisibility keeps its initial 0 here; neither value is applied, because the
            // cover block also tests mask 12.
            captionVisibility = 0;
        }

        if ((dirtyFlags & 9L) != 0) {
            this.headerLayout.setVisibility(headerVisibility);
            this.qualityView.setVisibility(headerVisibility);
            this.secondaryLoadingBar.setVisibility(loadingBarVisibility);
        }
        if ((dirtyFlags & 10L) != 0) {
            this.contentLayout.setVisibility(contentVisibility);
            this.frameContainer.setVisibility(frameVisibility);
            // The info container follows the content layout's visibility, so both are INVISIBLE
            // rather than GONE while playing and keep their layout space.
            this.infoContainer.setVisibility(contentVisibility);
            this.overlayLayout.setVisibility(overlayVisibility);
        }
        if ((dirtyFlags & 12L) != 0) {
            this.coverImage.setVisibility(coverVisibility);
            // The auxiliary view and caption share one value.
            this.auxiliaryView.setVisibility(captionVisibility);
            this.captionView.setVisibility(captionVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected; the booleans are set through the three setters.
        return false;
    }
}

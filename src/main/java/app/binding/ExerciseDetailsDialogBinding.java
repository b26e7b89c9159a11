/*
 * Binds the exercise details dialog layout: it looks up the header, video player, info and guide
 * views plus an included premium overlay, and shows the name and description of an
 * ExerciseDetailsModel. setExerciseDetails stores the model, marks bit 0x1 dirty and asks for a
 * rebind, while invalidateAll marks bit 0x2 and also invalidates the included binding.
 * executeBindings later takes the flags under the lock, writes the two texts when either bit is
 * set, then flushes the included binding in the same pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.chip.ChipGroup;
import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.dialogs.exerciseDetails.CustomGuideView;
import us.obvetra.app.exercise.api.models.response.ExerciseDetailsModel;

public class ExerciseDetailsDialogBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Include table sized to the 14 binding slots: the root in slot 0 holds the
        // premium_plan_overlay_dialog include, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] {"premium_plan_overlay_dialog"}, new int[] {1}, new int[] {R.layout.premium_plan_overlay_dialog});
        // Maps each view id to its slot in the bindings array; slots 2 to 13 must match the casts
        // in the constructor, so moving an id here means moving it there too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_ll, 2);
        sViewsWithIds.put(R.id.player_view, 3);
        sViewsWithIds.put(R.id.exercise_iv, 4);
        sViewsWithIds.put(R.id.play_iv, 5);
        sViewsWithIds.put(R.id.info_ll, 6);
        sViewsWithIds.put(R.id.name_tv, 7);
        sViewsWithIds.put(R.id.muscle_group_chips, 8);
        sViewsWithIds.put(R.id.description_label_tv, 9);
        sViewsWithIds.put(R.id.description_tv, 10);
        sViewsWithIds.put(R.id.guide_container_ll, 11);
        sViewsWithIds.put(R.id.guide_label_tv, 12);
        sViewsWithIds.put(R.id.guide_list, 13);
    }
    public final TextView descriptionLabel;
    public final ImageView exerciseImage;
    public final LinearLayout guideContainer;
    public final TextView guideLabel;
    public final CustomGuideView guideList;
    public final LinearLayout headerLayout;
    public final LinearLayout infoLayout;
    public final ChipGroup muscleGroupChips;
    public final ImageView playButton;
    public final PlayerView playerView;
    public final SubmitPanelBinding premiumCard;
    private ExerciseDetailsModel exerciseDetails;
    private final LinearLayout mRootLayout;
    private final TextView nameTv;
    private final TextView descriptionTv;
    private long mDirtyFlags = -1L;

    public ExerciseDetailsDialogBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and fills a 14-slot array: slot 0 is the root, slot 1 the
        // included binding, and the rest the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ExerciseDetailsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed-field slot; onFieldChange returns false for any slot, so no field
        // change leads to a rebind.
        super(bindingComponent, root, 1);
        this.descriptionLabel = (TextView) bindings[9];
        this.exerciseImage = (ImageView) bindings[4];
        this.guideContainer = (LinearLayout) bindings[11];
        this.guideLabel = (TextView) bindings[12];
        this.guideList = (CustomGuideView) bindings[13];
        this.headerLayout = (LinearLayout) bindings[2];
        this.infoLayout = (LinearLayout) bindings[6];
        this.muscleGroupChips = (ChipGroup) bindings[8];
        this.playButton = (ImageView) bindings[5];
        this.playerView = (PlayerView) bindings[3];
        this.premiumCard = (SubmitPanelBinding) bindings[1];
        this.mRootLayout = (LinearLayout) bindings[0];
        this.nameTv = (TextView) bindings[7];
        this.descriptionTv = (TextView) bindings[10];
        this.mRootLayout.setTag(null);
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.premiumCard);
        setRootTag(root);
        // Replaces the initial -1 flags with the full-refresh bit and schedules the first pass, so
        // the texts are written once even before any model is set.
        invalidateAll();
    }

    /**
     * Bit 0x2 means refresh everything; the included binding is invalidated as well because its
     * pending work is flushed from this binding's executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        this.premiumCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit or the included binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.premiumCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted by id; callers set the model through setExerciseDetails.
        return false;
    }

    /**
     * Accepts null, in which case executeBindings passes null to both TextViews and they show
     * empty text. Bit 0x1 is OR-ed in so that a pending full refresh (0x2) is kept.
     */
    public void setExerciseDetails(ExerciseDetailsModel exerciseDetails) {
        this.exerciseDetails = exerciseDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock and the views are touched outside it; a
        // setter called during the pass sets a fresh bit and requests another rebind instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExerciseDetailsModel exerciseDetails = this.exerciseDetails;
        // Example: after setExerciseDetails on an already bound view the flags are 0x1, and 0x1 &
        // 0x3 is nonzero, so both texts are rewritten; with flags 0 nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            this.nameTv.setText(exerciseDetails != null ? exerciseDetails.getName() : null);
            this.descriptionTv.setText(exerciseDetails != null ? exerciseDetails.getDescription() : null);
        }
        // Flushes the included premium overlay binding now, so it is bound in the same pass as
        // this one.
        ViewDataBinding.executeBindingsOn(this.premiumCard);
    }
}

/*
 * Hosts a bottom sheet that lists exercise sets, with an optional "next up" footer. Its peek
 * height comes from the activity's page margin. show binds the data on the UI thread. Dragging the
 * sheet pauses the workout timers, or enables the next action on the rest screen, and collapsing
 * after a drag undoes that. showTemporarily lifts the sheet to its full peek for three seconds and
 * then lowers it back.
 */
package us.obvetra.app.midaZoNew.ui.customs;

import android.content.Context;
import android.graphics.Outline;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.leanondigital.bgainzlifestyle.R;

import java.util.List;

import adapters.ExerciseSetAdapter;

import app.workout.exercise.WorkoutExerciseFragment;
import app.workout.exercise.RestTimeFragment;

import us.obvetra.app.MainApplication;
import us.obvetra.app.welcome.api.models.TranslateModel;
import us.obvetra.app.midaZoNew.api.models.response.ExerciseSetModel;
import us.obvetra.app.midaZoNew.api.models.response.UpNextModel;
import us.obvetra.app.midaZoNew.api.models.response.MidaZoNewExerciseModel;
import us.obvetra.app.midaZoNew.ui.activities.MidaZoNewActivity;

import app.binding.ExerciseDetailBaseBinding;
import app.binding.ScrollableListBinding;

public class CustomExerciseListBottomSheet extends CoordinatorLayout {
    private Context context;
    public ScrollableListBinding binding;
    private BottomSheetBehavior bottomSheetBehavior;
    private final TranslateModel translations = MainApplication.getTranslateModel();
    private ExerciseSetAdapter adapter;
    /**
     * The host screen. Only WorkoutExerciseFragment and RestTimeFragment get drag notifications,
     * and other fragment types are ignored.
     */
    private Fragment fragment;
    /**
     * Set when a drag starts, so that only a collapse that follows a drag restores timers, while
     * peek animations that end collapsed do nothing.
     */
    private boolean isDragging = false;

    public CustomExerciseListBottomSheet(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private int getDefaultPeek() {
        return MidaZoNewActivity.pageMarginPx;
    }

    /**
     * currentRound arrives zero-based from updateContent.
     */
    private void populateExercises(List<ExerciseSetModel> data, int currentSet, int currentRound, String exerciseGroupId) {
        adapter.setData(data, currentSet, currentRound, exerciseGroupId);
        // Each call registers another callback on the same behavior.
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    isDragging = true;
                    if (fragment instanceof WorkoutExerciseFragment) {
                        ((WorkoutExerciseFragment) fragment).cancelTimers();
                        ((WorkoutExerciseFragment) fragment).notifyFullscreen(true);
                    } else if (fragment instanceof RestTimeFragment){
                        ((RestTimeFragment) fragment).setNextEnabled(true);
                    }
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    if (isDragging) {
                        isDragging = false;
                        if (fragment instanceof WorkoutExerciseFragment) {
                            ((WorkoutExerciseFragment) fragment).restartTimers();
                            ((WorkoutExerciseFragment) fragment).notifyFullscreen(false);
                        } else if (fragment instanceof RestTimeFragment){
                            ((RestTimeFragment) fragment).setNextEnabled(false);
                        }

                    }
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });
    }

    private void bindUpNext(UpNextModel nextExercise) {
        if (nextExercise != null) {
            binding.footerLayout.setVisibility(VISIBLE);
            // Inflated without attaching, then placed in contentFrame after the previous next-up
            // view is removed, so at most one is shown.
            ExerciseDetailBaseBinding exerciseBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.item_bottom_sheet_exercise, this, false);
            Glide.with(binding.getRoot()).load(nextExercise.getImageUrl()).centerCrop().into(exerciseBinding.imageView);
            exerciseBinding.nameView.setText(nextExercise.getName());
            exerciseBinding.detailView.bind(nextExercise.getReps(), nextExercise.getPercentage(), nextExercise.getTime());
            binding.emptyView.setText(translations.getmCustomExerciseDetailsNextUp());
            binding.contentFrame.removeAllViews();
            binding.contentFrame.addView(exerciseBinding.getRoot());
        } else {
            // A null next exercise hides the whole footer.
            binding.footerLayout.setVisibility(GONE);
        }
    }

    private void initViews(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_exercise_list_bottom_sheet, this, true);
        binding.getRoot().requestLayout();
        // The behavior is created before the adapter and the outline, and all three exist before
        // show can be called.
        setupBottomSheet();
        setupAdapter();
        setupOutline();
    }

    private void setupAdapter() {
        adapter = new ExerciseSetAdapter();
        binding.itemList.setAdapter(adapter);
    }

    private void setupBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.headerLayout);
        bottomSheetBehavior.setPeekHeight(getDefaultPeek());
    }

    private void updateContent(UpNextModel nextExercise,
                               List<ExerciseSetModel> exercises,
                               MidaZoNewExerciseModel exerciseModel) {
        bindUpNext(nextExercise);
        // Round progress is 1-based, so a current value of 2 is passed as round 1.
        populateExercises(exercises, exerciseModel.getCurrentSet(), exerciseModel.getRoundProgress().getCurrent() - 1, exerciseModel.getUID());
    }

    private void showPeek() {
        bottomSheetBehavior.setPeekHeight(getDefaultPeek(), true);
    }

    private void setupOutline() {
        ViewOutlineProvider viewOutlineProvider = new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, getResources().getDisplayMetrics());
                int offset = 0;
                // The rectangle runs one radius below the view's bottom, so after clipping only
                // the top corners look rounded; 20 dp at density 3 is 60 px.
                outline.setRoundRect(offset, offset, view.getWidth(), (int) (view.getHeight() + radius), radius);
            }
        };

        binding.getRoot().setOutlineProvider(viewOutlineProvider);
        binding.getRoot().setClipToOutline(true);
    }

    public void show(UpNextModel upNext, MidaZoNewExerciseModel exerciseModel, List<ExerciseSetModel> exercises, Fragment fragment) {
        this.fragment = fragment;
        // Binding runs on the UI thread, so show may be called from other threads. requireActivity
        // throws IllegalStateException if the fragment is not attached.
        fragment.requireActivity().runOnUiThread(() -> {
            updateContent(
                    upNext,
                    exercises,
                    exerciseModel
            );
        });
    }

    public void showTemporarily() {
        // Animates the peek up to the full sheet height, and the posted task lowers it back to the
        // page margin after 3000 ms; each call posts its own restore.
        bottomSheetBehavior.setPeekHeight(MidaZoNewActivity.bottomSheetHeightPx, true);

        new Handler(Looper.getMainLooper()).postDelayed(this::showPeek, 3000L);
    }
}

/*
 * Renders a static view of one exercise step from the two models handed to the constructor: image,
 * names, reps, strength, a timer ring and a progress indicator. onCreateView inflates the binding
 * and then runs loadImage, bindExerciseData and setupIndicator in that order. All three only write
 * views; none starts a countdown or sets a click listener. Landscape views are shown first, and
 * for exercises with video the loaded image's shape later picks the landscape or portrait set.
 */
package app.midazo;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.leanondigital.bgainzlifestyle.R;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import us.obvetra.app.midaZoNew.api.models.response.MidaZoNewExerciseModel;
import us.obvetra.app.midaZoNew.api.models.response.MidaZoNewResponseModel;

import app.binding.FragmentMidaZoFakeExerciseBinding;

import utils.ResourceUtils;

import ui.base.BaseFragment;

public class WorkoutFakeExerciseFragment extends BaseFragment {

    private FragmentMidaZoFakeExerciseBinding binding;

    private MidaZoNewResponseModel responseModel;

    private MidaZoNewExerciseModel exerciseModel;

    public WorkoutFakeExerciseFragment(MidaZoNewResponseModel responseModel, MidaZoNewExerciseModel exerciseModel) {
        this.responseModel = responseModel;
        this.exerciseModel = exerciseModel;
    }

    /**
     * Adds a one-shot layout listener: after the next layout pass it compares the view's measured
     * size, shows the landscape pair when the view is wider than tall and the portrait pair
     * otherwise, then removes itself. A square view, say 800 by 800, counts as portrait.
     */
    private void watchOrientation(View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Check if the layout is wider than tall
                if (view.getMeasuredWidth() > view.getMeasuredHeight()) {
                    // Show the landscape views
                    binding.landscapeView.setVisibility(View.VISIBLE);
                    binding.landscapeExtraView.setVisibility(View.VISIBLE);
                    binding.portraitView.setVisibility(View.GONE);
                    binding.portraitExtraView.setVisibility(View.GONE);
                } else {
                    // Show the portrait views
                    binding.landscapeView.setVisibility(View.GONE);
                    binding.landscapeExtraView.setVisibility(View.GONE);
                    binding.portraitView.setVisibility(View.VISIBLE);
                    binding.portraitExtraView.setVisibility(View.VISIBLE);
                }

                // Remove the listener to prevent multiple calls
                view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    private void loadImage() {
        Glide.with(binding.getRoot())
                .load(exerciseModel.getImageUrl())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Orientation is checked only for exercises with video; other exercises
                        // keep the landscape views set at the end of this method.
                        if (exerciseModel.hasVideo()) {
                            watchOrientation(binding.exerciseImage);
                        }
                        // Returning false lets Glide still place the drawable into exerciseImage
                        // itself.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // False leaves failure handling to Glide; no orientation check runs then,
                        // so the landscape views stay shown.
                        return false;
                    }
                })
                .into(binding.exerciseImage);

        // The load is asynchronous, so these lines run before either callback and make the
        // landscape pair the default.
        binding.landscapeView.setVisibility(View.VISIBLE);
        binding.landscapeExtraView.setVisibility(View.VISIBLE);
    }

    private void setupIndicator() {
        // A null exercise hides the indicator; otherwise the dots are sized from the progress max
        // and the current one is marked.
        if (exerciseModel == null) {
            binding.exerciseIndicator.setVisibility(View.GONE);
        } else {
            binding.exerciseIndicator.setVisibility(View.VISIBLE);
            binding.exerciseIndicator.setupIndicators(exerciseModel.getProgress().getMax());
            binding.exerciseIndicator.setCurrentItem(exerciseModel.getProgress().getCurrent());
        }
    }

    private void bindExerciseData() {
        if (binding != null) {
            // set name
            binding.exerciseSetName.setText(responseModel.getExerciseSetName());
            // progress
            binding.roundProgress.setText(exerciseModel.getRoundProgress().getFormattedText(translations.getmMidaZoNewExerciseFragmentRoundOf()));
            // name
            binding.exerciseName.setText(exerciseModel.getName());
            // The label gets the raw rep count with an x suffix, so 12 gives 12x; its visibility
            // is decided further down.
            binding.repsLabel.setText(exerciseModel.getNumberOfReps() + "x");
            binding.strengthLabel.setText(exerciseModel.getStrengthInPercentage() + "%");

            binding.strengthLabel.setVisibility(exerciseModel.getStrengthInPercentage() > 0 ? View.VISIBLE : View.GONE);

            // timer / reps
            if (exerciseModel.getDurationInSeconds() > 0) {
                binding.repsContainer.setVisibility(View.GONE);
            } else if (exerciseModel.getNumberOfReps() > 0) {
                binding.repsCount.setText(String.valueOf(exerciseModel.getNumberOfReps()));
                binding.repsSymbol.setText("X");
                binding.repsContainer.setVisibility(View.VISIBLE);
            } else {
                binding.repsContainer.setVisibility(View.INVISIBLE);
            }

            // Timer text shows the preparation seconds for the preparation type and the duration
            // seconds for the plain type; any other type, or a zero value, leaves it untouched.
            if (exerciseModel.getType().equals("EXERCISE_WITH_PREPARATION_TIME") && exerciseModel.getPreparationTimeInSeconds() > 0) {
                binding.timerText.setText(String.valueOf(exerciseModel.getPreparationTimeInSeconds()));
            } else if (exerciseModel.getType().equals("EXERCISE") && exerciseModel.getDurationInSeconds() > 0) {
                binding.timerText.setText(String.valueOf(exerciseModel.getDurationInSeconds()));
            }

            // ready text
            binding.readyLabel.setText(translations.getmMidaZoNewExerciseFragmentReady());
            // repsLabel appears only when an exercise has both a duration and reps, for example 30
            // seconds and 10 reps; the strength divider also needs a strength above zero.
            boolean hasDurationAndReps = exerciseModel.getDurationInSeconds() > 0 && exerciseModel.getNumberOfReps() > 0;
            binding.repsLabel.setVisibility(hasDurationAndReps ? View.VISIBLE : View.GONE);
            binding.strengthDivider.setVisibility(hasDurationAndReps && exerciseModel.getStrengthInPercentage() > 0 ? View.VISIBLE : View.GONE);

            binding.actionContainer.setVisibility(View.VISIBLE);
            // Disabled so the ring only displays time and cannot be dragged.
            binding.timerSeekBar.setEnabled(false);

            if (exerciseModel.getType().equals("EXERCISE_WITH_PREPARATION_TIME") && exerciseModel.getPreparationTimeInSeconds() > 0) {
                // Max and progress get the same value in milliseconds, so the ring starts full; 10
                // preparation seconds give 10000F for both.
                binding.timerSeekBar.setMax(exerciseModel.getPreparationTimeInSeconds() * 1000F);
                binding.timerSeekBar.setProgress(exerciseModel.getPreparationTimeInSeconds() * 1000F);

                binding.timerSeekBar.setCircleProgressColor(ResourceUtils.getColor(requireContext(), R.color.workout_mode_new_timer_base_progress_color));
            } else if (exerciseModel.getType().equals("EXERCISE") && exerciseModel.getDurationInSeconds() > 0) {
                binding.timerSeekBar.setMax(exerciseModel.getDurationInSeconds() * 1000F);
                binding.timerSeekBar.setProgress(exerciseModel.getDurationInSeconds() * 1000F);

                binding.timerSeekBar.setCircleProgressColor(ResourceUtils.getColor(requireContext(), R.color.workout_mode_new_timer_main_progress_color));
            } else {
                // With no usable timer the method returns early, so timerContainer is not made
                // visible here.
                return;
            }

            binding.timerContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_workout_mode_fake_exercise, container, false);

        // bind exercise
        loadImage();
        bindExerciseData();
        setupIndicator();

        return binding.getRoot();
    }
}

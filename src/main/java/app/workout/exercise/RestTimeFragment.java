/*
 * Counts down a rest between exercises on a circular progress view, warns the host for the last
 * seconds and then hands control back to it. onCreateView fills the indicator and the timer views
 * and calls startIfVisible. startTimerWhenReady waits for the view, and startTimer runs a
 * CountDownTimer from remainingMillis. The end of the countdown or the skip button both go through
 * finishRest, which resets the views and calls onRestFinished. onPause cancels a running timer and
 * marks it paused, and onResume restarts it from remainingMillis.
 */
package app.workout.exercise;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;

import com.leanondigital.bgainzlifestyle.R;

import app.base.BaseActivity;

import app.binding.FragmentMidaZoNewRestTimeBinding;

import callbacks.RestTimeCallback;

import utils.ResourceUtils;

import ui.base.BaseFragment;

import us.obvetra.app.midaZoNew.api.models.response.MidaZoNewExerciseModel;
import us.obvetra.app.midaZoNew.api.models.response.MidaZoNewResponseModel;
import us.obvetra.app.midaZoNew.ui.activities.MidaZoNewActivity;
import us.obvetra.app.midaZoNew.ui.customs.CustomExerciseIndicator;
import us.obvetra.app.midaZoNew.ui.customs.CustomExerciseListBottomSheet;

public class RestTimeFragment extends BaseFragment {

    //region VARIABLES
    private int secondsLeft;
    private final RestTimeCallback callback;
    private FragmentMidaZoNewRestTimeBinding binding;
    private CustomExerciseIndicator indicator;
    private CountDownTimer timer;
    /**
     * The point the next CountDownTimer starts from: set to the full duration in setupViews and
     * updated on every tick, so a resume carries on where the pause stopped.
     */
    private int remainingMillis;
    private boolean paused = false;
    private final MidaZoNewResponseModel responseModel;
    private final MidaZoNewExerciseModel exerciseModel;
    private CustomExerciseListBottomSheet exerciseListSheet;
    //endregion

    public RestTimeFragment(MidaZoNewActivity callback, MidaZoNewResponseModel responseModel, MidaZoNewExerciseModel exerciseModel) {
        this.callback = callback;
        this.responseModel = responseModel;
        this.exerciseModel = exerciseModel;
    }

    private void updateIndicator() {
        indicator.setCurrentItem(exerciseModel.getProgress().getCurrent());
    }

    private void initIndicator() {
        indicator = binding.exerciseIndicator;
        indicator.setupIndicators(exerciseModel.getProgress().getMax());
        updateIndicator();
    }

    private void setupViews() {
        binding.titleText.setText(appStrings.getmMidaZoNewRestTimeFragmentTitle());
        binding.timerProgress.setEnabled(false);
        // Progress is kept in milliseconds, e.g. a 30 s rest gives max 30000.
        binding.timerProgress.setMax(exerciseModel.getDurationInSeconds() * 1000f);
        binding.timerProgress.setProgress(exerciseModel.getDurationInSeconds() * 1000);
        binding.timerText.setText(String.valueOf(exerciseModel.getDurationInSeconds()));
        remainingMillis = exerciseModel.getDurationInSeconds() * 1000;
        binding.skipButton.setOnClickListener(this::onSkipClick);
    }

    /**
     * Retries every 500 ms on the main looper until getView() is non-null. Each attempt that finds it
     * null schedules exactly one more attempt, unless the fragment has been destroyed. Once it is
     * non-null, the loader is hidden, the
     * countdown starts and the up-next entry is shown.
     */
    private void startTimerWhenReady() {
        if (getView() != null) {
            binding.loadingView.setVisibility(View.GONE);
            startTimer();
            showUpNextButton();
        } else if (getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
            new Handler(Looper.getMainLooper()).postDelayed(this::startTimerWhenReady, 500);
        }
    }

    private void startTimer() {

        // Cancels any earlier timer so only one countdown drives the views.
        if (timer != null) {
            timer.cancel();
        }

        // Countdown callbacks fire for the last few seconds of the rest
        secondsLeft = 4;

        // Ticks every 50 ms so the progress ring moves smoothly.
        timer = new CountDownTimer(remainingMillis, 50) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The shown number rounds up: 3999 ms left gives 3 + 1 = 4.
                int secondsLeftOnTick = (int) (millisUntilFinished / 1000);
                binding.timerText.setText(String.valueOf(secondsLeftOnTick + 1));
                binding.timerProgress.setProgress(millisUntilFinished);
                remainingMillis = (int) millisUntilFinished;
                // Switches to the ending colour once the whole seconds left reach secondsLeft,
                // e.g. from 4999 ms on with the starting value of 4.
                if (remainingMillis / 1000 <= secondsLeft) {
                    binding.timerProgress.setCircleProgressColor(ResourceUtils.getColor(requireContext(), R.color.workout_mode_new_timer_ending_color));
                }
                // Lowers secondsLeft when a rest starts under 4 s or a second passes with no
                // matching tick. For example, with 2500 ms left the first tick gives 2, so
                // secondsLeft becomes 2 and that second still fires.
                if (secondsLeftOnTick < secondsLeft) {
                    secondsLeft = secondsLeftOnTick;
                }

                // Fires once per second and then steps secondsLeft down. From a long rest:
                // onCountdownTick(true) at 4, 3, 2 and 1, the up-next sheet at 2, and
                // onCountdownTick(false) at 0.
                if (secondsLeft == secondsLeftOnTick) {
                    if (secondsLeft > 0) {
                        callback.onCountdownTick(true);
                        if (secondsLeft == 2) {
                            showUpNextButton();
                        }
                    } else if (secondsLeft == 0) {
                        callback.onCountdownTick(false);
                    }
                    secondsLeft--;
                }
            }

            @Override
            public void onFinish() {
                finishRest();
            }
        };
        timer.start();
    }

    private void showUpNextButton() {
        // Shown only when the response has an up-next entry.
        if (responseModel.getUpNextModel() != null) {
            binding.exerciseListSheet.showTemporarily();
        }
    }

    private void finishRest() {
        // Resets before notifying, so the countdown is stopped when the host moves on.
        resetTimer();
        callback.onRestFinished();
    }

    private void onSkipClick(View v) {
        finishRest();
    }

    /**
     * Only restarts after onPause has marked a running countdown as paused. A timer that was not
     * running is not started from here.
     */
    private void resumeTimer() {
        if (paused) {
            paused = false;
            startTimer();
        }
    }

    private void bindExerciseList() {
        if (exerciseModel != null && responseModel != null) {
            exerciseListSheet.show(responseModel.getUpNextModel(), responseModel.getCurrentExercise(), responseModel.getExerciseSets(), this);
        }
    }

    /**
     * Cancels the countdown and marks it paused, if it was running, before calling super. onResume
     * then resumes it from remainingMillis.
     */
    @Override
    public void onPause() {
        // Read before resetTimer nulls the timer; otherwise paused would always end up false here.
        boolean running = timer != null;
        resetTimer();
        paused = running;
        super.onPause();
    }

    /**
     * Puts the ring and text back to the full duration in the base colour and cancels the timer.
     * remainingMillis is left as it is, so a later startTimer continues from the last tick.
     */
    public void resetTimer() {
        paused = true;
        binding.timerProgress.setCircleProgressColor(ResourceUtils.getColor(requireContext(), R.color.workout_mode_new_timer_base_progress_color));
        binding.timerProgress.setProgress(exerciseModel.getDurationInSeconds() * 1000);
        binding.timerText.setText(String.valueOf(exerciseModel.getDurationInSeconds() * 1000 / 1000));
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeTimer();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                callback.onRestBackPressed();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), onBackPressedCallback);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_workout_mode_new_rest_time, container, false);
        exerciseListSheet = binding.exerciseListSheet;
        initIndicator();
        setupViews();
        // May not start anything here; in that case the host has to call startRestTimer later.
        startIfVisible();
        bindExerciseList();
        // Reported only after the views are set up and the list sheet is bound.
        callback.onRestTimeShown();
        return binding.getRoot();
    }

    /**
     * Forwards the flag to the host unchanged.
     */
    public void setNextEnabled(boolean nextEnabled) {
        callback.onNextEnabledChanged(nextEnabled);
    }

    public void startRestTimer() {
        startTimerWhenReady();
    }

    /**
     * Starts only when isAdded() holds and the activity reports the workout instructions as seen.
     * Otherwise startRestTimer has to start it.
     */
    public void startIfVisible() {
        // Assumes the host activity is a BaseActivity.
        if (isAdded() && ((BaseActivity) requireActivity()).isMidaZoInstructionSeen()) {
            startTimerWhenReady();
        }
    }
}

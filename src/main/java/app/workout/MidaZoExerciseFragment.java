/*
 * Runs one screen of a guided workout. It reads the workout data from the fragment arguments and
 * asks the injected NutritionRepository for an item. Each item it receives is shown as an
 * exercise, a rest dialog or the result screen. An exercise runs in stages: the Go button starts
 * an intro countdown, its end starts a 50 ms-tick exercise timer, and that timer's end posts the
 * result through the repository. The fields isScreenActive, wasPlayerPlaying and
 * isExerciseFinished let pausing, dialogs and the round list stop the timers and video, and later
 * resume them through resumeTimerIfNeeded.
 */
package app.workout;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.leanondigital.bgainzlifestyle.R;

import app.base.BaseActivity;
import ui.base.BasePlayerFragment;
import modules.ActivityModule;
import app.binding.ExerciseDetailBinding2;
import app.dialogs.ErrorInfoDialog;
import app.dialogs.FinishWorkoutDialog;
import app.dialogs.RestTimeDialog;
import app.dialogs.SkipSetDialog;
import app.exercise.ExerciseDetailsDialog;
import injector.WorkoutModeComponent;
import app.di.module.NutritionModule;
import nutritiondata.NutritionLocalSource;
import presenter.NutritionRepository;
import sound.TimerBeep;
import utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import us.obvetra.app.core.ui.dialogs.exerciseDetails.ExerciseDetailsBundleModel;
import us.obvetra.app.exercise.api.models.response.ExerciseDetailsModel;
import us.obvetra.app.exercise.api.models.response.ExerciseGuideModel;
import us.obvetra.app.exercise.api.models.response.ExerciseMuscleGroupData;
import us.obvetra.app.singleWorkout.api.models.WorkoutDetailsBundleModel;
import us.obvetra.app.midaZo.api.models.WorkoutResultBundleModel;
import us.obvetra.app.midaZo.api.models.postModels.FinishExercisePostModel;
import us.obvetra.app.midaZo.api.models.postModels.FinishExerciseSinglePostModel;
import us.obvetra.app.midaZo.api.models.postModels.NextExercisePostModel;
import us.obvetra.app.midaZo.api.models.response.nextExercise.MidaZoExerciseModel;

/**
 * Implements NutritionLocalSource to receive the repository's callbacks, and DismissListener to
 * learn when the exercise details dialog closes.
 */
public class MidaZoExerciseFragment
        extends BasePlayerFragment
        implements NutritionLocalSource, ExerciseDetailsDialog.DismissListener {

    /**
     * Package-visible rather than private, because field injection and PresenterInjector both
     * assign it.
     */
    @Inject
    NutritionRepository presenter;

    private OnBackPressedCallback backCallback;
    private ExerciseDetailBinding2 binding;

    private WorkoutDetailsBundleModel workoutDetails;
    private MidaZoExerciseModel currentExercise;
    /**
     * Set to null by resetTimers, so resumeTimerIfNeeded has no exercise countdown to restart
     * after a reset.
     */
    private CountDownTimer exerciseTimer;
    private CountDownTimer introTimer;
    private Player.EventListener playerListener;
    /**
     * Remaining exercise time. initExerciseTimer fills it from the exercise, and each tick takes
     * 50 off it, so a later startExerciseTimer continues from about where the last countdown was
     * cancelled.
     */
    private int exerciseDurationMillis;
    /**
     * The next whole-second mark at which the ending countdown beeps; it counts down from the
     * activity's ending warning duration.
     */
    private int exerciseSecondsLeft;
    private int introSecondsLeft;
    public boolean isScreenActive = true;
    /**
     * Only ever set to true, so after the first "time" set every later "time" set starts its
     * countdown at once.
     */
    private boolean isTimerStarted = false;
    /**
     * Read before cancelExerciseTimer pauses the player; otherwise the pause would always record
     * "not playing".
     */
    private boolean wasPlayerPlaying = false;
    /**
     * Becomes true only when the intro countdown ends; resumeTimerIfNeeded uses it to choose
     * between restarting the exercise timer and showing the Go button again.
     */
    private boolean isExerciseFinished = false;

    /**
     * Creates ui and updates data-binding.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                   ViewGroup container,
                   Bundle savedInstanceState) {

        // The binding must exist before injection and loadWorkout, because loadWorkout writes
        // labels and listeners into it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_workout_mode_exercise, container, false);

        // Dependency injection
        WorkoutModeComponent.builder()
            .activityModule(new ActivityModule(requireActivity()))
            .nutritionModule(new NutritionModule(this))
            .build()
            .inject(this);

        // Starts with the fullscreen binding state; bindExercise and updateExercise clear it once
        // an item has been shown.
        binding.setFullscreen(true);

        // Needs the injected presenter, which is why it runs after the component has injected this
        // fragment.
        loadWorkout();

        ((BaseActivity) requireActivity()).setIntroTimerWarningDuration(getResources().getInteger(R.integer.intro_timer_warning_duration));
        ((BaseActivity) requireActivity()).setEndingTimerWarningDuration(getResources().getInteger(R.integer.ending_timer_warning_duration));

        // The first back press opens the finish dialog and disables this callback, so a further
        // press falls through to the default handling. resumeTimerIfNeeded turns the callback back
        // on.
        backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                showFinishDialog();
                setEnabled(false);
            }
        };

        // Registered against the view lifecycle, so the dispatcher drops the callback when the
        // view is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backCallback);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the timers and releases the player before the repository is detached.
        resetTimers();
        presenter.detachView();
    }

    @Override
    public void onPause() {

        if (introTimer != null) {
            introTimer.cancel();
        }

        // Records whether the video was playing before cancelExerciseTimer pauses it, so onResume
        // can restore it.
        if (player != null) {
            wasPlayerPlaying = player.getPlayWhenReady();
        }

        cancelExerciseTimer();

        super.onPause();
    }

    @Override
    public void onResume() {

        super.onResume();
        // Restores the Go label and listener; startIntroCountdown had cleared the listener, and a
        // countdown cancelled by onPause would otherwise leave no way to start again.
        setupGoButton();
        resumeTimerIfNeeded();

        if (fullscreen) {
            requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public void resumeTimerIfNeeded() {

        // Does nothing while a dialog, the round list or a completed exercise has marked the
        // screen inactive.
        if (isScreenActive) {
            if (wasPlayerPlaying) {
                resumePlayer();
            }
            // Once the intro has finished, the exercise countdown restarts from the remaining
            // exerciseDurationMillis. Before that, the user has to press Go again.
            if (exerciseTimer != null && isExerciseFinished) {
                startExerciseTimer();
            } else if (!isExerciseFinished) {
                setupGoButton();
            }
            backCallback.setEnabled(true);
        }
    }

    public void finishWorkout() {

        ((BaseActivity) requireActivity()).setProgramLogged(true);

        // Returns RESULT_OK with the activity's own launch intent before closing the activity.
        requireActivity().setResult(Activity.RESULT_OK, requireActivity().getIntent());
        requireActivity().finish();
    }

    private void resetTimers() {
        cancelExerciseTimer();
        releasePlayer();
        // Clearing the reference makes resumeTimerIfNeeded skip the restart branch.
        exerciseTimer = null;
    }

    private void showFinishDialog() {
        cancelExerciseTimer();

        // Leaves fullscreen video so the dialog appears over the normal layout.
        if (fullscreen) {
            showVideoPanel();
        }

        FinishWorkoutDialog finishWorkoutDialog = new FinishWorkoutDialog(this);
        finishWorkoutDialog.show(requireActivity().getSupportFragmentManager(), FinishWorkoutDialog.class.getSimpleName());
    }

    private void showQuitDialog() {
        cancelExerciseTimer();

        SkipSetDialog skipSetDialog = new SkipSetDialog(this);
        skipSetDialog.show(requireActivity().getSupportFragmentManager(), SkipSetDialog.class.getSimpleName());
    }

    private void cancelExerciseTimer() {
        pausePlayer();

        if (introTimer != null) {
            introTimer.cancel();
        }

        if (exerciseTimer != null) {
            exerciseTimer.cancel();
        }
    }

    private void loadWorkout() {

        Bundle bundle = this.getArguments();

        // Without arguments there is no workout to load, so the hosting activity is closed.
        if (bundle != null) {

            workoutDetails = bundle.getParcelable("midaZoData");

            // Runs before the request, so the player and listeners exist when the first item
            // arrives.
            setupPlayerViews();

            // Only the two known type strings send a request; any other value leaves the screen
            // empty.
            switch (workoutDetails.getMidaZoType()) {

                case "activatedWorkout":
                    presenter.loadWorkoutExercise(workoutDetails.getActivatedWorkoutId());
                    break;

                case "activatedProgram":
                    presenter.loadProgramExercise(new NextExercisePostModel(
                        workoutDetails.getActivatedProgramId(),
                        workoutDetails.getWeekItemUID()));
                    break;
            }
        } else {
            requireActivity().finish();
        }
    }

    @Override
    public void onExerciseReceived(MidaZoExerciseModel exercise) {
        // Repository callbacks may arrive off the main thread, so binding is posted to the UI
        // thread.
        requireActivity().runOnUiThread(() -> bindExercise(exercise));
    }

    private void bindExercise(MidaZoExerciseModel exercise) {
        currentExercise = exercise;
        // Each new item starts with the video hidden and the thumbnail showing. The play icon
        // appears only for a non-null, non-empty video URL.
        binding.playerView.setVisibility(View.GONE);
        binding.closeButton.setVisibility(View.VISIBLE);
        binding.iconView.setVisibility(currentExercise.getVideoUrl() != null
                && !currentExercise.getVideoUrl().equals("") ?
                View.VISIBLE : View.GONE);

        // Matching ignores case. Any other type only changes the visibility above and leaves the
        // fullscreen state.
        switch (currentExercise.getType().toUpperCase()) {

            case "EXERCISE":

                setupSetToolbar();
                bindExerciseViews();
                break;

            case "PAUSE":

                showPauseScreen();
                break;

            case "STATISTICS":

                showWorkoutResult();
                break;
        }

        binding.setFullscreen(false);
    }

    @Override
    public void onStatisticsReceived(MidaZoExerciseModel exercise) {
        requireActivity().runOnUiThread(() -> showStatistics(exercise));
    }

    /**
     * Replaces the current item so showWorkoutResult bundles the statistics payload.
     */
    private void showStatistics(MidaZoExerciseModel exercise) {
        currentExercise = exercise;
        showWorkoutResult();
    }

    @Override
    public void showError(String errorMessage) {
        // The back callback stays off while the error dialog is up, and fullscreen is cleared so
        // the dialog sits over the normal layout.
        backCallback.setEnabled(false);
        binding.setFullscreen(false);

        ErrorInfoDialog errorDialog = new ErrorInfoDialog(errorMessage);
        errorDialog.show(requireActivity().getSupportFragmentManager(), ErrorInfoDialog.class.getSimpleName());
    }

    private void showWorkoutResult() {

        WorkoutResultBundleModel workoutResultBundleModel = new WorkoutResultBundleModel();

        workoutResultBundleModel.setExerciseModel(currentExercise);
        workoutResultBundleModel.setMidaZoType(workoutDetails.getMidaZoType());

        // A workout result carries only its id. A program result also carries the program name and
        // whether this item completed the program.
        switch (workoutDetails.getMidaZoType()) {

            case "activatedWorkout":
                workoutResultBundleModel.setWorkoutId(workoutDetails.getActivatedWorkoutId());
                break;

            case "activatedProgram":
                workoutResultBundleModel.setProgramId(workoutDetails.getActivatedProgramId());
                workoutResultBundleModel.setProgramName(workoutDetails.getProgramName());
                workoutResultBundleModel.setProgramCompleted(currentExercise.isProgramCompleted());
                break;
        }

        Fragment workoutResultFragment = new WorkoutResultFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("workoutResultBundleModel", workoutResultBundleModel);
        workoutResultFragment.setArguments(bundle);
        replaceFragment(workoutResultFragment, null, R.id.workout_mode_container_fl);

        // Removing the callback, rather than disabling it, keeps resumeTimerIfNeeded from turning
        // it back on after the screen is replaced. resetTimers then releases the player.
        backCallback.remove();
        resetTimers();
    }

    public void finishWithoutResult() {
        // Posts the current exercise as finished with no time, reps or weight recorded.
        postExerciseResult(null, null, null, false);
    }

    public void resumeWorkout() {
        resumeTimerIfNeeded();
    }

    public void resetCompleteButton() {
        binding.coverImage.setImageDrawable(ResourceUtils.getDrawable(requireContext(), R.drawable.ic_complete_exercise_button));
        resumeTimerIfNeeded();
    }

    public void completeExercise() {
        // Marks the screen inactive first, so a resume before the next exercise binds cannot
        // restart the timer.
        isScreenActive = false;
        cancelExerciseTimer();
        postExerciseResult(null, null, null, false);
    }

    public void postExerciseResult(Integer userTimeInSeconds,
                                   Integer userNumOfReps,
                                   Integer userWeightInKilograms,
                                   Boolean isAmrapRequested) {

        cancelExerciseTimer();
        binding.setFullscreen(true);

        switch (workoutDetails.getMidaZoType()) {

            case "activatedWorkout":

                FinishExerciseSinglePostModel singleRequestData =
                    new FinishExerciseSinglePostModel(
                        workoutDetails.getActivatedWorkoutId(),
                        currentExercise.getUID());
                singleRequestData.setUserTimeInSeconds(userTimeInSeconds);
                singleRequestData.setUserNumOfReps(userNumOfReps);
                singleRequestData.setUserWeightInKilograms(userWeightInKilograms);
                // isAmrapRequested is unboxed here. The set is flagged AMRAP only if it was
                // requested and the set type is "time".
                singleRequestData.setIsAmrapSet(isAmrapRequested
                    && currentExercise.getExerciseSetType().equals("time"));
                presenter.finishWorkoutExercise(singleRequestData);
                break;

            case "activatedProgram":

                FinishExercisePostModel programRequestData =
                    new FinishExercisePostModel(
                        workoutDetails.getActivatedProgramId(),
                        currentExercise.getUID());
                programRequestData.setUserTimeInSeconds(userTimeInSeconds);
                programRequestData.setUserNumOfReps(userNumOfReps);
                programRequestData.setUserWeightInKilograms(userWeightInKilograms);
                programRequestData.setIsAmrapSet(isAmrapRequested
                    && currentExercise.getExerciseSetType().equals("time"));
                presenter.finishProgramExercise(programRequestData);
                break;
        }
    }

    @Override
    public void onExerciseUpdated(MidaZoExerciseModel exercise) {
        requireActivity().runOnUiThread(() -> updateExercise(exercise));
    }

    private void updateExercise(MidaZoExerciseModel exercise) {
        // Unlike bindExercise, a STATISTICS update is ignored here, and the thumbnail and video
        // visibility are not reset.
        currentExercise = exercise;

        switch (currentExercise.getType().toUpperCase()) {

            case "EXERCISE":

                bindExerciseViews();
                setupSetToolbar();
                break;

            case "PAUSE":

                showPauseScreen();
                break;
        }

        binding.setFullscreen(false);
    }

    private void setupPlayerViews() {

        // Releases any previous player before initPlayer creates a new one.
        resetTimers();

        // The fullscreen toggle icon inside the player view's controls is used as a clickable view
        // for switching the video panel.
        ImageView playerView = binding.playerView.findViewById(R.id.exo_fullscreen_icon);
        initPlayer();
        setViews(binding.playerView, playerView);
        binding.playerView.setPlayer(player);
        binding.timerView.setText(translateModel.getmMidaZoReps());
        binding.valueView.setText(translateModel.getmMidaZoPercent());
        binding.footerText.setText(translateModel.getmMidaZoTime());
        binding.backButton.setOnClickListener(this::onDetailsClick);
        binding.coverImage.setOnClickListener(this::onFinishClick);
        binding.iconView.setOnClickListener(this::onVideoClick);

        playerView.setOnClickListener(this::onFullscreenClick);
    }

    public void bindExerciseViews() {
        // A newly bound exercise is active and its intro has not run yet.
        isScreenActive = true;
        isExerciseFinished = false;

        // Loads the thumbnail with Glide into the closeButton view; DiskCacheStrategy.ALL caches
        // both the source and the transformed image.
        Glide.with(requireContext())
            .load(currentExercise.getThumbUrl())
            .dontTransform()
            .fitCenter()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.closeButton);

        if (currentExercise.getVideoUrl() != null && !currentExercise.getVideoUrl().equals("")) {
            binding.iconView.setVisibility(View.VISIBLE);
            setupPlayer(binding.playerView);
        } else {
            binding.playerView.setVisibility(View.GONE);
            binding.iconView.setVisibility(View.GONE);
        }

        binding.errorView.setText(String.format("%ss", currentExercise.getDurationInSeconds()));
        binding.progressView.setText(String.valueOf(currentExercise.getNumberOfReps()));
        binding.subtitleView.setText(String.valueOf(currentExercise.getAmrapRoundCount()));
        binding.secondaryLoadingBar.setMax(currentExercise.getProgress().getMax());
        binding.secondaryLoadingBar.setProgress(currentExercise.getProgress().getCurrent());

        if (currentExercise.getExerciseProgress() != null) {
            // The current value replaces %s in the translated template, and the maximum is
            // appended after a space. For example, current 2 and max 5 put "2" into the template
            // and then " 5".
            binding.durationView.setText(String.format("%s %s",
                translateModel.getmBindingAdaptersExerciseOf().replace("%s", String.valueOf(currentExercise.getExerciseProgress().getCurrent())),
                currentExercise.getExerciseProgress().getMax()));
        }

        binding.speedView.setText(String.format("%s %s",
            translateModel.getmBindingAdaptersRoundOf().replace("%s", String.valueOf(currentExercise.getRound())),
            currentExercise.getRoundCount()));

        binding.timeView.setText(currentExercise.getExerciseName());
        // The duration bar and label appear only for a positive duration, and the weight and reps
        // sections only for positive values.
        binding.loadingBar.setVisibility(currentExercise.getDurationInSeconds() > 0 ? View.VISIBLE : View.GONE);
        binding.errorView.setVisibility(currentExercise.getDurationInSeconds() > 0 ? View.VISIBLE : View.GONE);

        binding.bottomLayout.setVisibility(currentExercise.getStrengthPercentage() > 0 ? View.VISIBLE : View.GONE);
        binding.controlsLayout.setVisibility(currentExercise.getNumberOfReps() > 0 ? View.VISIBLE : View.GONE);
        binding.strengthView.setText(
            String.format("%s%s", currentExercise.getStrengthPercentage(),
                translateModel.getmCommonWeightPerc()));
        binding.rootLayout.setVisibility(View.VISIBLE);
        binding.coverImage.setImageDrawable(ResourceUtils.getDrawable(requireContext(), R.drawable.ic_complete_exercise_button));
        setupGoButton();

        // Set types other than "round" and "time" get neither branch: no timer is prepared and the
        // footer keeps its previous state.
        switch (currentExercise.getExerciseSetType()) {

            case "round":

                // A round set only prepares its countdown here; it starts after Go and the intro
                // countdown.
                binding.footerLayout.setVisibility(currentExercise.getDurationInSeconds() > 0 ? View.VISIBLE : View.GONE);
                binding.setPlaying(false);
                binding.setMuted(currentExercise.getDurationInSeconds() > 0);
                binding.speedView.setVisibility(View.VISIBLE);
                binding.durationView.setVisibility(View.GONE);
                binding.overlay.setVisibility(View.GONE);
                initExerciseTimer();
                break;

            case "time":

                binding.footerLayout.setVisibility(View.GONE);
                binding.qualityView.setText(translateModel.getmMidaZoAmrapFragmentSkip());
                binding.qualityView.setOnClickListener(this::onAmrapSkipClick);
                binding.titleView.setText(translateModel.getmMidaZoAmrapFragmentRoundCounter());
                binding.setPlaying(true);
                binding.speedView.setVisibility(View.GONE);
                binding.durationView.setVisibility(View.VISIBLE);
                binding.overlay.setVisibility(View.GONE);
                // The first "time" set is muted and waits for Go. Later ones are unmuted and start
                // their countdown straight away, using whatever remains in exerciseDurationMillis.
                binding.setMuted(!isTimerStarted);

                if (isTimerStarted) {
                    startExerciseTimer();
                } else {
                    isTimerStarted = true;
                    initExerciseTimer();
                }

                break;
        }

        binding.menuLayout.setVisibility(View.VISIBLE);
    }

    private void initExerciseTimer() {

        // With a zero or negative duration, nothing is reset and exerciseDurationMillis keeps its
        // previous value. For 45 s the value is 45000 ms, the bar starts full, and the label reads
        // "45", or "00:45" for a timed set.
        if (currentExercise.getDurationInSeconds() > 0) {

            exerciseDurationMillis = currentExercise.getDurationInSeconds() * 1000;
            binding.loadingBar.setMax(exerciseDurationMillis);
            binding.loadingBar.setProgress(exerciseDurationMillis);
            binding.errorView.setText(formatTime((long) exerciseDurationMillis));
        }
    }

    private void startExerciseTimer() {

        // With an ending warning of 3, beeps sound when 3, 2, 1 and 0 whole seconds remain.
        exerciseSecondsLeft = ((BaseActivity) requireActivity()).getEndingTimerWarningDuration();

        // Cancelling first keeps two countdowns from running at once.
        if (exerciseTimer != null) {
            exerciseTimer.cancel();
        }

        exerciseTimer = new CountDownTimer(exerciseDurationMillis, 50L) {

            @Override
            public void onFinish() {

                if (fullscreen) {
                    showVideoPanel();
                }

                // A timed set posts its result directly. Every other set goes through
                // completeExercise, which also marks the screen inactive.
                if (currentExercise.getExerciseSetType().equals("time")) {
                    postExerciseResult(null, null, null, false);
                } else {
                    completeExercise();
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {

                // The bar lags the label by half a second: with 10000 ms remaining it shows 9500.
                binding.loadingBar.setProgress((int) (millisUntilFinished - 500L));
                exerciseDurationMillis -= 50;
                binding.errorView.setText(formatTime(millisUntilFinished));

                // Beep once per second during the last seconds of the exercise
                if (exerciseSecondsLeft == millisUntilFinished / 1000L) {

                    // Passes true for each counted second and false at zero. After zero the
                    // counter is -1, which the integer quotient never equals again, so the beeps
                    // stop.
                    TimerBeep.play(exerciseSecondsLeft > 0);
                    exerciseSecondsLeft--;
                }
            }
        }.start();
    }

    private void startIntroCountdown() {
        // Clearing the Go listener keeps extra taps from starting a second intro countdown.
        binding.completeButton.setOnClickListener(null);
        introSecondsLeft = ((BaseActivity) requireActivity()).getIntroTimerWarningDuration();

        // One extra second beyond the warning duration leaves a tick for the start label. For 3,
        // the 4000 ms span shows 3, 2, 1 and then the start text.
        introTimer = new CountDownTimer(1000L * (introSecondsLeft + 1), 1000L) {

            @Override
            public void onFinish() {
                startExerciseTimer();
                // Set after the exercise timer starts, so a later resume restarts that timer
                // instead of showing Go.
                isExerciseFinished = true;
                binding.setMuted(false);
            }

            @Override
            public void onTick(long millisUntilFinished) {

                if (introSecondsLeft > 0) {

                    binding.captionView.setText(String.valueOf(introSecondsLeft));
                    TimerBeep.play(true);
                } else {

                    binding.captionView.setText(translateModel.getmMidaZoStart());
                    TimerBeep.play(false);
                }

                introSecondsLeft--;
            }
        }.start();
    }

    private void showPauseScreen() {

        // The rest length is the pause item's duration in seconds, and the dialog gets this
        // fragment as well.
        RestTimeDialog restTimeDialog = new RestTimeDialog(currentExercise.getDurationInSeconds(), this);
        restTimeDialog.show(requireActivity().getSupportFragmentManager(), RestTimeDialog.class.getSimpleName());
    }

    /**
     * Timed sets show mm:ss, all others whole seconds.
     */
    private String formatTime(Long millis) {

        // Zero-pads each part and keeps its last two digits. For 75000 ms the parts are "01" and
        // "015", giving "01:15"; non-timed sets show "75".
        if (currentExercise.getExerciseSetType().equals("time")) {
            String minutes = "0" + (int) (millis / 60000L);
            String seconds = "0" + (int) (millis % 60000L / 1000L);
            return minutes.substring(minutes.length() - 2) + ":" + seconds.substring(seconds.length() - 2);
        } else {
            return String.valueOf(millis / 1000L);
        }
    }

    public void setupPlayer(PlayerView playerView) {

        loadMedia(currentExercise.getVideoUrl());

        // Repeat mode 0 is ExoPlayer's "off", so playback ends instead of looping and the
        // STATE_ENDED branch below runs.
        player.setRepeatMode(0);

        // Only one listener is attached at a time, because each new exercise replaces the previous
        // one.
        if (playerListener != null) {
            player.removeListener(playerListener);
        }
        playerListener = new Player.EventListener() {

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // When the video ends, the view returns to the thumbnail and play icon, and the
                // player is rewound and paused so the next tap plays from the start.
                if (playbackState == Player.STATE_ENDED) {

                    if (fullscreen) {
                        showVideoPanel();
                    }

                    binding.playerView.setVisibility(View.GONE);
                    binding.closeButton.setVisibility(View.VISIBLE);
                    binding.iconView.setVisibility(View.VISIBLE);
                    player.seekTo(0L);
                    pausePlayer();
                }
            }
        };
        player.addListener(playerListener);
    }

    private void setupGoButton() {
        binding.captionView.setText(translateModel.getmMidaZoGoBtn());
        binding.completeButton.setOnClickListener(this::onStartIntroClick);
    }

    public void setupSetToolbar() {

        String title = currentExercise.getExerciseSetName();
        // Fills the translated template with the current set number and appends the set count, the
        // same way as the progress labels.
        String subtitle = String.format("%s %s",
            translateModel.getmBindingAdaptersSetOf().replace("%s", String.valueOf(currentExercise.getExerciseSet())),
            currentExercise.getExerciseSetCount());
        binding.toolbar.setTitle(title, subtitle);
        binding.toolbar.setLeftButton(R.drawable.ic_back, this::onBackClick);
        binding.toolbar.setRightButton(R.drawable.ic_list, this::onMenuClick);
    }

    private void showVideoPanel() {
        // Leaves fullscreen at the fixed video size and brings back the toolbar, scroll view and
        // content.
        exitFullscreen(getResources().getDimension(R.dimen.workout_mode_video_and_image_size));
        binding.toolbar.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.VISIBLE);
    }

    private void hideVideoPanel() {
        enterFullscreen();
        binding.toolbar.setVisibility(View.GONE);
        binding.scrollView.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.GONE);
    }

    private void showExerciseDetailsDialog() {
        // The dialog's dismissal calls onDismissed, which reactivates the screen and re-enables
        // back handling through resumeTimerIfNeeded.
        backCallback.setEnabled(false);

        ExerciseDetailsBundleModel bundleModel = new ExerciseDetailsBundleModel();
        bundleModel.setSource("passedModel");
        bundleModel.setExerciseDetails(buildExerciseDetails());
        Bundle modelBundle = new Bundle();
        modelBundle.putParcelable("exerciseDetailsBundleModel", bundleModel);

        ExerciseDetailsDialog exerciseDetailsDialog = new ExerciseDetailsDialog();
        exerciseDetailsDialog.setDismissListener(this);
        exerciseDetailsDialog.setArguments(modelBundle);
        exerciseDetailsDialog.show(requireActivity().getSupportFragmentManager(),
            ExerciseDetailsDialog.class.getSimpleName());

        isScreenActive = false;
        // Recorded before cancelExerciseTimer pauses the player, so dismissing the dialog can
        // resume the video.
        wasPlayerPlaying = player.getPlayWhenReady();
        cancelExerciseTimer();
    }

    private ExerciseDetailsModel buildExerciseDetails() {
        List<ExerciseGuideModel> guide = new ArrayList<>();
        int order = 1;
        // Guide steps are numbered from 1 in list order, so three steps get orders 1, 2 and 3.
        for (String string : currentExercise.getDetails().getGuide()) {
            guide.add(new ExerciseGuideModel(string, order++));
        }

        List<ExerciseMuscleGroupData> muscleGroups = new ArrayList<>();
        for (String string : currentExercise.getDetails().getMuscleGroups()) {
            muscleGroups.add(new ExerciseMuscleGroupData(string));
        }

        return new ExerciseDetailsModel(
            currentExercise.getDetails().getName(),
            currentExercise.getDetails().getDescription(),
            currentExercise.getDetails().getVideoUrl(),
            currentExercise.getDetails().getImageUrl(),
            guide,
            muscleGroups);
    }

    private void openRoundFragment() {
        backCallback.setEnabled(false);
        // Stores the current exercise's UID in the shared workout data, which is passed to the
        // round list together with that UID as "roundUid".
        workoutDetails.setWeekItemUID(currentExercise.getUID());
        Bundle bundle = new Bundle();
        bundle.putParcelable("midaZoData", workoutDetails);
        bundle.putString("roundUid", currentExercise.getUID());

        Fragment fragment = new WorkoutExerciseListFragment(this);
        fragment.setArguments(bundle);
        replaceFragment(
            fragment, WorkoutExerciseListFragment.class.getSimpleName(), R.id.workout_mode_container_fl);

        isScreenActive = false;
        // The video state is captured before pausing, as in showExerciseDetailsDialog.
        wasPlayerPlaying = player.getPlayWhenReady();
        cancelExerciseTimer();
    }

    /**
     * Listeners
     */
    private void onMenuClick(View v) {
        openRoundFragment();
    }

    private void onBackClick(View v) {
        showFinishDialog();
    }

    private void onAmrapSkipClick(View view) {
        showQuitDialog();
    }

    private void onFullscreenClick(View view) {
        if (!fullscreen) {
            hideVideoPanel();
        } else {
            showVideoPanel();
        }
    }

    private void onVideoClick(View view) {
        showVideoPlayer();
    }

    private void showVideoPlayer() {
        resumePlayer();
        binding.playerView.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the thumbnail's space, so the layout does not shift
        // while the video shows.
        binding.closeButton.setVisibility(View.INVISIBLE);
        binding.iconView.setVisibility(View.INVISIBLE);
    }

    private void onFinishClick(View view) {
        completeExercise();
    }

    private void onDetailsClick(View view) {
        showExerciseDetailsDialog();
    }

    private void onStartIntroClick(View view) {
        startIntroCountdown();
    }

    @Override
    public void onDismissed() {
        isScreenActive = true;
        resumeTimerIfNeeded();
    }
}

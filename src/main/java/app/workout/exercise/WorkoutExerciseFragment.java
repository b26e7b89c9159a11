/*
 * Shows one workout exercise as either a video in the inherited player or a cover image, with
 * labels, a circular countdown, a progress indicator and an exercise list sheet. onCreateView
 * builds the binding, sets up the video or the image, tries to auto-start and then sets up the
 * indicator and list sheet, while labels are bound at once for images and from onVideoSizeChanged
 * for videos. Starting runs an optional preparation countdown whose onFinish chains into the
 * exercise countdown, and both report ticks and completion to the controller given to the
 * constructor. The countdowns share remainingMillis, countdownSeconds and two running flags:
 * cancelling drops the timers but keeps the flags, so onResume, restartTimers, onResumeTimers and
 * onExerciseDetailsClosed can rebuild them. Fullscreen, sound and player-controller visibility
 * switch different views in portrait and in landscape.
 */
package app.workout.exercise;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.leanondigital.bgainzlifestyle.R;

import app.base.BaseActivity;
import cast.ui.CastPlayerFragment;
import listeners.BackPressOwner;
import callbacks.ExerciseDetailsCallback;
import contract.PlayerController;
import app.binding.WorkoutBinding;
import app.dialog.fragments.SoundOptionsDialogFragment;
import utils.ResourceUtils;
import utils.TimeFormatter;

import us.obvetra.app.midaZoNew.api.models.response.MidaZoNewExerciseModel;
import us.obvetra.app.midaZoNew.api.models.response.MidaZoNewResponseModel;
import us.obvetra.app.midaZoNew.ui.activities.MidaZoNewActivity;
import us.obvetra.app.midaZoNew.ui.customs.CustomExerciseIndicator;
import us.obvetra.app.midaZoNew.ui.customs.CustomExerciseListBottomSheet;

public class WorkoutExerciseFragment extends CastPlayerFragment implements PlayerControlView.VisibilityListener, Player.EventListener, ExerciseDetailsCallback {

  /**
   * Bound to the main looper, so every posted runnable runs on the UI thread and may touch views;
   * onDestroyView removes all of its pending posts.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());
  /**
   * Copies the player position into the time label and the linear seek bar, then reposts itself
   * every 100 ms, so once run it loops until stopProgressUpdates or onDestroyView removes it.
   */
  private final Runnable progressUpdater = new Runnable() {
    @Override
    public void run() {
      binding.titleText.setText(TimeFormatter.format(player.getCurrentPosition()));
      // Progress is in milliseconds, matching the maximum that updateProgressMax sets from the
      // player duration.
      binding.progressSeekBar.setProgress((int) player.getCurrentPosition());
      handler.postDelayed(this, 100);
    }
  };
  /**
   * Null until onCreateView inflates the layout.
   */
  public WorkoutBinding binding;
  private MidaZoNewResponseModel responseModel;
  private MidaZoNewExerciseModel exerciseModel;
  /**
   * Milliseconds left on whichever countdown is active, rewritten on every tick so a rebuilt timer
   * continues from where the cancelled one stopped.
   */
  private int remainingMillis;
  private CountDownTimer preparationTimer;
  /**
   * The next whole second at which a tick is reported to the controller; set to 4 for the exercise
   * and 2 for the preparation when a timer is built.
   */
  private int countdownSeconds;
  /**
   * Both flags are set when a countdown starts and cleared only in its onFinish; cancelTimers
   * leaves them alone so resume paths know which countdown to rebuild.
   */
  private boolean exerciseRunning;
  private boolean preparationRunning;
  private CountDownTimer exerciseTimer;
  private BackPressOwner exerciseCallbacks;
  private CustomExerciseListBottomSheet exerciseListSheet;
  private PlayerController playerController;
  private CustomExerciseIndicator exerciseIndicator;

  /**
   * The same activity serves as both the player controller and the back-press owner.
   */
  public WorkoutExerciseFragment(MidaZoNewActivity playerController, MidaZoNewResponseModel responseDataModel, MidaZoNewExerciseModel midaZoNewExerciseModel) {
    this.responseModel = responseDataModel;
    this.playerController = playerController;
    this.exerciseCallbacks = playerController;
    this.exerciseModel = midaZoNewExerciseModel;
  }

  private void setupExerciseIndicator() {
    exerciseIndicator = binding.exerciseIndicator;
    // The indicator gets as many items as the progress maximum before the current item is marked.
    exerciseIndicator.setupIndicators(exerciseModel.getProgress().getMax());

    // Set initial state
    updateProgressIndicator();
  }

  private void updateProgressMax() {
    // The duration is in milliseconds, so the positions written by progressUpdater fill the bar
    // exactly when playback reaches the end.
    binding.progressSeekBar.setMax((int) player.getDuration());
    binding.setCountText.setText(TimeFormatter.format(player.getDuration()));
  }

  private void updateSoundIcon() {
    // The inherited playWhenReady holds the sound state loaded in loadSoundState; it drives the
    // binding, the icon choice and then updateVolume.
    binding.setPlaying(playWhenReady);

    int drawable = playWhenReady ? R.drawable.ic_sound_on : R.drawable.ic_sound_off;
    ImageView imageView = binding.videoPlayer.findViewById(R.id.sound_horizontal_full_iv);
    imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), drawable));

    updateVolume();

  }

  private void loadSoundState() {
    // The cast requires the host activity to be a BaseActivity, otherwise a ClassCastException is
    // thrown.
    playWhenReady = ((BaseActivity) requireActivity()).isMidaZoSoundState();
    updateSoundIcon();
  }

  /**
   * Called by the sound options dialog once the user has changed the sound setting.
   */
  public void resetSoundState() {
    loadSoundState();
  }

  /**
   * Runs from onVideoSizeChanged for video exercises, so it may run more than once and simply
   * re-sets labels and listeners each time.
   */
  private void bindExerciseViews() {
    if(binding == null) return;

    if (exerciseModel.hasVideo()) {
      // Portrait keeps the cancel and footer views and wires the buttons inside the player;
      // landscape shows the rest and content containers and wires separate buttons instead.
      if (portrait) {
        binding.cancelButton.setVisibility(View.VISIBLE);
        binding.footerLayout.setVisibility(View.VISIBLE);
        binding.restContainer.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.GONE);

        binding.cancelButton.setOnClickListener(this::onExitClick);
        binding.videoPlayer.findViewById(R.id.sound_horizontal_full_iv).setOnClickListener(this::onSettingsClick);
        binding.videoPlayer.findViewById(R.id.exo_fullscreen_horizontal_iv).setOnClickListener(this::onFullscreenClick);
      } else {
        binding.cancelButton.setVisibility(View.GONE);
        binding.footerLayout.setVisibility(View.GONE);
        binding.restContainer.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.VISIBLE);

        binding.nextButton.setOnClickListener(this::onBackClick);
        binding.helpButton.setOnClickListener(this::onSettingsButtonClick);
        binding.fullscreenButton.setOnClickListener(this::onFullscreenButtonClick);
      }
    }

    // Set name, round text and exercise name go into durationText, counterText and repsText, while
    // exerciseNameText gets the rep count with an x, so 12 reps shows "12x".
    binding.durationText.setText(responseModel.getExerciseSetName());
    binding.counterText.setText(exerciseModel.getRoundProgress().getFormattedText(translations.getmMidaZoNewExerciseFragmentRoundOf()));
    binding.repsText.setText(exerciseModel.getName());
    binding.exerciseNameText.setText(exerciseModel.getNumberOfReps() + "x");

    // A strength of 70 shows "70%"; at 0 or below the label is removed from layout.
    binding.timerText.setText(exerciseModel.getStrengthInPercentage() + "%");
    binding.timerText.setVisibility(exerciseModel.getStrengthInPercentage() > 0 ? View.VISIBLE : View.GONE);

    // A timed exercise hides the info block, a rep-based one shows the count with "X", and one
    // with neither keeps the block's space but makes it invisible.
    if (exerciseModel.getDurationInSeconds() > 0) {
      binding.infoLayout.setVisibility(View.GONE);
    } else if (exerciseModel.getNumberOfReps() > 0) {
      binding.descriptionText.setText(String.valueOf(exerciseModel.getNumberOfReps()));
      binding.subtitleText.setText("X");
      binding.infoLayout.setVisibility(View.VISIBLE);
    } else {
      binding.infoLayout.setVisibility(View.INVISIBLE);
    }

    // The type must not be null because equals is called on it; types other than the two handled
    // leave valueText unchanged.
    if (exerciseModel.getType().equals("EXERCISE_WITH_PREPARATION_TIME") && exerciseModel.getPreparationTimeInSeconds() > 0) {
      binding.valueText.setText(String.valueOf(exerciseModel.getPreparationTimeInSeconds()));
    } else if (exerciseModel.getType().equals("EXERCISE") && exerciseModel.getDurationInSeconds() > 0) {
      binding.valueText.setText(String.valueOf(exerciseModel.getDurationInSeconds()));
    }

    binding.weightText.setText(translations.getmMidaZoNewExerciseFragmentReady());

    // The rep label shows only when the exercise has both a duration and reps, and the divider
    // additionally needs a positive strength.
    boolean showExerciseName = exerciseModel.getDurationInSeconds() > 0 && exerciseModel.getNumberOfReps() > 0;
    binding.exerciseNameText.setVisibility(showExerciseName ? View.VISIBLE : View.GONE);

    binding.divider.setVisibility(showExerciseName && exerciseModel.getStrengthInPercentage() > 0 ? View.VISIBLE : View.GONE);
    binding.previousButton.setVisibility(View.VISIBLE);

    binding.startButton.setOnClickListener(this::onStartClick);
    // Disabled so the user cannot drag the countdown ring; its progress is preset to the full
    // length in milliseconds, so 10 seconds gives 10000.
    binding.circularSeekBar.setEnabled(false);

    // Uses the same conditions as startExercise, so the ring preview matches the countdown that
    // will actually run.
    if (exerciseModel.getType().equals("EXERCISE_WITH_PREPARATION_TIME") && exerciseModel.getPreparationTimeInSeconds() > 0) {
      binding.circularSeekBar.setProgress((exerciseModel.getPreparationTimeInSeconds() * 1000f));
      binding.circularSeekBar.setCircleProgressColor(ResourceUtils.getColor(requireContext(), R.color.workout_mode_new_timer_base_progress_color));
      binding.circularContainer.setVisibility(View.VISIBLE);
    } else if (exerciseModel.getType().equals("EXERCISE") && exerciseModel.getDurationInSeconds() > 0) {
      binding.circularSeekBar.setProgress((exerciseModel.getDurationInSeconds() * 1000f));
      binding.circularSeekBar.setCircleProgressColor(ResourceUtils.getColor(requireContext(), R.color.workout_mode_new_timer_main_progress_color));
      binding.circularContainer.setVisibility(View.VISIBLE);
    }

    // Portrait uses the horizontal play and pause icons, landscape the vertical ones.
    int exoPlayId = portrait ? R.drawable.ic_play_horizontal_video : R.drawable.ic_play_vertical_video;
    int exoPauseId = portrait ? R.drawable.ic_pause_horizontal_video : R.drawable.ic_pause_vertical_video;

    ImageView playImageView = binding.videoPlayer.findViewById(R.id.exo_play);
    playImageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), exoPlayId));
    ImageView pauseImageView = binding.videoPlayer.findViewById(R.id.exo_pause);
    pauseImageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), exoPauseId));
  }

  private void setupVideoPlayer() {
    // Runs first because every later step uses the player it creates.
    initPlayer();

    ImageView fullScreenIcon = binding.videoPlayer.findViewById(R.id.exo_fullscreen_icon);

    updateSoundIcon();

    binding.videoPlayer.setControllerAutoShow(false); // Don't show the controls automatically
    loadMedia(exerciseModel.getVideoUrl());
    setViews(binding.videoPlayer, fullScreenIcon);

    binding.videoPlayer.setPlayer(player);

    binding.videoPlayer.setControllerVisibilityListener(this);

    binding.progressSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {

          // Only drags by the user seek; setProgress calls from progressUpdater report fromUser
          // false and so do not seek back.
          player.seekTo(progress); // Seek to the position while dragging
        }
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
      }
    });

    // 0 is ExoPlayer's REPEAT_MODE_OFF, so playback ends in STATE_ENDED instead of looping.
    player.setRepeatMode(0);
    player.addListener(new com.google.android.exoplayer2.Player.EventListener() {
      @Override
      public void onPlaybackStateChanged(int state) {

        if (state == com.google.android.exoplayer2.Player.STATE_READY) {
          // This runs on every transition to STATE_READY, for example after buffering, so onReady
          // can reach the controller more than once.
          binding.popupContainer.setVisibility(View.VISIBLE);
          //Video is playable
          playerController.onReady();
        }

        // When playback ends, player.seekTo(0) is called and the player is paused, so playback does
        // not continue on its own.
        if (state == com.google.android.exoplayer2.Player.STATE_ENDED) {
          player.seekTo(0);
          pausePlayer();
        }
      }
    });

  }

  private void openNextFragment() {
    // The detail screen takes over back press. onExerciseDetailsClosed turns this off again.
    exerciseCallbacks.setBackPressEnabled(true);
    // Cancels both timers while keeping the running flags, so onExerciseDetailsClosed can rebuild
    // the active countdown from remainingMillis.
    pausePlayback();
    replaceFragment(new ExerciseDetailsFragment(exerciseModel, this, portrait),
                    ExerciseDetailsFragment.class.getSimpleName(), R.id.frame_layout_container);
  }

  private void showSettingsDialog() {
    if (fullscreen) {
      exitFullscreenMode();
    }
    // The dialog gets this fragment so it can call resetSoundState; timers and the progress loop
    // are stopped until a resume path rebuilds them.
    new SoundOptionsDialogFragment(this).show(requireActivity().getSupportFragmentManager(),
                                            SoundOptionsDialogFragment.class.getSimpleName());

    stopTimers();
  }

  /**
   * Picks the countdown from type and length, so a 5-second preparation gives remainingMillis
   * 5000; any other type or a zero length starts nothing.
   */
  private void startExercise() {
    if (exerciseModel.getType().equals("EXERCISE_WITH_PREPARATION_TIME") && exerciseModel.getPreparationTimeInSeconds() > 0) {
      remainingMillis = exerciseModel.getPreparationTimeInSeconds() * 1000;
      startPreparationCountdown();
    } else if (exerciseModel.getType().equals("EXERCISE") && exerciseModel.getDurationInSeconds() > 0) {
      remainingMillis = exerciseModel.getDurationInSeconds() * 1000;
      startExerciseCountdown();
    }
  }

  private void startExerciseCountdown() {
    // The null check keeps repeated calls from onResume, restartTimers and onResumeTimers from stacking
    // a second timer. cancelTimers clears the field so a later call can rebuild the timer from
    // remainingMillis.
    if (exerciseTimer == null) {
      preparationTimer = null;

      binding.circularSeekBar.setCircleProgressColor(getResources().getColor(R.color.workout_mode_new_timer_main_progress_color));
      // Ticks fire at 4, 3, 2 and 1 seconds with true and at 0 with false, after which
      // countdownSeconds is -1 and no more fire.
      countdownSeconds = 4;
      binding.circularSeekBar.setMax(exerciseModel.getDurationInSeconds() * 1000f);

      exerciseRunning = true;

      // Built from remainingMillis with 50 ms ticks, so a rebuilt timer continues the saved
      // countdown, and the ring shrinks from the full duration set as its maximum.
      exerciseTimer = new CountDownTimer(remainingMillis, 50) {
        @Override
        public void onTick(long millisUntilFinished) {
          long seconds = millisUntilFinished / 1000;
          // Shows whole seconds rounded up, so 9950 ms shows "10" and 999 ms shows "1".
          binding.valueText.setText(String.valueOf(seconds + 1));
          binding.circularSeekBar.setProgress(millisUntilFinished);

          // Saved on every tick so cancelTimers can drop the timer without losing the position.
          remainingMillis = (int) millisUntilFinished;

          // Turns the ring to the ending color once the whole seconds left reach countdownSeconds,
          // for example at 4999 ms with countdownSeconds 4.
          if (remainingMillis / 1000 <= countdownSeconds) {
            binding.circularSeekBar.setCircleProgressColor(ResourceUtils.getColor(requireContext(), R.color.workout_mode_new_timer_ending_color));
          }

          // Lets a timer rebuilt late catch up: with 2500 ms left and countdownSeconds 4, seconds
          // is 2, so countdownSeconds drops to 2 and that tick fires at once.
          if (seconds < countdownSeconds) {
            countdownSeconds = (int) seconds;
          }

          if (countdownSeconds == seconds) {
            if (countdownSeconds > 0) {
              playerController.onExerciseTick(true);
            } else if (countdownSeconds == 0) {
              playerController.onExerciseTick(false);
            }
            countdownSeconds--;
          }
        }

        @Override
        public void onFinish() {
          // The flag is cleared before notifying so resume paths do not rebuild a finished
          // countdown.
          exerciseRunning = false;
          playerController.onExerciseFinished();
        }
      }.start();
    }
  }

  /**
   * Listener for the cancel button on the image cover.
   */
  private void onVideoCoverClick(View v) {
    playerController.close();
  }

  private void startPlayback() {

    if (getView() != null) {
      // Hides the start overlay, resumes the player, schedules the list-sheet peek when an up-next
      // entry exists, then starts the countdown.
      binding.startOverlay.setVisibility(View.GONE);
      resumePlayer();
      if(responseModel.getUpNextModel() != null) {
        scheduleStart();
      }
      startExercise();
    } else {
      // Retries every 500 ms until getView() is non-null or the view is destroyed. Each retry repeats the whole
      // start sequence only once it succeeds.
      handler.postDelayed(this::startPlayback, 500);
    }
  }

  /**
   * Same tick scheme as the exercise countdown but from 2, so onPreparationTick gets true at 2 and
   * 1 and false at 0; the ready label shows only during this countdown.
   */
  private void startPreparationCountdown() {
    if (preparationTimer == null) {
      binding.weightText.setVisibility(View.VISIBLE);
      binding.circularSeekBar.setCircleProgressColor(getResources().getColor(R.color.workout_mode_new_timer_base_progress_color));
      countdownSeconds = 2;
      binding.circularSeekBar.setMax(exerciseModel.getPreparationTimeInSeconds() * 1000f);

      preparationRunning = true;

      preparationTimer = new CountDownTimer(remainingMillis, 50) {
        @Override
        public void onTick(long millisUntilFinished) {
          long seconds = millisUntilFinished / 1000;
          binding.valueText.setText(String.valueOf(seconds + 1));
          binding.circularSeekBar.setProgress(millisUntilFinished);

          remainingMillis = (int) millisUntilFinished;

          if (remainingMillis / 1000 <= countdownSeconds) {
            binding.circularSeekBar.setCircleProgressColor(ResourceUtils.getColor(requireContext(), R.color.workout_mode_new_timer_ending_color));
          }

          if (seconds < countdownSeconds) {
            countdownSeconds = (int) seconds;
          }

          if (countdownSeconds == seconds) {
            if (countdownSeconds > 0) {
              playerController.onPreparationTick(true);
            } else if (countdownSeconds == 0) {
              playerController.onPreparationTick(false);
            }
            countdownSeconds--;
          }
        }

        @Override
        public void onFinish() {
          preparationRunning = false;
          // Resets to the full exercise length before chaining; with a duration of 0 the timer
          // finishes at once and reports onExerciseFinished.
          remainingMillis = exerciseModel.getDurationInSeconds() * 1000;
          startExerciseCountdown();
          binding.weightText.setVisibility(View.INVISIBLE);
        }
      }.start();
    }
  }

  private void updateProgressNow() {
    // Running the updater directly both refreshes the views now and posts the first repeat, so it
    // starts the progress loop.
    progressUpdater.run();
  }

  /**
   * Pauses the player, cancels the timers and stops the progress loop; the running flags survive.
   */
  private void stopTimers() {
    pausePlayback();
    stopProgressUpdates();
  }

  private void pausePlayback() {
    pausePlayer();
    cancelTimers();
  }

  /**
   * Forwards the fullscreen state to the controller activity.
   */
  public void notifyFullscreen(boolean fullscreen) {
    playerController.setFullscreen(fullscreen);
  }

  /**
   * Nulling each timer after cancel is what lets the start methods' null checks build a fresh one
   * from remainingMillis later.
   */
  public void cancelTimers() {
    if (preparationTimer != null) {
      preparationTimer.cancel();
      preparationTimer = null;
    }

    if (exerciseTimer != null) {
      exerciseTimer.cancel();
      exerciseTimer = null;
    }
  }

  private void stopProgressUpdates() {
    handler.removeCallbacks(progressUpdater);
  }

  /**
   * Public entry that runs the full start sequence.
   */
  public void resumeExercise() {
    startPlayback();
  }

  public void checkAutoStart() {
    // Auto-start needs both isAdded() and the instruction to have been seen; otherwise the start
    // overlay stays until the user starts.
    if (isAdded() && ((BaseActivity) requireActivity()).isMidaZoInstructionSeen()) {
      // When reached from onCreateView the view has not been returned yet, so getView() is null
      // and startPlayback falls into its 500 ms retry.
      startPlayback();
    }
  }

  /**
   * Rebuilds only countdowns whose timer was cancelled, because the start methods skip an existing
   * timer; unlike onResumeTimers it leaves the player as it is.
   */
  public void restartTimers() {
    if (preparationRunning) {
      startPreparationCountdown();
    }

    if (exerciseRunning) {
      startExerciseCountdown();
    }
  }

  public void onResumeTimers() {
    // Also resumes the player, unlike restartTimers.
    resumePlayer();

    if (preparationRunning) {
      startPreparationCountdown();
    }

    if (exerciseRunning) {
      startExerciseCountdown();
    }
  }

  private void setupUpNext() {
    if(exerciseModel != null && responseModel != null) {
      // Passes this fragment as the sheet's callback together with the up-next entry, the current
      // exercise and the exercise sets.
      exerciseListSheet.show(responseModel.getUpNextModel(), responseModel.getCurrentExercise(), responseModel.getExerciseSets(), this);
    }
  }

  private void dismissExerciseList() {
    // Shows the sheet briefly and slides the controls out of its way at the same time.
    exerciseListSheet.showTemporarily();
    animateTranslation();
  }

  private void animateTranslation() {
    if (binding != null) {
      // Both animators start together: the controls move up by the sheet height over 150 ms, and
      // the second one waits 3000 ms, so they slide back between 3000 and 3150 ms.
      ObjectAnimator animatorExit = ObjectAnimator.ofFloat(binding.controlsLayout, "translationY", -1 * MidaZoNewActivity.bottomSheetHeightPx);
      animatorExit.setDuration(150);

      // Create the second animation: slide back into place after a delay
      ObjectAnimator animatorEnter = ObjectAnimator.ofFloat(binding.controlsLayout, "translationY", 0);
      animatorEnter.setDuration(150);
      animatorEnter.setStartDelay(3000);

      animatorExit.start();
      animatorEnter.start();
    }
  }

  private void scheduleStart() {
    // Posted on the shared handler, so onDestroyView cancels it if the view goes before the 500 ms
    // delay.
    handler.postDelayed(this::dismissExerciseList, 500);
  }

  private void enterFullscreenMode() {

    fullscreen = true;

    // Portrait hands fullscreen to the controller and the inherited player; landscape shows the
    // action bar and starts the progress loop and its maximum.
    if(portrait) {
      notifyFullscreen(true);
      enterFullscreen();

      binding.cancelButton.setVisibility(View.GONE);
      binding.footerLayout.setVisibility(View.GONE);
      binding.videoPlayer.findViewById(R.id.sound_horizontal_full_iv).setVisibility(View.VISIBLE);
      ImageView imageView = binding.videoPlayer.findViewById(R.id.exo_fullscreen_horizontal_iv);
      imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_exit_full_screen));
    } else {
      binding.actionsLayout.setVisibility(View.VISIBLE);
      updateProgressNow();

      updateProgressMax();
      binding.fullscreenButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_exit_full_screen_circle));
    }

    // The controls, list sheet and indicator are hidden in both orientations, sharing one fade-out
    // set.
    binding.controlsLayout.setVisibility(View.INVISIBLE);
    binding.exerciseListSheet.setVisibility(View.GONE);
    binding.exerciseIndicator.setVisibility(View.INVISIBLE);

    AnimationSet fadeOutAnimation = createFadeOutAnimation();
    binding.controlsLayout.setAnimation(fadeOutAnimation);
    binding.exerciseListSheet.setAnimation(fadeOutAnimation);
    binding.exerciseIndicator.setAnimation(fadeOutAnimation);
  }

  private void exitFullscreenMode() {
    fullscreen = false;
    if(portrait) {
      notifyFullscreen(false);
      // Portrait restores the cancel and footer views; landscape hides the action bar, stops the
      // progress loop started on entry and shows the content layout.
      exitFullscreen(-1f);

      binding.cancelButton.setVisibility(View.VISIBLE);
      binding.footerLayout.setVisibility(View.VISIBLE);
      binding.videoPlayer.findViewById(R.id.sound_horizontal_full_iv).setVisibility(View.VISIBLE);
      ImageView imageView = binding.videoPlayer.findViewById(R.id.exo_fullscreen_horizontal_iv);
      imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_full_screen));
    } else {
      binding.actionsLayout.setVisibility(View.GONE);
      stopProgressUpdates();

      binding.fullscreenButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_full_screen_circle));

      binding.contentLayout.setVisibility(View.VISIBLE);

    }

    // Restores the views hidden by enterFullscreenMode with a shared fade-in.
    binding.controlsLayout.setVisibility(View.VISIBLE);
    binding.exerciseListSheet.setVisibility(View.VISIBLE);
    binding.exerciseIndicator.setVisibility(View.VISIBLE);

    AnimationSet fadeInAnimation = createFadeInAnimation();
    binding.controlsLayout.setAnimation(fadeInAnimation);
    binding.exerciseListSheet.setAnimation(fadeInAnimation);
    binding.exerciseIndicator.setAnimation(fadeInAnimation);
  }

  private void toggleFullscreen() {
    // The inherited fullscreen flag decides the direction, and each mode method updates it.
    if(!fullscreen) {
      enterFullscreenMode();
    } else {
      exitFullscreenMode();
    }
  }

  @Override
  public void onPause() {
    // Timers and the progress loop are stopped before the superclass call. Their flags stay set
    // for onResume to resume.
    stopTimers();
    super.onPause();
  }

  @Override
  public void onResume() {
    // Sound is reloaded in case the settings dialog changed it while paused.
    super.onResume();

    loadSoundState();

    // Restarts the progress loop that onPause stopped, but only for landscape fullscreen, the one
    // place that loop runs.
    if(!portrait && fullscreen) {
      updateProgressNow();
    }

    // The preparation restarts from its full length, so a pause with 3 of 10 seconds left shows 10
    // again, while the exercise continues from the saved remainingMillis.
    if(preparationRunning) {
      remainingMillis = exerciseModel.getPreparationTimeInSeconds() * 1000;
      startPreparationCountdown();
    } else if(exerciseRunning) {
      startExerciseCountdown();
    } else {
      // With no countdown running the player stays paused.
      return;
    }

    resumePlayer();
  }

  @Override
  public void onDestroyView() {
    // Drops the progress loop, startPlayback retries and the list-sheet peek so none run against a
    // destroyed view; timers were already cancelled in onPause.
    handler.removeCallbacksAndMessages(null);
    super.onDestroyView();
  }

  /**
   * Builds a new 200 ms decelerating fade each call; AnimationSet(false) lets the child keep its
   * own interpolator.
   */
  private AnimationSet createFadeInAnimation() {
    // Fade-in animation
    Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
    fadeIn.setInterpolator(new DecelerateInterpolator());
    fadeIn.setDuration(200);

    AnimationSet animationSet = new AnimationSet(false);
    animationSet.addAnimation(fadeIn);

    return animationSet;
  }

  private AnimationSet createFadeOutAnimation() {
    // Fade-out animation
    Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
    fadeOut.setInterpolator(new DecelerateInterpolator());
    fadeOut.setDuration(200);

    AnimationSet animationSet = new AnimationSet(false);
    animationSet.addAnimation(fadeOut);

    return animationSet;
  }

  private void onExitClick(View view) {
    playerController.close();
  }

  private void onSettingsClick(View view) {
    showSettingsDialog();
  }

  private void onFullscreenClick(View view) {
    toggleFullscreen();
  }

  private void onBackClick(View view) {
    // The landscape next button closes the player, like the portrait cancel button.
    playerController.close();
  }

  private void onSettingsButtonClick(View view) {
    showSettingsDialog();
  }

  private void onFullscreenButtonClick(View view) {
    toggleFullscreen();
  }

  private void onStartClick(View view) {
    // The start button opens the details screen; the countdown itself starts only through
    // startPlayback.
    openNextFragment();
  }

  public void showCompletedLayout() {
    // toggleSound is inherited; the icon is then redrawn from playWhenReady.
    toggleSound(true);

    updateSoundIcon();
  }

  private void showControls() {
    // Fade in animation for controls
    AnimationSet fadeInAnimation = createFadeInAnimation();

    // Only the button that is showing, pause while playing and play otherwise, gets the fade; the
    // other's animation is cleared.
    if(player.isPlaying()) {
      binding.videoPlayer.findViewById(R.id.exo_pause).setAnimation(fadeInAnimation);
      binding.videoPlayer.findViewById(R.id.exo_play).setAnimation(null);
    } else {
      binding.videoPlayer.findViewById(R.id.exo_play).setAnimation(fadeInAnimation);
      binding.videoPlayer.findViewById(R.id.exo_pause).setAnimation(null);
    }

    // Portrait fades the buttons inside the player, landscape the content layout, matching what
    // onVisibilityChange just made visible.
    if(portrait) {
      binding.videoPlayer.findViewById(R.id.sound_horizontal_full_iv).setAnimation(fadeInAnimation);
      binding.videoPlayer.findViewById(R.id.landscape_overlay).setAnimation(fadeInAnimation);
      binding.videoPlayer.findViewById(R.id.cast_horizontal_iv).setAnimation(fadeInAnimation);
      binding.videoPlayer.findViewById(R.id.exo_fullscreen_horizontal_iv).setAnimation(fadeInAnimation);
    } else {
      binding.contentLayout.setAnimation(fadeInAnimation);
    }
  }

  private void hideControls() {
    // Fade-out animation for controls
    AnimationSet fadeOutAnimation = createFadeOutAnimation();

    if(player.isPlaying()) {
      binding.videoPlayer.findViewById(R.id.exo_pause).setAnimation(fadeOutAnimation);
      binding.videoPlayer.findViewById(R.id.exo_play).setAnimation(null);
    } else {
      binding.videoPlayer.findViewById(R.id.exo_play).setAnimation(fadeOutAnimation);
      binding.videoPlayer.findViewById(R.id.exo_pause).setAnimation(null);
    }

    if(portrait) {
      binding.videoPlayer.findViewById(R.id.sound_horizontal_full_iv).setAnimation(fadeOutAnimation);
      binding.videoPlayer.findViewById(R.id.landscape_overlay).setAnimation(fadeOutAnimation);
      binding.videoPlayer.findViewById(R.id.cast_horizontal_iv).setAnimation(fadeOutAnimation);
      binding.videoPlayer.findViewById(R.id.exo_fullscreen_horizontal_iv).setAnimation(fadeOutAnimation);
    } else {
      binding.contentLayout.setAnimation(fadeOutAnimation);
    }
  }

  @Override
  public void onVisibilityChange(int visibility) {

    if (visibility == View.VISIBLE) {
      if(player.isPlaying()) {
        binding.videoPlayer.findViewById(R.id.exo_pause).setVisibility(View.VISIBLE);
        binding.videoPlayer.findViewById(R.id.exo_play).setVisibility(View.GONE);
      } else {
        binding.videoPlayer.findViewById(R.id.exo_play).setVisibility(View.VISIBLE);
        binding.videoPlayer.findViewById(R.id.exo_pause).setVisibility(View.GONE);
      }

      binding.videoPlayer.findViewById(R.id.sound_horizontal_full_iv).setVisibility(portrait ? View.VISIBLE : View.GONE);
      binding.videoPlayer.findViewById(R.id.exo_fullscreen_horizontal_iv).setVisibility(portrait ? View.VISIBLE : View.GONE);
      binding.videoPlayer.findViewById(R.id.cast_horizontal_iv).setVisibility(portrait ? View.VISIBLE : View.GONE);
      binding.videoPlayer.findViewById(R.id.landscape_overlay).setVisibility(portrait ? View.VISIBLE : View.GONE);

      binding.contentLayout.setVisibility(portrait ? View.GONE : View.VISIBLE);

      // Fade in controls
      showControls();
    } else if (visibility == View.GONE) {

      // Hiding removes both play and pause and the content layout, sets the in-player buttons by
      // orientation, then fades.
      binding.videoPlayer.findViewById(R.id.exo_pause).setVisibility(View.GONE);
      binding.videoPlayer.findViewById(R.id.exo_play).setVisibility(View.GONE);

      binding.videoPlayer.findViewById(R.id.sound_horizontal_full_iv).setVisibility(portrait ? View.GONE : View.VISIBLE);
      binding.videoPlayer.findViewById(R.id.exo_fullscreen_horizontal_iv).setVisibility(portrait ? View.GONE : View.VISIBLE);
      binding.videoPlayer.findViewById(R.id.cast_horizontal_iv).setVisibility(portrait ? View.GONE : View.VISIBLE);
      binding.videoPlayer.findViewById(R.id.landscape_overlay).setVisibility(portrait ? View.GONE : View.VISIBLE);

      binding.contentLayout.setVisibility(View.GONE);

      // Fade-out controls
      hideControls();
    }
  }

  @Override
  public void onExerciseDetailsClosed() {
    // Counterpart of openNextFragment: resumes the player and rebuilds the cancelled countdown,
    // then hands back press back.
    onResumeTimers();
    exerciseCallbacks.setBackPressEnabled(false);
  }

  private void updateProgressIndicator() {
    // Marks the current item in the indicator.
    exerciseIndicator.setCurrentItem(exerciseModel.getProgress().getCurrent());
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Registered against the view lifecycle, so the callback is removed with the view; while
    // present, back always closes the player.
    OnBackPressedCallback callback = new OnBackPressedCallback(true) {
      @Override
      public void handleOnBackPressed() {
        playerController.close();
      }
    };

    requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
  }

  @Override
  public void onVideoSizeChanged(int width, int height, int width2, float height2) {
    super.onVideoSizeChanged(width, height, width2, height2);

    // A wide video such as 1920 by 1080 gets the cast icon inside the player, a tall or square one
    // the separate cast button; labels are then bound once the size is known.
    if (width > height) {
      setupCast(exerciseModel.getVideoUrl(), exerciseModel.getName(), binding.videoPlayer.findViewById(R.id.cast_horizontal_iv));
    } else {
      setupCast(exerciseModel.getVideoUrl(), exerciseModel.getName(), binding.castButton);
    }

    bindExerciseViews();

  }

  private void showImageCover() {
    // The cover image is loaded into menuButton, and the video player is hidden.
    Glide.with(binding.getRoot())
         .load(exerciseModel.getImageUrl())
         .into(binding.menuButton);

    binding.videoPlayer.setVisibility(View.GONE);

    binding.cancelButton.setVisibility(View.VISIBLE);
    binding.footerLayout.setVisibility(View.VISIBLE);
    // The cancel button closes the player through onVideoCoverClick.
    binding.cancelButton.setOnClickListener(this::onVideoCoverClick);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_workout_mode_new_exercise, container, false);
    // Cached before setupUpNext and dismissExerciseList use it.
    exerciseListSheet = binding.exerciseListSheet;

    startPostponedEnterTransition();

    if (exerciseModel.hasVideo()) {
      setupVideoPlayer();
    } else {
      showImageCover();
      bindExerciseViews();
      // No player reports STATE_READY here, so readiness is signalled directly.
      playerController.onReady();
    }

    // Check autostart
    checkAutoStart();

    // Set up exercise indicator
    setupExerciseIndicator();

    setupUpNext();

    return binding.getRoot();
  }
}

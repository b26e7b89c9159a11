/*
 * Shows a workout preview and starts the workout from it, using a presenter that calls back
 * through the WorkoutPreviewView methods. onCreateView injects the presenter and inflates the
 * binding before initFromArguments reads the "midaZoData" model and loadWorkout asks the presenter
 * to start it according to its type string. The presenter answers through showPreview,
 * showWorkoutActivated, showProgramActivated and showLoading, and each of these moves its work
 * onto the UI thread; showPreview fills the layout and may set up a video player with custom
 * fade-in and fade-out controls, fullscreen, mute and a seek bar fed by a 100 ms polling runnable.
 * The start and submit buttons branch on the same type string to presenter calls, to a workout
 * activity launched for a result, or to a finished state whose finish button or back press runs
 * goToNextExercise. previewModel stays null until showPreview arrives, and most binding code reads
 * it without a check.
 */
package app.calriria;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.mediarouter.app.MediaRouteButton;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.leanondigital.bgainzlifestyle.R;

import javax.inject.Inject;

import app.base.BaseActivity;

import app.workout.exercise.ExerciseDetailsFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import cast.ui.CastPlayerFragment;

import utils.ResourceUtils;
import utils.TimeFormatter;

import drawables.BackgroundFactory;

import program.fragments.ActivatedProgramDetailsFragment;

import previewpresenter.WorkoutPreviewPresenter;
import previewpresenter.WorkoutPreviewView;

import app.caltatix.ExerciseSetAdapter;

import callbacks.ExerciseDetailsCallback;

import previewcomponent.FragmentComponent;

import previewmodule.FragmentModule;

import modules.ActivityModule;

import n8.FollowScheduleDialogFragment;

import app.exercise.ExerciseDetailsDialog;

import app.binding.WorkoutSessionBinding;

import events.ExerciseItemClickEvent;

import us.obvetra.app.core.ui.customs.toolbar.CustomToolbar;
import us.obvetra.app.core.ui.dialogs.exerciseDetails.ExerciseDetailsBundleModel;
import us.obvetra.app.program.ui.activities.ProgramDetailsActivity;
import us.obvetra.app.singleWorkout.api.models.WorkoutDetailsBundleModel;
import us.obvetra.app.upgrade.ui.activities.UpgradeActivity;
import us.obvetra.app.midaZo.api.models.postModels.NextExercisePostModel;
import us.obvetra.app.midaZo.ui.activities.MidaZoActivity;
import us.obvetra.app.midaZoNew.ui.activities.MidaZoNewActivity;
import us.obvetra.app.caltaTix.api.models.response.WorkoutDetailsPreviewModel;

/**
 * Fields used here but not declared in this class, such as player, portrait, fullscreen,
 * playWhenReady and appStrings, come from CastPlayerFragment or above it. The class is also the
 * controller visibility listener for the player view and the callback that ExerciseDetailsFragment
 * gets when its details close.
 */
public class CaltaTixFragment extends CastPlayerFragment implements WorkoutPreviewView, PlayerControlView.VisibilityListener, ExerciseDetailsCallback {

    /**
     * Filled by the component injection in onCreateView, and null before that.
     */
    @Inject
    WorkoutPreviewPresenter presenter;

    /**
     * Created disabled in onViewCreated. It is enabled only by onStartSession's activatedProgram
     * branch once checkCanStart passes, and on a back press it disables itself and calls
     * goToNextExercise.
     */
    private OnBackPressedCallback backCallback;
    /**
     * Inflated in onCreateView. Every UI method below reads it, so none of them may run before
     * onCreateView.
     */
    private WorkoutSessionBinding binding;
    /**
     * Built only for previews whose type is not "SESSION".
     */
    private ExerciseSetAdapter exerciseSetsAdapter;
    /**
     * Set true in bindPreview for "SESSION" previews and never reset here. onWorkoutActivated
     * reads it to choose between the finished state and launching the workout activity.
     */
    private boolean isSessionType = false;

    /**
     * Guards showOverlay and hideOverlay so the toolbar animations start only when the state
     * actually changes, not on every scroll event.
     */
    private boolean overlayShown;
    /**
     * Read from the arguments. Its type string is rewritten by initFromArguments and
     * onWorkoutActivated, and the object itself is sent to the workout activity as an extra.
     */
    private WorkoutDetailsBundleModel workoutModel;
    /**
     * Created in initFromArguments with only its type and, for programs, its program id set. The
     * event handler at the end builds its own separate model.
     */
    private ExerciseDetailsBundleModel exerciseModel;
    /**
     * Null until showPreview delivers it. onVideoSizeChanged, bindPreview and setupToolbar read it
     * without a null check.
     */
    private WorkoutDetailsPreviewModel previewModel;

    // handler et progress
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Sets the binding's playing flag, which setPreviewModel or showError later clear, and picks
     * the presenter start call by type. A type matching no case starts nothing and leaves the flag
     * set, and because Java switches on String, a null type throws NullPointerException.
     */
    private void loadWorkout() {
        binding.setPlaying(true);

        switch (workoutModel.getMidaZoType()) {
            case "singleWorkout":
                presenter.startSingleWorkout(workoutModel.getWorkoutId());
                break;
            case "activatedWorkout":
                presenter.startActivatedWorkout(workoutModel.getActivatedWorkoutId());
                break;
            case "activatedProgram":
                // The program id goes into exerciseModel before the presenter call, so the details
                // model carries it.
                exerciseModel.setActivatedProgramId(workoutModel.getActivatedProgramId());
                // After the start request, the host activity is cast to ProgramDetailsActivity and
                // closed with a result, so this branch needs that host and throws
                // ClassCastException under any other activity.
                presenter.startActivatedProgram(workoutModel.getActivatedProgramId(), workoutModel.getWeekItemUID());
                ((ProgramDetailsActivity) requireActivity()).closeWithResult();
                break;
        }
    }

    /**
     * A new adapter is built for each call and gets the preview's exercise sets before it is
     * attached to the list.
     */
    private void setupExerciseList() {
        exerciseSetsAdapter = new ExerciseSetAdapter();
        exerciseSetsAdapter.setSets(previewModel.getExerciseSets());
        binding.itemList.setAdapter(exerciseSetsAdapter);
    }

    /**
     * Video dimensions choose the cast button. A 1920x1080 stream is wider than tall and uses the
     * player's cast_horizontal_iv, while a 1080x1920 stream uses binding.castButton. Clicks are
     * then rewired for the current orientation and the info layout is resized to the new
     * dimensions.
     */
    @Override
    public void onVideoSizeChanged(int width, int height, int w, float v) {
        super.onVideoSizeChanged(width, height, w, v);
        setupCast(previewModel.getVideoUrl(), previewModel.getName(), width > height ? (MediaRouteButton) binding.playerView.findViewById(R.id.cast_horizontal_iv) : binding.castButton);
        setupControlClicks();
        applyVideoAspect(width, height);
    }

    @Override
    public void onExerciseDetailsClosed() {
        // Playback was paused by showDetailsFragment before the details opened, so closing them
        // restarts it.
        resumePlayer();
    }

    @Override
    public void onVisibilityChange(int i) {
        // i is a View visibility constant, and only VISIBLE and GONE are handled, so INVISIBLE
        // leaves every control as it was.
        if (i == View.VISIBLE) {
            // Exactly one of exo_play and exo_pause is shown, chosen by player.isPlaying().
            if (player.isPlaying()) {
                binding.playerView.findViewById(R.id.exo_pause).setVisibility(View.VISIBLE);
                binding.playerView.findViewById(R.id.exo_play).setVisibility(View.GONE);
            } else {
                binding.playerView.findViewById(R.id.exo_play).setVisibility(View.VISIBLE);
                binding.playerView.findViewById(R.id.exo_pause).setVisibility(View.GONE);
            }
            // While the controller shows, the four in-player items appear only when portrait is
            // true and the footer only when it is false, so one set or the other is visible.
            binding.playerView.findViewById(R.id.exo_fullscreen_horizontal_iv).setVisibility(portrait ? View.VISIBLE : View.GONE);
            binding.playerView.findViewById(R.id.cast_horizontal_iv).setVisibility(portrait ? View.VISIBLE : View.GONE);
            binding.playerView.findViewById(R.id.sound_horizontal_full_iv).setVisibility(portrait ? View.VISIBLE : View.GONE);
            binding.playerView.findViewById(R.id.landscape_overlay).setVisibility(portrait ? View.VISIBLE : View.GONE);
            binding.footerLayout.setVisibility(portrait ? View.GONE : View.VISIBLE);
            binding.nextButton.setVisibility(View.VISIBLE);
            showControls();
        } else if (i == View.GONE) {
            // On hide, play and pause, the footer and the next button always go away, while the
            // four in-player items flip to visible only when portrait is false.
            binding.playerView.findViewById(R.id.exo_pause).setVisibility(View.GONE);
            binding.playerView.findViewById(R.id.exo_play).setVisibility(View.GONE);
            binding.playerView.findViewById(R.id.exo_fullscreen_horizontal_iv).setVisibility(portrait ? View.GONE : View.VISIBLE);
            binding.playerView.findViewById(R.id.cast_horizontal_iv).setVisibility(portrait ? View.GONE : View.VISIBLE);
            binding.playerView.findViewById(R.id.sound_horizontal_full_iv).setVisibility(portrait ? View.GONE : View.VISIBLE);
            binding.playerView.findViewById(R.id.landscape_overlay).setVisibility(portrait ? View.GONE : View.VISIBLE);
            binding.footerLayout.setVisibility(View.GONE);
            binding.nextButton.setVisibility(View.GONE);
            hideControls();
        }
    }

    /**
     * One AnimationSet is shared so all controls fade together. Only whichever of play and pause
     * onVisibilityChange shows is animated, and the other's animation is cleared.
     */
    private void showControls() {
        AnimationSet animationSet = createFadeInAnimation();
        if (player.isPlaying()) {
            binding.playerView.findViewById(R.id.exo_pause).setAnimation(animationSet);
            binding.playerView.findViewById(R.id.exo_play).setAnimation(null);
        } else {
            binding.playerView.findViewById(R.id.exo_play).setAnimation(animationSet);
            binding.playerView.findViewById(R.id.exo_pause).setAnimation(null);
        }
        // The views that fade are the same set that onVisibilityChange has just made visible for
        // this portrait value.
        if (portrait) {
            binding.playerView.findViewById(R.id.landscape_overlay).setAnimation(animationSet);
            binding.playerView.findViewById(R.id.cast_horizontal_iv).setAnimation(animationSet);
            binding.playerView.findViewById(R.id.sound_horizontal_full_iv).setAnimation(animationSet);
            binding.playerView.findViewById(R.id.exo_fullscreen_horizontal_iv).setAnimation(animationSet);
        } else {
            binding.footerLayout.setAnimation(animationSet);
        }
    }

    /**
     * Builds a fresh fade-out set and picks views exactly as showControls does, so each fade-in is
     * reversed on the same views.
     */
    private void hideControls() {
        AnimationSet animationSet = createFadeOutAnimation();
        if (player.isPlaying()) {
            binding.playerView.findViewById(R.id.exo_pause).setAnimation(animationSet);
            binding.playerView.findViewById(R.id.exo_play).setAnimation(null);
        } else {
            binding.playerView.findViewById(R.id.exo_play).setAnimation(animationSet);
            binding.playerView.findViewById(R.id.exo_pause).setAnimation(null);
        }
        if (portrait) {
            binding.playerView.findViewById(R.id.landscape_overlay).setAnimation(animationSet);
            binding.playerView.findViewById(R.id.cast_horizontal_iv).setAnimation(animationSet);
            binding.playerView.findViewById(R.id.sound_horizontal_full_iv).setAnimation(animationSet);
            binding.playerView.findViewById(R.id.exo_fullscreen_horizontal_iv).setAnimation(animationSet);
        } else {
            binding.footerLayout.setAnimation(animationSet);
        }
    }

    /**
     * Scales the source height to the screen width. For a 1920x1080 source on a 1080 px wide
     * screen, the factor is 1920/1080 ≈ 1.78 and desiredHeight is 607, which is below 1080 and is
     * used as is. For a 1080x1920 source, desiredHeight is 1920, which is not below 1080, so 1920
     * * 0.75 = 1440 is used.
     */
    private void applyVideoAspect(int width, int height) {
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int desiredHeight = (int) (height / (width / (float) screenWidth));
        ViewGroup.LayoutParams layoutParams = binding.infoLayout.getLayoutParams();
        layoutParams.height = screenWidth > desiredHeight ? desiredHeight : (int) (desiredHeight * 0.75);
        binding.infoLayout.setLayoutParams(layoutParams);
        // The badge background is fetched again on every call, so each resize also resets it.
        binding.badgeIcon.setBackground(BackgroundFactory.getBackground(requireContext()));
    }

    private void updatePlayPauseIcons() {
        // A true portrait value picks the horizontal icon variants, in line with the in-player
        // horizontal controls that onVisibilityChange shows for that value.
        int playIcon = portrait ? R.drawable.ic_play_horizontal_video : R.drawable.ic_play_vertical_video;
        int pauseIcon = portrait ? R.drawable.ic_pause_horizontal_video : R.drawable.ic_pause_vertical_video;
        ((ImageView) binding.playerView.findViewById(R.id.exo_play)).setImageDrawable(ContextCompat.getDrawable(requireContext(), playIcon));
        ((ImageView) binding.playerView.findViewById(R.id.exo_pause)).setImageDrawable(ContextCompat.getDrawable(requireContext(), pauseIcon));
    }

    /**
     * Seek bar units are milliseconds, taken from the player duration truncated to int, so
     * setProgress and seekTo in setupVideoPlayer and progressRunnable use the same scale. It runs
     * only when entering fullscreen with portrait false.
     */
    private void setupProgress() {
        binding.seekBar.setMax((int) player.getDuration());
        binding.titleLabel.setText(TimeFormatter.format(player.getDuration()));
    }

    private void updateSoundIcon() {
        // Both the binding's muted flag and the icon come from playWhenReady: true shows
        // ic_sound_on, false shows ic_sound_off. updateVolume then applies that state.
        binding.setMuted(playWhenReady);
        int imageRes = playWhenReady ? R.drawable.ic_sound_on : R.drawable.ic_sound_off;
        ((ImageView) binding.playerView.findViewById(R.id.sound_horizontal_full_iv)).setImageDrawable(ResourceUtils.getDrawable(requireContext(), imageRes));
        updateVolume();
    }

    /**
     * Runs once for each preview that showPreview delivers. The image loads asynchronously, and
     * once ready it replaces the fullscreen icon's bitmap and resizes the info layout from the
     * bitmap's own width and height.
     */
    private void bindPreview() {
        Glide.with(requireContext())
                .asBitmap()
                .load(previewModel.getImageUrl())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        binding.fullscreenIcon.setImageBitmap(resource);
                        applyVideoAspect(resource.getWidth(), resource.getHeight());
                    }

                    // Left empty, so the bitmap already set on fullscreenIcon stays in place when
                    // Glide clears the load.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
        // The next button acts as a back button here. showOverlay and hideOverlay fade it opposite
        // to the sticky toolbar.
        binding.nextButton.setOnClickListener(this::onBackClick);
        setupToolbar();
        setupScrollListener();
        binding.tagLabel.setText(previewModel.getName());

        // Each detail row is hidden when its value is empty, and the duration row when the
        // duration is 0. All five rows and their texts are left untouched when training details
        // are null.
        if (previewModel.getTrainingDetails() != null) {
            binding.bottomLayout.setVisibility(previewModel.getTrainingDetails().getLevel().isEmpty() ? View.GONE : View.VISIBLE);
            binding.summaryLayout.setVisibility(previewModel.getTrainingDetails().getEnvironment().isEmpty() ? View.GONE : View.VISIBLE);
            binding.actionLayout.setVisibility(previewModel.getTrainingDetails().getEquipmentString().isEmpty() ? View.GONE : View.VISIBLE);
            binding.contentLayout.setVisibility(previewModel.getTrainingDetails().getDuration() == 0 ? View.GONE : View.VISIBLE);
            binding.tagLayout.setVisibility(previewModel.getTrainingDetails().getMuscleGroups().isEmpty() ? View.GONE : View.VISIBLE);

            binding.bottomText.setText(previewModel.getTrainingDetails().getLevel());
            binding.footerText.setText(previewModel.getTrainingDetails().getEnvironment());
            binding.tagView.setText(previewModel.getTrainingDetails().getMuscleGroupsString());
            binding.actionView.setText(previewModel.getTrainingDetails().getEquipmentString());
        }

        // The divider, header and list share one emptiness test, so with no exercise sets the
        // whole section disappears.
        binding.divider.setVisibility(previewModel.getExerciseSets().isEmpty() ? View.GONE : View.VISIBLE);
        binding.dateView.setVisibility(previewModel.getExerciseSets().isEmpty() ? View.GONE : View.VISIBLE);
        binding.itemList.setVisibility(previewModel.getExerciseSets().isEmpty() ? View.GONE : View.VISIBLE);

        if (previewModel.getWeekNumber() > 0 && previewModel.getDayNumber() > 0) {
            // Placeholders are swapped with String.replace, not formatted: with week 3 and day 2,
            // "%s1" becomes "3" and "%s2" becomes "2". The text shows only when both numbers are
            // above 0.
            binding.tagText.setText(appStrings.getmCaltaTixFragmentWeekDay().replace("%s1", String.valueOf(previewModel.getWeekNumber())).replace("%s2", String.valueOf(previewModel.getDayNumber())));
            binding.tagText.setVisibility(View.VISIBLE);
        } else {
            binding.tagText.setVisibility(View.GONE);
        }

        binding.timeView.setText(appStrings.getmWorkoutDetailsDetails());
        // Duration text is the number, a space and the minutes label, for example "45 " followed
        // by that label.
        binding.durationView.setText(String.format("%s %s", previewModel.getTrainingDetails().getDuration(), appStrings.getmWorkoutDetailsMins()));
        binding.dateView.setText(appStrings.getmWorkoutDetailsExercise());
        binding.titleView.setText(appStrings.getmWorkoutDetailsDescription());

        // The description block shows only for a non-null, non-empty description.
        if (previewModel.getDescription() != null && !previewModel.getDescription().equals("")) {
            binding.subtitleView.setText(previewModel.getDescription());
            binding.listLayout.setVisibility(View.VISIBLE);
        } else {
            binding.listLayout.setVisibility(View.GONE);
        }

        // "SESSION" previews get the video player, or the static image when there is no video,
        // plus a start-session button. Every other type gets the exercise list and a submit
        // button.
        if (previewModel.getType().equals("SESSION")) {
            isSessionType = true;

            if (previewModel.hasVideo()) {
                setupVideoPlayer();
                binding.fullscreenIcon.setVisibility(View.GONE);
                binding.footerFrame.setVisibility(View.VISIBLE);
            } else {
                binding.fullscreenIcon.setVisibility(View.VISIBLE);
            }

            binding.actionButton.buttonBinding.setActive(true);
            binding.actionButton.buttonBinding.label.setText(appStrings.getmWorkoutDetailsStartSession());
            binding.actionButton.setOnClickListener(this::onStartSessionClick);
            binding.actionButton.setVisibility(View.VISIBLE);
        } else {
            binding.fullscreenIcon.setVisibility(View.VISIBLE);
            setupExerciseList();
            binding.actionButton.buttonBinding.label.setText(appStrings.getmWorkoutDetailsSubmit());
            binding.actionButton.setOnClickListener(this::onSubmitClick);
        }

        // This overrides the setActive(true) from the SESSION branch, so the button's final active
        // state always follows workoutModel.isCanStart().
        binding.actionButton.buttonBinding.setActive(workoutModel.isCanStart());

        // initFromArguments has already turned "activatedWorkout" into "singleWorkout", so both
        // types can reach the premium overlay here when the preview says "can_not_activate".
        if (workoutModel.getMidaZoType().equals("singleWorkout") && previewModel.getCanActivate().equals("can_not_activate")) {
            showPremiumOverlay();
        } else {
            binding.controlBar.getRoot().setVisibility(View.GONE);
        }

        // Done last so the icons match the current portrait value after all the views above are
        // set.
        updatePlayPauseIcons();
    }

    /**
     * The sticky toolbar starts transparent and gone, and overlayShown is reset so the first
     * scroll past the threshold fades it in.
     */
    private void setupScrollListener() {
        binding.toolbar.setAlpha(0);
        binding.toolbar.setVisibility(View.GONE);
        overlayShown = false;
        binding.scrollView.setOnScrollChangeListener(this::onScrollChanged);
    }

    private void setupVideoPlayer() {
        // initPlayer comes first because every later step uses player. playWhenReady is set false
        // before updateSoundIcon, so the icon starts as sound off and the muted flag as false.
        initPlayer();
        playWhenReady = false;
        updateSoundIcon();
        setViews(binding.playerView, null);
        // With auto show off, the controller appears only on a touch, which then drives
        // onVisibilityChange.
        binding.playerView.setControllerAutoShow(false);
        loadMedia(previewModel.getVideoUrl());
        binding.playerView.setPlayer(player);
        binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        binding.playerView.setControllerVisibilityListener(this);

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user seek. The setProgress calls from progressRunnable report
                // fromUser false, so they never feed back into seekTo.
                if (fromUser) player.seekTo(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // With repeat off, playback reaches STATE_ENDED, where the listener below rewinds to 0 and
        // pauses so the video waits at its start.
        player.setRepeatMode(Player.REPEAT_MODE_OFF);

        player.addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                if (playbackState == Player.STATE_ENDED) {
                    player.seekTo(0);
                    pausePlayer();
                }
            }
        });
    }

    /**
     * Pauses first, and onExerciseDetailsClosed resumes later. The container comes from the type:
     * single and activated workouts use the single-workout container, programs the program
     * container, and any other type passes 0.
     */
    private void showDetailsFragment() {
        pausePlayer();
        int containerId;
        switch (workoutModel.getMidaZoType()) {
            case "singleWorkout":
            case "activatedWorkout":
                containerId = R.id.single_workout_details_container_fl;
                break;
            case "activatedProgram":
                containerId = R.id.program_details_container_fl;
                break;
            default:
                containerId = 0;
        }
        replaceFragment(new ExerciseDetailsFragment(this, previewModel, portrait), ExerciseDetailsFragment.class.getSimpleName(), containerId);
    }

    /**
     * Fills the premium card's texts and button and makes it visible. Its button opens
     * UpgradeActivity through the shared launcher.
     */
    private void showPremiumOverlay() {
        binding.controlBar.premiumTitleView.setText(appStrings.getmWorkoutDetailsPremiumTitle());
        binding.controlBar.premiumDescriptionView.setText(appStrings.getmWorkoutDetailsPremiumDescription());
        binding.controlBar.premiumButton.buttonBinding.setActive(true);
        binding.controlBar.premiumButton.setText(appStrings.getmWorkoutDetailsPremiumSubmit());
        binding.controlBar.premiumButton.setOnClickListener(this::onUpgradeClick);
        binding.controlBar.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * Runs on every video size change, so the listeners are set again each time. With portrait
     * true, the in-player sound and fullscreen buttons are wired and the badge and footer hidden.
     * Otherwise rewindButton and infoIcon take those two actions and the badge shows.
     */
    private void setupControlClicks() {
        if (portrait) {
            binding.playerView.findViewById(R.id.sound_horizontal_full_iv).setOnClickListener(this::onLandscapeSoundClick);
            binding.playerView.findViewById(R.id.exo_fullscreen_horizontal_iv).setOnClickListener(this::onLandscapeFullscreenClick);
            binding.badgeFrame.setVisibility(View.GONE);
            binding.footerLayout.setVisibility(View.GONE);
        } else {
            binding.rewindButton.setOnClickListener(this::onPortraitSoundClick);
            binding.infoIcon.setOnClickListener(this::onPortraitFullscreenClick);
            binding.badgeFrame.setVisibility(View.VISIBLE);
        }
    }

    private void toggleMute() {
        // toggleSound changes the shared sound state first, and updateSoundIcon then reads
        // playWhenReady to redraw to match it.
        toggleSound(true);
        updateSoundIcon();
    }

    /**
     * Switches the screen to its in-session state: the sticky toolbar is hidden, the video resumes
     * if there is one, the action button becomes the finish button, the control row shows and the
     * scroll view is hidden.
     */
    private void showFinishedState() {
        hideOverlay();

        if (previewModel.hasVideo()) {
            resumePlayer();
            binding.badgeIcon.setVisibility(View.GONE);
            binding.fullscreenIcon.setVisibility(View.GONE);

            // Footer and badge visibility follow portrait the same way setupControlClicks sets
            // them.
            if (portrait) {
                binding.footerLayout.setVisibility(View.GONE);
                binding.badgeFrame.setVisibility(View.GONE);
            } else {
                binding.footerLayout.setVisibility(View.VISIBLE);
                binding.badgeFrame.setVisibility(View.VISIBLE);
            }
        } else {
            binding.badgeFrame.setVisibility(View.VISIBLE);
        }

        binding.actionButton.setText(appStrings.getmWorkoutDetailsFinishSession());
        binding.actionButton.setOnClickListener(this::onFinishClick);
        binding.controlsLayout.setVisibility(View.VISIBLE);
        binding.descriptionView.setText(previewModel.getName());
        // The back button in the session controls opens the exercise details instead of leaving
        // the screen.
        binding.backButton.setOnClickListener(this::onDetailsClick);
        binding.scrollView.setVisibility(View.GONE);
    }

    /**
     * Start-session handler for "SESSION" previews. A single workout goes through the presenter,
     * while a program that may start enables the back callback and enters the finished state
     * directly. The type "activatedWorkout", which onWorkoutActivated sets, matches no case, so a
     * later click there has no effect.
     */
    private void onStartSession() {
        switch (workoutModel.getMidaZoType()) {
            case "singleWorkout":
                startWorkout();
                break;
            case "activatedProgram":
                if (checkCanStart()) {
                    backCallback.setEnabled(true);
                    showFinishedState();
                }
                break;
        }
    }

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment is created. Both the workout activity and UpgradeActivity launch through it, so
     * RESULT_OK from either reruns loadWorkout.
     */
    private final ActivityResultLauncher<Intent> midaZoLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onWorkoutActivityResult
    );

    /**
     * A workout mode config of "v2" picks MidaZoNewActivity; any other value falls back to
     * MidaZoActivity. The model goes out under the same "midaZoData" key that
     * initFromArguments reads.
     */
    private void startWorkoutActivity() {
        Intent intent;
        if (appStrings.getMidaZoConfig().equals("v2")) {
            intent = new Intent(requireContext(), MidaZoNewActivity.class);
        } else {
            intent = new Intent(requireContext(), MidaZoActivity.class);
        }
        intent.putExtra("midaZoData", workoutModel);
        midaZoLauncher.launch(intent);
    }

    /**
     * Submit handler for non-SESSION previews. Programs must pass checkCanStart before the workout
     * activity opens, and both workout types start a session through the presenter first.
     */
    private void onStartWorkout() {
        switch (workoutModel.getMidaZoType()) {
            case "singleWorkout":
            case "activatedWorkout":
                startWorkout();
                break;
            case "activatedProgram":
                if (checkCanStart()) {
                    startWorkoutActivity();
                }
                break;
        }
    }

    /**
     * With portrait true, the inherited enterFullscreen runs and the mute and forward buttons
     * hide. With it false, the extra layout shows, the 100 ms position polling starts and the seek
     * bar takes the duration. In both cases the controls and the action button fade out as
     * INVISIBLE, keeping their layout space.
     */
    private void enterFullscreenMode() {
        fullscreen = true;
        ImageView icon;
        Drawable drawable;
        if (portrait) {
            enterFullscreen();
            binding.muteIcon.setVisibility(View.GONE);
            binding.forwardButton.setVisibility(View.GONE);
            icon = binding.playerView.findViewById(R.id.exo_fullscreen_horizontal_iv);
            drawable = ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_exit_full_screen
            );
        } else {
            binding.extraLayout.setVisibility(View.VISIBLE);
            runProgressUpdate();
            setupProgress();
            icon = binding.infoIcon;
            drawable = ResourceUtils.getDrawable(
                    requireContext(), R.drawable.ic_exit_full_screen_circle
            );
        }
        icon.setImageDrawable(drawable);
        AnimationSet animationSet = createFadeOutAnimation();
        binding.controlsLayout.setVisibility(View.INVISIBLE);
        binding.controlsLayout.setAnimation(animationSet);
        binding.actionButton.setVisibility(View.INVISIBLE);
        binding.actionButton.setAnimation(animationSet);
    }

    /**
     * Undoes enterFullscreenMode for the same portrait value: one path restores the in-player
     * icon, the other hides the extra layout and stops the polling. Both fade the controls and the
     * action button back in.
     */
    private void exitFullscreen() {
        fullscreen = false;

        if (portrait) {
            binding.toolbar.setVisibility(View.GONE);

            // This call has a float argument, so it runs the inherited exitFullscreen(float)
            // overload and not this no-argument method again.
            exitFullscreen(-2.0F);
            ((ImageView) binding.playerView.findViewById(R.id.exo_fullscreen_horizontal_iv)).setImageDrawable(
                    ResourceUtils.getDrawable(requireContext(), R.drawable.ic_full_screen)
            );

        } else {
            binding.extraLayout.setVisibility(View.GONE);
            stopProgressUpdates();

            binding.infoIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                            requireContext(), R.drawable.ic_full_screen_circle
                    )
            );

            binding.footerLayout.setVisibility(View.VISIBLE);
            binding.nextButton.setVisibility(View.VISIBLE);
        }

        AnimationSet animationSet = createFadeInAnimation();
        binding.controlsLayout.setVisibility(View.VISIBLE);
        binding.controlsLayout.setAnimation(animationSet);
        binding.actionButton.setVisibility(View.VISIBLE);
        binding.actionButton.setAnimation(animationSet);
    }

    /**
     * Reached from the finish button and from the back callback. An activated workout is finished,
     * the player released and the screen left. A program asks the presenter for its next exercise.
     * A single workout only pauses and sets the playing flag.
     */
    private void goToNextExercise() {
        binding.setPlaying(true);
        pausePlayer();

        switch (workoutModel.getMidaZoType()) {
            case "activatedWorkout":
                presenter.finishActivatedWorkout(workoutModel.getActivatedWorkoutId());
                releasePlayer();
                goBack();
                break;
            case "activatedProgram":
                presenter.requestNextExercise(new NextExercisePostModel(workoutModel.getActivatedProgramId(), workoutModel.getWeekItemUID()));
                break;
        }
    }

    /**
     * fullscreen is set true or false by the two methods it calls, so repeated clicks alternate
     * between them.
     */
    private void toggleFullscreen() {
        if (!fullscreen) {
            enterFullscreenMode();
        } else {
            exitFullscreen();
        }
    }

    /**
     * Runs from onCreateView after injection and inflation, since loadWorkout needs both presenter
     * and binding. "activatedWorkout" is renamed to "singleWorkout" before loadWorkout, so
     * loadWorkout's activatedWorkout case is reached only after onWorkoutActivated restores that
     * type and a RESULT_OK arrives. With no arguments the fragment pops itself off the back stack.
     */
    private void initFromArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            binding.setPlaying(true);

            workoutModel = bundle.getParcelable("midaZoData");

            if (workoutModel.getMidaZoType().equals("activatedWorkout")) {
                workoutModel.setMidaZoType("singleWorkout");
            }

            exerciseModel = new ExerciseDetailsBundleModel();
            exerciseModel.setMidaZoType(workoutModel.getMidaZoType());
            loadWorkout();
        } else {
            popBackStack();
        }
    }

    /**
     * Runs the first tick at once. From there the runnable reposts itself.
     */
    private void runProgressUpdate() {
        progressRunnable.run();
    }

    /**
     * Each tick writes the current position, for example 65432 ms, to both the time label and the
     * seek bar, then reposts after 100 ms. The chain ends when stopProgressUpdates removes it, or
     * at the first tick that finds player null.
     */
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (player != null) {
                binding.extraView.setText(TimeFormatter.format(player.getCurrentPosition()));
                binding.seekBar.setProgress((int) player.getCurrentPosition());
                mainHandler.postDelayed(this, 100);
            }
        }
    };

    /**
     * Removes any pending tick, so the chain stops without one more update.
     */
    private void stopProgressUpdates() {
        mainHandler.removeCallbacks(progressRunnable);
    }

    /**
     * The button's loading state is cleared by onWorkoutActivated on success or by showError on
     * failure.
     */
    private void startWorkout() {
        binding.actionButton.buttonBinding.setLoading(true);
        presenter.startWorkoutSession(workoutModel.getWorkoutId());
    }

    /**
     * When the model cannot start, this shows FollowScheduleDialogFragment and returns false, and callers
     * skip the start.
     */
    private boolean checkCanStart() {
        if (workoutModel.isCanStart()) {
            return true;
        }
        // The dialog is shown on the activity's fragment manager and tagged with its class name.
        FollowScheduleDialogFragment dialog = new FollowScheduleDialogFragment(appStrings.getmFollowScheduleDialogDescriptionWorkout());
        dialog.show(requireActivity().getSupportFragmentManager(), FollowScheduleDialogFragment.class.getSimpleName());

        return false;
    }

    /**
     * Returns a new set on every call, so each caller's 200 ms fade runs on its own. Passing false
     * lets the alpha animation keep its own decelerate interpolator.
     */
    private AnimationSet createFadeInAnimation() {
        Animation fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
        fadeInAnimation.setInterpolator(new DecelerateInterpolator());
        fadeInAnimation.setDuration(200);
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(fadeInAnimation);
        return animationSet;
    }

    /**
     * Mirror of createFadeInAnimation, running alpha from 1 to 0 over the same 200 ms.
     */
    private AnimationSet createFadeOutAnimation() {
        Animation fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
        fadeOutAnimation.setInterpolator(new DecelerateInterpolator());
        fadeOutAnimation.setDuration(200);
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(fadeOutAnimation);
        return animationSet;
    }

    /**
     * Any RESULT_OK reloads through the current workoutModel type, and every other result code is
     * ignored.
     */
    private void onWorkoutActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            loadWorkout();
        }
    }

    /**
     * Storing the activated type and id sends later loadWorkout and goToNextExercise calls down
     * the activatedWorkout path. A session preview then enters the finished state, and any other
     * preview opens the workout activity.
     */
    private void onWorkoutActivated(int activatedId) {
        workoutModel.setMidaZoType("activatedWorkout");
        workoutModel.setActivatedWorkoutId(activatedId);

        if (isSessionType) {
            showFinishedState();
        } else {
            startWorkoutActivity();
        }
        binding.actionButton.buttonBinding.setLoading(false);
    }

    /**
     * Calls startMainActivity(true) on the host, so the host activity must be a BaseActivity.
     */
    private void setHostLoading() {
        ((BaseActivity) requireActivity()).startMainActivity(true);
    }

    /**
     * Releases the player either way. When add is false, an ActivatedProgramDetailsFragment for
     * the program id is added to the program container and the back stack is popped, which needs a
     * ProgramDetailsActivity host. When add is true, the presenter loads the activated program.
     */
    private void onProgramActivated(boolean add) {
        releasePlayer();
        if (!add) {
            Fragment fragment = new ActivatedProgramDetailsFragment(((ProgramDetailsActivity) requireActivity()));
            Bundle bundle = new Bundle();
            bundle.putInt("activatedProgramDetailsId", workoutModel.getActivatedProgramId());
            fragment.setArguments(bundle);
            requireActivity().getSupportFragmentManager().beginTransaction()
                    .add(R.id.program_details_container_fl, fragment)
                    .commit();
            requireActivity().getSupportFragmentManager().popBackStack();
        } else {
            presenter.loadActivatedProgram(workoutModel.getActivatedProgramId());
        }
    }

    private void setPreviewModel(WorkoutDetailsPreviewModel previewModel) {
        // Stored before bindPreview because bindPreview and everything it calls read the field.
        // The playing flag is cleared only after binding finishes.
        this.previewModel = previewModel;
        bindPreview();
        binding.setPlaying(false);
    }

    private void onBackClick(View view) {
        goBack();
    }

    private void onStartSessionClick(View view) {
        onStartSession();
    }

    private void onSubmitClick(View view) {
        onStartWorkout();
    }

    private void onScrollChanged(NestedScrollView view, int i, int i1, int i2, int i3) {
        // i1 is the new vertical scroll offset. With sliderLayout at y = 600 and a 56 px toolbar,
        // offset 545 gives 1 > 0 and shows the toolbar, while 544 gives 0 and hides it.
        boolean stickyValue = i1 - binding.sliderLayout.getY() + getResources().getDimensionPixelSize(R.dimen.custom_toolbar_height) > 0;
        if (stickyValue) {
            showOverlay();
        } else {
            hideOverlay();
        }
    }

    private void onUpgradeClick(View view) {
        // Shares the workout launcher, so a RESULT_OK from the upgrade screen reloads the workout.
        midaZoLauncher.launch(new Intent(requireContext(), UpgradeActivity.class));
    }

    private void onLandscapeSoundClick(View view) {
        toggleMute();
    }

    private void onLandscapeFullscreenClick(View view) {
        toggleFullscreen();
    }

    private void onPortraitSoundClick(View view) {
        toggleMute();
    }

    private void onPortraitFullscreenClick(View view) {
        toggleFullscreen();
    }

    private void onFinishClick(View view) {
        goToNextExercise();
    }

    private void onDetailsClick(View view) {
        showDetailsFragment();
    }

    private void onToolbarBackClick(View view) {
        goBack();
    }

    @Override
    public void showLoading() {
        // Presenter callbacks can come off the main thread, so each is moved to the UI thread.
        // requireActivity throws IllegalStateException once the fragment is detached.
        requireActivity().runOnUiThread(this::setHostLoading);
    }

    @Override
    public void showWorkoutActivated(int id) {
        requireActivity().runOnUiThread(() -> onWorkoutActivated(id));
    }

    @Override
    public void showProgramActivated(boolean add) {
        requireActivity().runOnUiThread(() -> onProgramActivated(add));
    }

    @Override
    public void showPreview(WorkoutDetailsPreviewModel previewModel) {
        requireActivity().runOnUiThread(() -> setPreviewModel(previewModel));
    }

    @Override
    public void showError(String error) {
        // Unlike the other callbacks this runs on the caller's thread. It clears both the playing
        // flag and the button's loading state before showing the message.
        binding.setPlaying(false);
        binding.actionButton.buttonBinding.setLoading(false);
        showToast(error);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection comes first so the presenter exists before initFromArguments calls
        // loadWorkout, and inflation comes next so the binding exists too.
        FragmentComponent.builder().activityModule(new ActivityModule(requireActivity())).fragmentModule(new FragmentModule(this)).build().inject(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_workout_preview, container, false);
        initCast();
        initFromArguments();
        ((BaseActivity) requireActivity()).setMidaZoSoundState(false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts disabled so normal back navigation works until onStartSession enables it. It
        // disables itself before goToNextExercise so the next back press navigates normally.
        backCallback = new OnBackPressedCallback(false) {
            @Override
            public void handleOnBackPressed() {
                setEnabled(false);
                goToNextExercise();
            }
        };
        // Tied to the view lifecycle owner, so the dispatcher drops the callback when the view is
        // destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter outlives the view and is released only when the fragment itself is
        // destroyed.
        presenter.release();
    }

    /**
     * Makes the toolbar visible and fades it in over 500 ms while the next button fades out over
     * the same time.
     */
    void showOverlay() {
        if (!overlayShown) {
            overlayShown = true;
            binding.toolbar.setVisibility(View.VISIBLE);
            ObjectAnimator.ofFloat(binding.toolbar, View.ALPHA, 0, 1).setDuration(500).start();
            ObjectAnimator.ofFloat(binding.nextButton, View.ALPHA, 1, 0).setDuration(500).start();
        }
    }

    /**
     * Fades the toolbar out and sets it GONE only when the fade ends, so it stays clickable until
     * then. The next button fades back in.
     */
    private void hideOverlay() {
        if (overlayShown) {
            overlayShown = false;
            ObjectAnimator fadeIn = ObjectAnimator.ofFloat(binding.toolbar, View.ALPHA, 1, 0).setDuration(500);
            // Getting notification when the animation ends
            fadeIn.addListener(new Animator.AnimatorListener() {

                @Override
                public void onAnimationEnd(Animator animator) {
                    binding.toolbar.setVisibility(View.GONE);
                    // The listener removes itself after the single run it needs.
                    fadeIn.removeAllListeners();
                }

                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            fadeIn.start();
            ObjectAnimator.ofFloat(binding.nextButton, View.ALPHA, 0, 1).setDuration(500).start();
        }
    }

    /**
     * Needs previewModel, so it runs only from bindPreview. The back arrow leaves the screen like
     * the next button does.
     */
    public void setupToolbar() {
        CustomToolbar toolbar = binding.toolbar.getCustomToolbar();
        toolbar.setBackButton(R.drawable.ic_back, this::onToolbarBackClick);
        toolbar.setTitle(previewModel.getName());
    }

    /**
     * Delivered on the main thread. The isAdded check skips events that arrive while the fragment
     * is not attached to an activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCaltaTixExerciseDetailsEvent(ExerciseItemClickEvent event) {
        if (isAdded()) {
            // A new local model shadows the exerciseModel field, and its type is always
            // "singleWorkout" whatever the workout's own type.
            ExerciseDetailsBundleModel exerciseModel = new ExerciseDetailsBundleModel();
            exerciseModel.setMidaZoType("singleWorkout");
            exerciseModel.setExercise(event.getExercise());
            // The exercises of a workout the user's plan does not include open with the premium card.
            exerciseModel.setLocked(previewModel != null && previewModel.getCanActivate().equals("can_not_activate"));
            // The dialog reads its model from the "exerciseDetailsBundleModel" argument and is
            // tagged with its class name.
            Bundle bundle = new Bundle();
            bundle.putParcelable("exerciseDetailsBundleModel", exerciseModel);
            ExerciseDetailsDialog dialog = new ExerciseDetailsDialog();
            dialog.setArguments(bundle);
            dialog.show(requireActivity().getSupportFragmentManager(), ExerciseDetailsDialog.class.getSimpleName());
        }
    }
}

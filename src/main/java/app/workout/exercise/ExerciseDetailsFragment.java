/*
 * Shows one exercise's video, or its image when it has no video, above a details sheet with a
 * toolbar that fades in and out, and reports closing to the screen that opened it. A constructor
 * turns one of two response models into a CustomExerciseDetailsModel, and onCreateView picks a
 * path from it: setupVideo then setupControls for a video, or loadImage, whose Glide callback
 * calls setupControls once the bitmap arrives. openFullscreen and closeFullscreen flip the
 * inherited fullscreen flag and the views around the player. controlsVisible records whether the
 * toolbar is faded in. The close button, the toolbar back button and system back all end in
 * dismiss.
 */
package app.workout.exercise;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.transition.TransitionInflater;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.leanondigital.bgainzlifestyle.R;

import java.util.ArrayList;

import app.binding.ExerciseVideoBinding;

import app.calriria.CaltaTixFragment;

import callbacks.ExerciseDetailsCallback;

import controllers.ExerciseSheetController;

import ui.base.BasePlayerFragment;

import us.obvetra.app.core.ui.customs.toolbar.CustomToolbar;
import us.obvetra.app.midaZoNew.api.models.CustomExerciseDetailsModel;
import us.obvetra.app.midaZoNew.api.models.response.MidaZoNewExerciseModel;
import us.obvetra.app.caltaTix.api.models.response.WorkoutDetailsPreviewModel;

public class ExerciseDetailsFragment extends BasePlayerFragment implements PlayerControlView.VisibilityListener, ExerciseSheetController {

    /**
     * Static, so shared by every instance; computeVideoSize writes all three, and closeFullscreen
     * passes videoHeight to exitFullscreen to restore the inline player height.
     */
    public static int videoHeight;
    public static int screenWidth;
    public static int screenHeight;

    private ExerciseVideoBinding binding;
    private boolean isHorizontal;
    private CustomExerciseDetailsModel details;
    private ExerciseDetailsCallback callback;
    private boolean controlsVisible;

    /**
     * For the system's re-creation only: the details and the callback came through the other
     * constructors and are gone, so a re-created instance closes at once (see onCreateView) and
     * the screen underneath shows again.
     */
    public ExerciseDetailsFragment() {
    }

    /**
     * Builds details from a workout preview: muscle groups come from getTrainingDetails(), the
     * description from the preview itself, and the guide list is empty.
     */
    public ExerciseDetailsFragment(CaltaTixFragment callback, WorkoutDetailsPreviewModel content, boolean portrait) {
        this.callback = callback;
        this.portrait = portrait;
        details = new CustomExerciseDetailsModel(content.getVideoUrl(), content.getImageUrl(), content.getName(), content.getTrainingDetails().getMuscleGroups(), content.getDescription(), new ArrayList<>());
    }

    /**
     * Builds details from an exercise model, taking muscle groups, description and guide list from
     * getExerciseDetails().
     */
    public ExerciseDetailsFragment(MidaZoNewExerciseModel content, WorkoutExerciseFragment callback, boolean portrait) {
        this.callback = callback;
        this.portrait = portrait;
        details = new CustomExerciseDetailsModel(content.getVideoUrl(), content.getImageUrl(), content.getName(), content.getExerciseDetails().getMuscleGroups(), content.getExerciseDetails().getDescription(), content.getExerciseDetails().getGuideList());
    }

    /**
     * Pops this screen first and then notifies the opener; callback is null in an instance the
     * system re-created, so only the pop happens there.
     */
    private void dismiss() {
        popBackStack();
        if (callback != null) {
            callback.onExerciseDetailsClosed();
        }
    }

    private void computeVideoSize() {
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        // Gives a 16:9 height from the screen width with integer division, e.g. 1080 px wide: 1080
        // / 16 = 67, then 67 * 9 = 603 px.
        videoHeight = (screenWidth / 16) * 9;
        int videoWidth = screenWidth / 9;
    }

    /**
     * Hides the close button, the details sheet, the bottom overlay and the overlay video
     * controls. In portrait it calls enterFullscreen and shows the in-player sound icon and an
     * exit icon. In landscape it only swaps the round overlay button's icon.
     */
    private void openFullscreen() {
        ImageView btn;
        binding.videoControlsLayout.setVisibility(View.GONE);
        binding.closeButton.setVisibility(View.GONE);
        fullscreen = true;
        binding.detailsSheet.setVisibility(View.GONE);
        binding.bottomOverlay.setVisibility(View.GONE);
        if (portrait) {
            enterFullscreen();
            binding.playerView.findViewById(R.id.sound_horizontal_full_iv).setVisibility(View.VISIBLE);
            btn = binding.playerView.findViewById(R.id.exo_fullscreen_horizontal_iv);
            btn.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_exit_full_screen));
        } else {
            binding.fullscreenButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_exit_full_screen_circle));
        }
    }

    /**
     * Undoes openFullscreen. In portrait it shrinks the player back to videoHeight and leaves the
     * overlay controls hidden, because portrait uses the in-player icons. In landscape it shows
     * the overlay controls again.
     */
    private void closeFullscreen() {
        ImageView btn;
        binding.closeButton.setVisibility(View.VISIBLE);
        fullscreen = false;
        binding.detailsSheet.setVisibility(View.VISIBLE);
        binding.bottomOverlay.setVisibility(View.VISIBLE);
        if (portrait) {
            exitFullscreen(videoHeight);
            binding.playerView.findViewById(R.id.sound_horizontal_full_iv).setVisibility(View.GONE);
            btn = binding.playerView.findViewById(R.id.exo_fullscreen_horizontal_iv);
            btn.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_full_screen));
        } else {
            binding.videoControlsLayout.setVisibility(View.VISIBLE);
            binding.fullscreenButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_full_screen_circle));
        }
    }

    private void onSoundClick(View v) {
        restoreAudioState();
    }

    /**
     * Wired to the in-player fullscreen icon; onCollapseClick does the same toggle for the round
     * overlay button.
     */
    private void onFullscreenClick(View v) {
        if (!fullscreen) {
            openFullscreen();
        } else {
            closeFullscreen();
        }
    }

    private void onCollapseClick(View v) {
        if (fullscreen) {
            closeFullscreen();
        } else {
            openFullscreen();
        }
    }

    private void onSoundToggleClick(View v) {
        restoreAudioState();
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onBackClick(View view) {
        dismiss();
    }

    private void loadImage() {
        // Loads as a Bitmap so its width and height can be compared. isHorizontal is true only for
        // a wider-than-tall image, e.g. 1280x720, and setupControls runs only from
        // onResourceReady.
        Glide.with(requireContext()).asBitmap().load(details.getImageUrl()).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                binding.exerciseImage.setImageBitmap(resource);
                isHorizontal = resource.getWidth() > resource.getHeight();
                setupControls();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
        // Hidden on this path because it is used only when there is no video.
        binding.playerView.setVisibility(View.GONE);
    }

    /**
     * The sound state follows playWhenReady: it sets the binding flag and the in-player icon, then
     * applies the volume through updateVolume.
     */
    private void updateSoundIcon() {
        binding.setSoundOn(playWhenReady);
        int soundIcon = playWhenReady ? R.drawable.ic_sound_on : R.drawable.ic_sound_off;
        ((ImageView) (binding.playerView.findViewById(R.id.sound_horizontal_full_iv))).setImageDrawable(ContextCompat.getDrawable(requireContext(), soundIcon));
        updateVolume();
    }

    /**
     * The player listeners and the overlay buttons are wired only for a video; the overlay
     * controls show only in landscape. Both paths then get the swipe text, the close button and
     * the sheet, which is laid out by isHorizontal. setupToolbar runs again and leaves the toolbar
     * transparent and marked hidden.
     */
    private void setupControls() {
        if (details.hasVideo()) {
            binding.playerView.findViewById(R.id.sound_horizontal_full_iv).setOnClickListener(this::onSoundClick);
            binding.playerView.findViewById(R.id.exo_fullscreen_horizontal_iv).setOnClickListener(this::onFullscreenClick);
            binding.videoControlsLayout.setVisibility(portrait ? View.GONE : View.VISIBLE);
            binding.fullscreenButton.setOnClickListener(this::onCollapseClick);
            binding.soundButton.setOnClickListener(this::onSoundToggleClick);
            updateSoundIcon();
        }
        binding.swipeText.setText(appStrings.getmCustomExerciseDetailsSwipe());
        binding.closeButton.setVisibility(View.VISIBLE);
        binding.closeButton.setOnClickListener(this::onCloseClick);
        binding.detailsSheet.show(details, this, isHorizontal);
        setupToolbar();
    }

    /**
     * The player is built before playWhenReady is set, and the controller does not show by itself.
     * The sound icon starts in its on state because playWhenReady is true.
     */
    private void setupVideo() {
        ImageView fsIcon = binding.playerView.findViewById(R.id.exo_fullscreen_icon);
        initPlayer();
        playWhenReady = true;
        updateSoundIcon();
        binding.playerView.setControllerAutoShow(false);
        loadMedia(details.getVideoUrl());
        updateVolume();
        setViews(binding.playerView, fsIcon);
        binding.playerView.setPlayer(player);
        binding.playerView.setControllerVisibilityListener(this);
        // With repeat off, playback reaches STATE_ENDED, which the listener below handles.
        player.setRepeatMode(Player.REPEAT_MODE_OFF);
        player.addListener(new Player.EventListener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // At the end it leaves fullscreen, rewinds to 0 and pauses, so the next play
                // starts from the beginning inline.
                if (playbackState == Player.STATE_ENDED) {
                    if (fullscreen) {
                        closeFullscreen();
                    }
                    player.seekTo(0);
                    pausePlayer();
                }
            }
        });
        binding.playerView.setVisibility(View.VISIBLE);
    }

    /**
     * Calls the inherited toggleSound(false), then redraws the icons from playWhenReady.
     */
    private void restoreAudioState() {
        toggleSound(false);
        updateSoundIcon();
    }

    private void setupTransition() {
        setEnterTransition(TransitionInflater.from(requireContext()).inflateTransition(R.transition.slide_right));
    }

    @Override
    public void onResume() {
        super.onResume();
        resumePlayer();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                dismiss();
            }
        };
        // Bound to the view lifecycle, so the callback goes away with the view and system back
        // reaches dismiss only while this view exists.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), onBackPressedCallback);
    }

    @Override
    public void setBottomBarVisibility(int visibility) {
        binding.bottomOverlay.setVisibility(visibility);
    }

    @Override
    public void fadeOutToolbar() {
        // Runs only if the toolbar is marked shown, so repeated calls start no extra animations.
        if (controlsVisible) {
            controlsVisible = false;
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(binding.toolbarLayout, View.ALPHA, 1f, 0f).setDuration(500);
            alphaAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Set to INVISIBLE at the end of the 500 ms fade so the hidden toolbar takes
                    // no touches, unless a fade-in has begun meanwhile. The listener removes
                    // itself so it runs only once.
                    if (!controlsVisible) {
                        binding.toolbarLayout.setVisibility(View.INVISIBLE);
                    }
                    alphaAnimator.removeAllListeners();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            alphaAnimator.start();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // No details means the no-argument constructor was used. This pops the screen and returns
        // an empty View so the framework still gets a non-null view.
        if (details == null) {
            popBackStack();
            return new View(requireContext());
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_workout_mode_new_exercise_details, container, false);
        computeVideoSize();
        setupTransition();
        setupToolbar();
        if (details.hasVideo()) {
            // On the video path isHorizontal is taken from the portrait flag, not measured from
            // the media.
            isHorizontal = portrait;
            setupVideo();
            setupControls();
        } else {
            loadImage();
        }
        return binding.getRoot();
    }

    /**
     * Leaves the toolbar transparent and marked hidden, so the next fadeInToolbar fades it in.
     * setupControls calls this again, with the same result.
     */
    public void setupToolbar() {
        CustomToolbar toolbar = binding.toolbarLayout.getCustomToolbar();
        toolbar.setBackButton(R.drawable.ic_back, this::onBackClick);
        toolbar.setTitle(details.getName());
        binding.toolbarLayout.setAlpha(0);
        controlsVisible = false;
    }

    @Override
    public void fadeInToolbar() {
        // Runs only if the toolbar is marked hidden, mirroring fadeOutToolbar.
        if (!controlsVisible) {
            controlsVisible = true;
            ObjectAnimator.ofFloat(binding.toolbarLayout, View.ALPHA, 0f, 1f).setDuration(500).start();
            // Made VISIBLE at once, undoing the INVISIBLE from fadeOutToolbar, so the fade-in can be
            // seen.
            binding.toolbarLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called by the player controller. When it shows, portrait outside fullscreen gets the
     * horizontal play and pause icons and every other case gets the vertical ones. Portrait shows
     * the in-player sound, fullscreen and overlay views, while landscape shows the overlay
     * controls instead. When the controller hides, the overlay controls hide with it.
     */
    @Override
    public void onVisibilityChange(int visibility) {
        if (visibility == View.VISIBLE) {
            int playDrawable = portrait && !fullscreen ? R.drawable.ic_play_horizontal_video : R.drawable.ic_play_vertical_video;
            int pauseDrawable = portrait && !fullscreen ? R.drawable.ic_pause_horizontal_video : R.drawable.ic_pause_vertical_video;
            ((ImageView) (binding.playerView.findViewById(R.id.exo_play))).setImageDrawable(ContextCompat.getDrawable(requireContext(), playDrawable));
            ((ImageView) (binding.playerView.findViewById(R.id.exo_pause))).setImageDrawable(ContextCompat.getDrawable(requireContext(), pauseDrawable));
            binding.playerView.findViewById(R.id.sound_horizontal_full_iv).setVisibility(portrait ? View.VISIBLE : View.GONE);
            binding.playerView.findViewById(R.id.exo_fullscreen_horizontal_iv).setVisibility(portrait ? View.VISIBLE : View.GONE);
            binding.playerView.findViewById(R.id.landscape_overlay).setVisibility(portrait ? View.VISIBLE : View.GONE);
            binding.videoControlsLayout.setVisibility(portrait ? View.GONE : View.VISIBLE);
        } else {
            binding.videoControlsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Left empty; the toolbar here changes only through fadeInToolbar and fadeOutToolbar.
     */
    @Override
    public void setToolbarVisibility(int visibility) {
    }

    @Override
    public void setTopBarVisibility(int visibility) {
        // Applies only in landscape with a video, the only case in which the overlay controls are
        // used.
        if (!portrait && details.hasVideo()) {
            binding.videoControlsLayout.setVisibility(visibility);
        }
    }
}

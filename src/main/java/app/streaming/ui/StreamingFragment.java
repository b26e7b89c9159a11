/*
 * Plays a live event's stream on top of CastPlayerFragment, whose player, fullscreen, portrait,
 * playWhenReady and translateModel state it drives. onCreateView inflates the layout, starts cast
 * support and reads the LiveEventModel from the arguments. When the model is present, setupPlayer
 * prepares the player view, media and cast button, and adds a listener that maps player states to
 * overlay views. updateStateView shows the event image and localized texts before start and after
 * the end, and hides the overlay once playback is ready. A playback error schedules a reload on a
 * main-looper handler, which onPause clears along with the keep-screen-on flag.
 */
package app.streaming.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.leanondigital.bgainzlifestyle.R;

import app.binding.PlayerBinding;
import cast.ui.CastPlayerFragment;
import us.obvetra.app.event.api.models.response.LiveEventModel;

/**
 * Fragment that plays a live event stream.
 */
public class StreamingFragment extends CastPlayerFragment implements PlayerControlView.VisibilityListener, Player.EventListener {

    private PlayerBinding binding;

    private Handler handler;

    private LiveEventModel liveEvent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_streaming, container, false);
        // initCast is called before loadArguments, which can reach setupCast inside setupPlayer.
        initCast();
        loadArguments();
        // Keeps the screen awake while the stream is open; onPause clears this flag again.
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return binding.getRoot();
    }

    /**
     * With no arguments at all the fragment pops itself off the back stack; otherwise player setup
     * and click listeners run only when a liveEventModel parcelable is present.
     */
    private void loadArguments() {
        if (getArguments() != null) {
            if (getArguments().getParcelable("liveEventModel") != null) {
                liveEvent = getArguments().getParcelable("liveEventModel");
                setupPlayer();
                bindClickListeners();
            }
        } else {
            popBackStack();
        }
    }

    private void onBackClicked(View view) {
        goBack();
    }

    private void onSoundClicked(View view) {
        toggleSoundState();
    }

    /**
     * Branches on the inherited fullscreen flag, and each branch refreshes the icon after the
     * switch.
     */
    private void onFullScreenClicked(View view) {
        if (!fullscreen) {
            enterFullScreen();
        } else {
            exitFullScreen();
        }
    }

    private void enterFullScreen() {
        enterFullscreen();
        updateFullScreenIcon();
    }

    private void exitFullScreen() {
        exitFullscreen(-2.0F);
        updateFullScreenIcon();
    }

    /**
     * Reads fullscreen after the change: the exit icon while it is true, the enter icon otherwise.
     */
    private void updateFullScreenIcon() {
        @DrawableRes int imageResId = fullscreen ? R.drawable.ic_exit_full_screen_circle
                : R.drawable.ic_full_screen_circle;
        binding.thumbnailImage.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                imageResId));
    }

    /**
     * coverImage goes back, thumbnailImage toggles fullscreen and fullscreenButton toggles sound.
     */
    private void bindClickListeners() {
        binding.coverImage.setOnClickListener(view -> onBackClicked(view));
        binding.thumbnailImage.setOnClickListener(view -> onFullScreenClicked(view));
        binding.fullscreenButton.setOnClickListener(view -> onSoundClicked(view));
    }

    private void setupPlayer() {
        // Main-looper handler, so the delayed retry runs on the UI thread; onPause drops any pending
        // retry.
        handler = new Handler(Looper.getMainLooper());
        initPlayer();
        // Setup cast
        setupCast(liveEvent.getStreamUrl(), liveEvent.getName(), binding.castButton);

        playWhenReady = true;
        binding.setPlaying(true);
        // Setup player view
        setViews(binding.playerView, null);

        binding.playerView.setControllerVisibilityListener(this);
        binding.playerView.setPlayer(player);
        loadMedia(liveEvent.getStreamUrl());
        // Controls stay off until the listener sees STATE_READY.
        binding.playerView.setUseController(false);
        binding.coverImage.setVisibility(View.VISIBLE);
        // With repeat off, the end of the stream reaches STATE_ENDED and the finished view instead
        // of starting over.
        player.setRepeatMode(Player.REPEAT_MODE_OFF);
        binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        TextView liveText = binding.playerView.findViewById(R.id.live_label);
        liveText.setText(translateModel.getmStreamingFragmentLive());
        binding.playerView.findViewById(R.id.exo_duration).setVisibility(View.VISIBLE);
        player.addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // Only ENDED and READY change the overlay; buffering and idle leave the current
                // view unchanged.
                switch (playbackState) {
                    case Player.STATE_ENDED:
                        updateStateView(StreamState.ON_FINISH);
                        break;
                    case Player.STATE_READY:
                        binding.playerView.setUseController(true);
                        updateStateView(StreamState.CLOSE);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // Retry loading the stream 10 seconds after a playback error
                handler.postDelayed(() -> reloadMedia(), 10000);
            }

            // Every error posts another reload of the same URL, so a stream that keeps failing is
            // retried every 10 seconds until onPause clears the handler.
            private void reloadMedia() {
                loadMedia(liveEvent.getStreamUrl());
            }
        });
        // The pre-start view is set before resumePlayer, so the event image and begin text cover
        // the player until it reaches READY.
        updateStateView(StreamState.PRE_START);

        resumePlayer();
    }

    private void updateStateView(StreamState state) {
        if (state != StreamState.CLOSE) {
            String imageUrl;
            // If getImage() returns null, the resulting NullPointerException falls back to
            // getImageUrl().
            try {
                imageUrl = liveEvent.getImage().getUrl();
            } catch (NullPointerException exception) {
                imageUrl = liveEvent.getImageUrl();
            }
            Glide.with(requireContext()).load(imageUrl).into(binding.backButton);
            // PRE_START picks the live-stream and begin texts; ON_FINISH picks the finished and
            // thanks texts.
            binding.timeText.setText(state == StreamState.PRE_START
                    ? translateModel.getmStreamingFragmentLiveStream()
                    : translateModel.getmStreamingFragmentStreamFinished());
            binding.titleText.setText(state == StreamState.PRE_START
                    ? translateModel.getmStreamingFragmentBegin()
                    : translateModel.getmStreamingFragmentThanks());
            binding.controlsLayout.setVisibility(View.VISIBLE);
            // On finish the controller is disabled again, undoing the READY step, and the cover
            // image is shown.
            if (state == StreamState.ON_FINISH) {
                binding.playerView.setUseController(false);
                binding.coverImage.setVisibility(View.VISIBLE);
            }
        } else {
            binding.controlsLayout.setVisibility(View.GONE);
        }
    }

    private void toggleSoundState() {
        toggleSound(false);
        // Reads playWhenReady after toggleSound(false), so the layout shows whatever that call
        // left in the inherited flag.
        binding.setPlaying(playWhenReady);
    }

    @Override
    public void onVisibilityChange(int visibility) {
        // The thumbnail follows controller visibility only in portrait; the other three views
        // follow it in both orientations.
        if (portrait) {
            binding.thumbnailImage.setVisibility(visibility);
        }
        binding.playerContainer.setVisibility(visibility);
        binding.fullscreenButton.setVisibility(visibility);
        binding.coverImage.setVisibility(visibility);
    }

    @Override
    public void onRenderedFirstFrame() {
        if (!portrait) {
            binding.thumbnailImage.setVisibility(View.GONE);
            binding.playerView.findViewById(R.id.gradient_container).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // handler stays null when setupPlayer never ran, for example when the arguments lack a
        // liveEventModel.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // Fullscreen is left on pause only in portrait; a landscape fullscreen is kept.
        if (fullscreen && portrait) {
            exitFullScreen();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the flag that onPause cleared, because onCreateView does not run again on a
        // plain resume.
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * CLOSE hides the overlay, while PRE_START and ON_FINISH show it with different texts.
     */
    private enum StreamState {
        PRE_START,
        ON_FINISH,
        CLOSE
    }
}

/*
 * Plays one gallery video whose URL comes from the fragment arguments, using the player and
 * fullscreen state kept in BasePlayerFragment. onCreateView inflates the binding first, then
 * readVideoUrl sets up the player and the button listeners, but only once a URL is present. Two
 * overlay buttons toggle fullscreen and playback, and they show and hide together with the
 * player's own controls.
 */
package app.insight2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.leanondigital.bgainzlifestyle.R;

import ui.base.BasePlayerFragment;

import app.binding.FragmentInsightVideoBinding;

public class InsightVideoFragment extends BasePlayerFragment implements Player.EventListener, PlayerControlView.VisibilityListener {

    private FragmentInsightVideoBinding binding;

    private String videoUrl;

    /**
     * Null arguments send the user back; arguments without the URL key leave the fragment open
     * with no player and no click listeners.
     */
    private void readVideoUrl() {
        // get video url from arguments
        if (getArguments() != null) {
            if (getArguments().getString("insightGalleryItemUrl") != null) {
                // set url to variable
                videoUrl = getArguments().getString("insightGalleryItemUrl");
                // bind player
                setupPlayer();
                // click listeners
                bindClickListeners();
            }
        } else {
            // go back - arguments are missing
            goBack();
        }
    }

    private void onFullScreenClick(View view) {
        // Branches on the inherited fullscreen flag, so each tap flips between entering and
        // leaving fullscreen.
        if (!fullscreen) {
            showFullScreen();
        } else {
            hideFullScreen();
        }
    }

    private void onControlsClick(View view) {
        updatePlayback();
    }

    private void updateFullScreenIcon() {
        // Runs after the fullscreen flag changes, so the button shows the exit icon while
        // fullscreen is on and the enter icon otherwise.
        int icon = fullscreen ? R.drawable.ic_exit_full_screen_circle : R.drawable.ic_full_screen_circle;
        binding.fullScreenButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), icon));
    }

    private void bindClickListeners() {
        binding.fullScreenButton.setOnClickListener(this::onFullScreenClick);
        binding.controlsButton.setOnClickListener(this::onControlsClick);
    }

    /**
     * initPlayer has to run first, because setPlayer(player) and loadMedia below both use the
     * player field.
     */
    private void setupPlayer() {
        // init player
        initPlayer();

        // after
        playWhenReady = true;
        // The binding's playing state starts out matching playWhenReady, with both true.
        binding.setPlaying(true);

        // set views
        setViews(binding.playerView, null);
        binding.playerView.setControllerVisibilityListener(this);
        binding.playerView.setUseController(true);
        binding.playerView.setPlayer(player);

        // load media
        loadMedia(videoUrl);

        player.setRepeatMode(0);
        binding.playerView.setResizeMode(0);
        // Forces the duration label inside the player controls to show.
        binding.playerView.findViewById(R.id.exo_duration).setVisibility(View.VISIBLE);
    }

    private void updatePlayback() {
        toggleSound(false);
        // Copies playWhenReady back into the binding after toggleSound(false), so the controls
        // button reflects whatever state the base class left.
        binding.setPlaying(playWhenReady);
    }

    private void showFullScreen() {
        enterFullscreen();
        updateFullScreenIcon();
    }

    private void hideFullScreen() {
        exitFullscreen(-2.0F);
        updateFullScreenIcon();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Fullscreen is left on pause only when both flags hold.
        if (fullscreen && portrait) {
            hideFullScreen();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumePlayer();
    }

    @Override
    public void onVisibilityChange(int visibility) {
        // Mirrors the controller's visibility onto both overlay buttons, so they appear and hide
        // with the built-in controls.
        binding.fullScreenButton.setVisibility(visibility);
        binding.controlsButton.setVisibility(visibility);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_insight_video, container, false);

        readVideoUrl();

        return binding.getRoot();
    }
}

/*
 * Bottom sheet dialog that plays a video with ExoPlayer and switches between a sheet-sized and a
 * fullscreen player. Subclasses hand over their PlayerView and fullscreen button through setViews,
 * create the player with initializePlayer and start a stream with playUrl, which picks HLS or
 * progressive loading from the URL. The fragment listens to the player's video size to learn
 * whether the video is landscape, which enterFullscreen uses to choose orientation and height. The
 * player is paused in onPause and released in onDestroyView, where a fullscreen window is put back
 * to portrait.
 */
package app.dialog;

import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.MainApplication;
import us.obvetra.app.welcome.api.models.TranslateModel;

import utils.ResourceUtils;

public class VideoDialogFragment extends BottomSheetDialogFragment implements VideoListener {

    /**
     * Null before initializePlayer and after releasePlayer; pause, resume and release check for
     * this, playUrl does not.
     */
    protected SimpleExoPlayer player;
    protected TranslateModel translateModel = MainApplication.getTranslateModel();
    protected boolean isFullscreen;
    protected boolean isLandscape;
    /**
     * Set only once the dialog is shown, by setupBottomSheet; enterFullscreen and exitFullscreen
     * use it without a null check.
     */
    public BottomSheetBehavior behavior;

    private PlayerView playerView;
    private ImageView fullscreenButton;

    private void setupBottomSheet(DialogInterface dialogInterface) {
        BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
        // design_bottom_sheet is the Material container that holds the sheet content; its behavior
        // is what expands and drags the sheet.
        View bottomSheet = d.findViewById(R.id.design_bottom_sheet);
        behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setDraggable(true);
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
        VideoListener.super.onSurfaceSizeChanged(width, height);
    }

    protected void releasePlayer() {
        if (player != null) {
            player.stop();
            player.release();
            // Clearing the field makes later calls to releasePlayer and pausePlayer do nothing.
            player = null;
        }
    }

    @Override
    public void onPause() {
        if (player != null) {
            // Pausing rather than releasing keeps the prepared media and position for
            // resumePlayer.
            pausePlayer();
        }
        super.onPause();
    }

    /**
     * Each call creates a new player, releasing the previous one first. This fragment is registered
     * as its video listener, which keeps isLandscape up to date.
     */
    public void initializePlayer() {
        releasePlayer();
        player = new SimpleExoPlayer.Builder(requireContext()).build();
        player.addVideoListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The sheet view only exists once the dialog is shown, so its behavior is set up from the
        // show listener.
        requireDialog().setOnShowListener(dialogInterface -> setupBottomSheet(dialogInterface));
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        // A 1920 by 1080 video counts as landscape; a square one, or a portrait one such as 1080
        // by 1920, does not.
        isLandscape = width > height;
    }

    @Override
    public void onRenderedFirstFrame() {
        VideoListener.super.onRenderedFirstFrame();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    protected void enterFullscreen() {
        isFullscreen = true;
        // Dragging is turned off so a swipe can't pull the sheet down while the video fills the
        // screen.
        behavior.setDraggable(false);
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ViewGroup.LayoutParams layoutParams = playerView.getLayoutParams();
        layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        // Landscape videos rotate the screen and keep their own height
        if (isLandscape) {
            requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        } else {
            // Portrait videos instead take the full screen height in the current orientation.
            layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
        }

        playerView.setLayoutParams(layoutParams);
        // FIT scales the video to the view's bounds without cropping, keeping its aspect ratio.
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        fullscreenButton.setImageDrawable(ResourceUtils.getDrawable(requireContext(), R.drawable.exo_controls_fullscreen_exit));
    }

    @Override
    public void onDestroyView() {
        // Orientation and the fullscreen flag belong to the activity, so they are put back here
        // before the view goes away; otherwise the host screen would stay fullscreen.
        if (isFullscreen) {
            requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        releasePlayer();
        super.onDestroyView();
    }

    protected void exitFullscreen(float videoRatio) {
        isFullscreen = false;
        behavior.setDraggable(true);
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        ViewGroup.LayoutParams layoutParams = playerView.getLayoutParams();
        layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        // The argument is truncated and used as the height in pixels, so 607.8 gives 607.
        layoutParams.height = (int) (videoRatio);
        playerView.setLayoutParams(layoutParams);
        fullscreenButton.setImageDrawable(ResourceUtils.getDrawable(requireContext(), R.drawable.exo_controls_fullscreen_enter));
    }

    protected MediaSource createProgressiveSource(String videoUrl) {
        // Uses the application context and a user agent built from the app_name string; the HLS
        // factory below is built the same way.
        DefaultDataSourceFactory factory = new DefaultDataSourceFactory(
                requireContext().getApplicationContext(),
                Util.getUserAgent(requireContext().getApplicationContext(),
                        requireContext().getApplicationContext().getString(R.string.app_name)
                )
        );
        return new ProgressiveMediaSource.Factory(factory).createMediaSource(Uri.parse(videoUrl));
    }

    protected MediaSource createHlsSource(String videoUrl) {
        DefaultDataSourceFactory factory = new DefaultDataSourceFactory(
                requireContext().getApplicationContext(),
                Util.getUserAgent(requireContext().getApplicationContext(),
                        requireContext().getApplicationContext().getString(R.string.app_name)
                )
        );
        return new HlsMediaSource.Factory(factory).createMediaSource(Uri.parse(videoUrl));
    }

    public void setViews(PlayerView playerView, ImageView fullscreenButton) {
        this.playerView = playerView;
        this.fullscreenButton = fullscreenButton;
    }

    protected void pausePlayer() {
        if (player != null) {
            player.setPlayWhenReady(false);
            player.getPlaybackState();
        }
    }

    protected void resumePlayer() {
        if (player != null) player.setPlayWhenReady(true);
    }

    protected void playUrl(String url) {
        if (url != null && !url.isEmpty()) {
            MediaSource mediaSource;
            // Only a URL that ends in .m3u8 takes the HLS path; one such as index.m3u8?t=1 ends
            // otherwise and is loaded as a progressive file. Null or empty URLs are ignored.
            if (url.endsWith(".m3u8")) {
                mediaSource = createHlsSource(url);
            } else {
                mediaSource = createProgressiveSource(url);
            }
            // prepare only loads the source; playback starts once play-when-ready is set, as
            // resumePlayer does.
            player.prepare(mediaSource);
        }
    }
}

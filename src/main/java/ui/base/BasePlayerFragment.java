/*
 * Runs a local ExoPlayer and its view for video fragments. Subclasses call initPlayer, then
 * setViews and loadMedia, which picks an HLS or a progressive source by URL suffix. The player is
 * paused in onPause, and it is released and nulled in popBackStack and onDestroyView. The
 * fullscreen and layout methods resize the player view or its container, update the fullscreen
 * flag and branch on the portrait flag set from the video size. The playWhenReady field holds the
 * sound state, which toggleSound flips and updateVolume turns into a volume of 1 or 0.
 */
package ui.base;

import android.content.res.Configuration;
import android.net.Uri;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;
import com.leanondigital.bgainzlifestyle.R;

import app.base.BaseActivity;

import utils.ResourceUtils;

public abstract class BasePlayerFragment extends BaseFragment implements VideoListener {
    private ImageView fullscreenButton;
    /**
     * Set true by enterFullscreen and false by exitFullscreen and applyLayoutSize; resizeLayout
     * leaves it unchanged.
     */
    public boolean fullscreen;
    /**
     * True when the last reported video is wider than tall; enterFullscreen and resizeLayout
     * branch on it.
     */
    public boolean portrait;
    private PlayerView playerView;
    protected SimpleExoPlayer player;
    /**
     * Used as the sound flag: updateVolume maps true to volume 1 and false to volume 0. It starts
     * false.
     */
    protected boolean playWhenReady;

    @Override
    public void onPause() {
        // Pausing keeps the player prepared at its position, so resumePlayer can restart it.
        if (this.player != null) {
            pausePlayer();
        }
        super.onPause();
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        // A 1920x1080 video sets portrait to true, while a 1080x1920 or a square video sets it to
        // false.
        this.portrait = width > height;
    }

    @Override
    public void popBackStack() {
        // Released before the back stack is popped; releasePlayer nulls the field, so the later
        // release in onDestroyView does nothing.
        releasePlayer();
        super.popBackStack();
    }

    protected void enterFullscreen() {
        this.fullscreen = true;
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN
        requireActivity().getWindow().addFlags(1024);
        // playerView must come from setViews and carry FrameLayout params, or this line throws.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.playerView.getLayoutParams();
        // -1 is MATCH_PARENT, and the -2 used below is WRAP_CONTENT.
        params.width = -1;
        if (this.portrait) {
            // 0 is SCREEN_ORIENTATION_LANDSCAPE, requested only for a video wider than tall; that
            // case also wraps the height instead of matching the parent.
            requireActivity().setRequestedOrientation(0);
        }
        params.height = this.portrait ? -2 : -1;
        this.playerView.setLayoutParams(params);
        this.playerView.setResizeMode(1);
        ImageView imageView = this.fullscreenButton;
        if (imageView != null) {
            imageView.setImageDrawable(ResourceUtils.getDrawable(requireContext(), R.drawable.exo_controls_fullscreen_exit));
        }
    }

    /**
     * Sizes the container to the display and swaps the dimensions when portrait is true. On a
     * 1080x2340 display that gives width 2340 and height 1080; otherwise width 1080 and height
     * 2340.
     */
    protected void resizeLayout(FrameLayout frameLayout) {
        int height = getResources().getDisplayMetrics().heightPixels;
        int width = getResources().getDisplayMetrics().widthPixels;
        // The container's params must be LinearLayout params, which requires a LinearLayout
        // parent.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) frameLayout.getLayoutParams();
        params.width = -1;
        if (this.portrait) {
            params.height = width;
            params.width = height;
        } else {
            params.height = height;
            params.width = width;
        }
        params.leftMargin = 0;
        params.rightMargin = 0;
        frameLayout.setLayoutParams(params);
    }

    protected void exitFullscreen(float height) {
        this.fullscreen = false;
        // 1 is SCREEN_ORIENTATION_PORTRAIT, requested whether or not enterFullscreen switched the
        // orientation.
        requireActivity().setRequestedOrientation(1);
        requireActivity().getWindow().clearFlags(1024);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.playerView.getLayoutParams();
        params.width = -1;
        // The float is truncated to whole pixels, so 607.5f becomes 607.
        params.height = (int) height;
        this.playerView.setLayoutParams(params);
        ImageView imageView = this.fullscreenButton;
        if (imageView != null) {
            imageView.setImageDrawable(ResourceUtils.getDrawable(requireContext(), R.drawable.exo_controls_fullscreen_enter));
        }
    }

    public void setViews(PlayerView playerView, ImageView fullscreenButton) {
        this.playerView = playerView;
        this.fullscreenButton = fullscreenButton;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    protected void resumePlayer() {
        SimpleExoPlayer p = this.player;
        if (p != null) {
            p.setPlayWhenReady(true);
        }
    }

    protected void loadMedia(String url) {
        MediaSource mediaSource;
        // A null or empty url leaves the player unprepared; player must already exist from
        // initPlayer.
        if (url != null && !url.isEmpty()) {
            // The type comes from the suffix alone: a URL ending in .m3u8 gets HLS, and anything
            // else, such as .mp4, gets a progressive source.
            if (url.endsWith(".m3u8")) {
                mediaSource = createHlsSource(url);
            } else {
                mediaSource = createProgressiveSource(url);
            }
            this.player.prepare(mediaSource);
        }
    }

    @Override
    public void onDestroyView() {
        releasePlayer();
        super.onDestroyView();
    }

    protected void releasePlayer() {
        if (this.player != null) {
            // The field is nulled after release so later calls are no-ops; popBackStack and onDestroyView may
            // both reach here.
            this.player.stop();
            this.player.release();
            this.player = null;
        }
    }

    protected void updateVolume() {
        SimpleExoPlayer p = this.player;
        if (p != null) {
            // Volume is 1.0 when the flag is true and 0.0 otherwise; nothing happens while the
            // player is null.
            p.setVolume(this.playWhenReady ? 1.0f : 0.0f);
        }
    }

    protected void pausePlayer() {
        SimpleExoPlayer p = this.player;
        if (p != null) {
            p.setPlayWhenReady(false);
        }
    }

    /**
     * Gives the container full width, height h and start and end margins m, and clears the
     * fullscreen flag. With h 600 and m 16, the container is 600 pixels high and inset 16 pixels
     * on each side.
     */
    protected void applyLayoutSize(FrameLayout frameLayout, int h, int m) {
        this.fullscreen = false;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) frameLayout.getLayoutParams();
        params.width = -1;
        params.height = h;
        params.setMarginStart(m);
        params.setMarginEnd(m);
        frameLayout.setLayoutParams(params);
    }

    protected MediaSource createProgressiveSource(String url) {
        // A new data source factory is built on each call from the application context, with a
        // user agent based on the app name.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(requireContext().getApplicationContext(), Util.getUserAgent(requireContext().getApplicationContext(), requireContext().getApplicationContext().getString(R.string.app_name)));
        return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(url));
    }

    protected MediaSource createHlsSource(String url) {
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(requireContext().getApplicationContext(), Util.getUserAgent(requireContext().getApplicationContext(), requireContext().getApplicationContext().getString(R.string.app_name)));
        return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(url));
    }

    protected void initPlayer() {
        // Registers this fragment as a video listener so onVideoSizeChanged keeps portrait
        // current.
        SimpleExoPlayer newPlayer = new SimpleExoPlayer.Builder(requireContext()).build();
        this.player = newPlayer;
        newPlayer.addVideoListener(this);
    }

    protected void toggleSound(boolean changeCastSound) {
        // Flips the sound flag first, tells the activity the new state if asked, and then applies
        // it to the local player.
        this.playWhenReady = !this.playWhenReady;
        if (changeCastSound) {
            ((BaseActivity) requireActivity()).setMidaZoSoundState(this.playWhenReady);
        }
        updateVolume();
    }
}

/*
 * Base activity for screens that play video with one ExoPlayer instance. Subclasses call
 * initPlayer and setPlayerViews, then feed media through playUrl or playRawResource. The activity
 * pauses in onPause, releases the player on back and destroy, and records the video's orientation
 * so enterFullscreen can choose landscape or portrait. exitFullscreen restores portrait and a
 * caller-given height.
 */
package app.base;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;
import com.leanondigital.bgainzlifestyle.R;

import utils.ResourceUtils;

public abstract class VideoPlayerActivity extends BaseActivity implements VideoListener {

    private ImageView fullscreenButton;

    private PlayerView playerView;

    /**
     * Only records the state; enterFullscreen and exitFullscreen set it but never read it.
     */
    public boolean fullscreen;

    public SimpleExoPlayer player;

    /**
     * Updated on each video-size change and read by enterFullscreen to choose the orientation.
     */
    public boolean landscape;

    /**
     * Needs initPlayer to have run first, since player is used unchecked; prepare loads the media,
     * and resumePlayback starts it.
     */
    protected void playRawResource(final int resourceId) {
        player.prepare(buildRawMediaSource(resourceId));
    }

    /**
     * The choice is a case-sensitive suffix test: "a/b.m3u8" goes to HLS, while "a/b.mp4" or
     * "a/b.M3U8" goes to progressive. A null or empty URL is ignored, but a null player is not.
     */
    public void playUrl(final String url) {
        if (url != null && !url.isEmpty()) {
            if (url.endsWith(".m3u8")) {
                player.prepare(buildHlsMediaSource(url));
            } else {
                player.prepare(buildProgressiveMediaSource(url));
            }
        }
    }

    /**
     * Nulling player after release turns the guarded methods into no-ops, so calling release
     * twice, as from onBackPressed and then onDestroy, is harmless.
     */
    public void releasePlayer() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    public void resumePlayback() {
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    /**
     * Uses the application context, and registers this activity for size changes so landscape is
     * kept up to date.
     */
    public void initPlayer() {
        player = new SimpleExoPlayer.Builder(getApplicationContext()).build();
        player.addVideoListener(this);
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        // Compares raw pixel sizes without rotation or pixel ratio: 1920x1080 gives true, while a
        // square 720x720 gives false and is treated as portrait.
        landscape = width > height;
    }

    @Override
    public void onBackPressed() {
        releasePlayer();
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
    }

    @Override
    public void onDestroy() {
        releasePlayer();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (player != null) {
            pausePlayer();
        }
        super.onPause();
    }

    /**
     * Requires setPlayerViews first, with playerView inside a FrameLayout, because its layout
     * params are cast. A landscape video forces landscape orientation and wraps its height, while
     * a portrait video fills the screen height.
     */
    public void enterFullscreen() {
        this.fullscreen = true;

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.playerView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (this.landscape) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        this.playerView.setLayoutParams(params);
        this.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        this.fullscreenButton.setImageDrawable(ResourceUtils.getDrawable(this, R.drawable.exo_controls_fullscreen_exit));
    }

    /**
     * Always forces portrait. playerHeight is truncated to an int pixel count, so 540.9f gives
     * 540.
     */
    public void exitFullscreen(final float playerHeight) {
        this.fullscreen = false;

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.playerView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ((int) playerHeight);
        this.playerView.setLayoutParams(params);

        this.fullscreenButton.setImageDrawable(ResourceUtils.getDrawable(this, R.drawable.exo_controls_fullscreen_enter));
    }

    /**
     * All three builders create the same data-source factory, with a user agent built from the app
     * name, and differ only in the source type and URI.
     */
    protected MediaSource buildRawMediaSource(final int resourceId) {
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this.getApplicationContext(), Util.getUserAgent(getApplicationContext(), getApplicationContext().getString(R.string.app_name)));
        return new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(RawResourceDataSource.buildRawResourceUri(resourceId));
    }

    protected MediaSource buildProgressiveMediaSource(final String url) {
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this.getApplicationContext(), Util.getUserAgent(getApplicationContext(), getApplicationContext().getString(R.string.app_name)));
        return new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(Uri.parse(url));
    }

    protected MediaSource buildHlsMediaSource(final String url) {
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this.getApplicationContext(), Util.getUserAgent(getApplicationContext(), getApplicationContext().getString(R.string.app_name)));
        return new HlsMediaSource.Factory(dataSourceFactory)
                .createMediaSource(Uri.parse(url));
    }

    /**
     * Must be called before either fullscreen method, which use both views without null checks.
     */
    public void setPlayerViews(PlayerView playerView, ImageView fullscreenButton) {
        this.playerView = playerView;
        this.fullscreenButton = fullscreenButton;
    }

    public void pausePlayer() {
        if (player != null) {
            player.setPlayWhenReady(false);
            player.getPlaybackState();
        }
    }
}

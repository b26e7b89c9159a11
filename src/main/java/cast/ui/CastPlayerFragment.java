/*
 * Adds Google Cast playback on top of the local ExoPlayer fragment. setupCast must run first: it
 * fills castContext, sessionManager and castPlayer, ties the media route button's visibility to
 * the cast state, and loads the given video into the cast player once a session is available. The
 * SessionManagerListener callbacks hand playback between devices. They pause the local player when
 * a session starts and resume it at the cast position when one ends. onDestroy removes the state
 * listener and releases castPlayer.
 */
package cast.ui;

import android.view.View;

import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;

import logging.Logger;

import ui.base.BasePlayerFragment;

/**
 * castContext stays null until setupCast gets past CastContext.getSharedInstance(); the lifecycle
 * hooks check it before touching sessionManager.
 */
public abstract class CastPlayerFragment extends BasePlayerFragment implements SessionManagerListener {
    /**
     * Public so subclasses can read them; both stay null if setupCast was never called or failed
     * before assigning them.
     */
    public CastContext castContext;
    public CastPlayer castPlayer;
    private SessionManager sessionManager;
    /**
     * Kept so a repeated setupCast call or onDestroy can remove the exact listener instance that
     * was added.
     */
    private CastStateListener castStateListener;

    // Hides the button when no cast devices are available (cast state 1).
    private static void updateButtonVisibility(MediaRouteButton button, int castState) {
        // Any other state, such as not connected, connecting or connected, shows the button.
        button.setVisibility(castState == CastState.NO_DEVICES_AVAILABLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.castContext != null) {
            this.sessionManager.removeSessionManagerListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.castContext != null) {
            // onResume and onPause add and remove this listener in pairs, guarded by the same
            // castContext check.
            this.sessionManager.addSessionManagerListener(this);
        }
    }

    @Override
    public void popBackStack() {
        // The local player is released by super before castPlayer.release runs.
        super.popBackStack();
        CastPlayer castPlayer = this.castPlayer;
        if (castPlayer != null) {
            castPlayer.release();
        }
    }

    @Override
    public void onSessionStartFailed(Session session, int code) {
    }

    @Override
    public void onSessionStarting(Session session) {
    }

    @Override
    public void onSessionEnded(Session session, int code) {
        // Hands playback back to the local player at the cast player's position; a session that
        // ends at 95,000 ms resumes local playback at 95 s, and playback starts at once.
        this.player.seekTo(this.castPlayer.getCurrentPosition());
        this.player.setPlayWhenReady(true);
    }

    @Override
    public void onSessionResumed(Session session, boolean wasSuspended) {
    }

    @Override
    public void onSessionStarted(Session session, String sessionId) {
        // Pauses the local player so only the cast device plays; the local position is left as it
        // is.
        this.player.setPlayWhenReady(false);
    }

    @Override
    public void onSessionResumeFailed(Session session, int code) {
    }

    @Override
    public void onSessionEnding(Session session) {
    }

    @Override
    public void onSessionSuspended(Session session, int code) {
    }

    /**
     * requireContext throws if the fragment is not attached, so call this once castButton exists.
     * Any exception is logged and swallowed, which leaves the fields assigned up to the failing
     * step and the rest unchanged.
     */
    public void setupCast(final String videoUrl, String title, MediaRouteButton castButton) {
        try {
            CastButtonFactory.setUpMediaRouteButton(requireContext(), castButton);
            this.castContext = CastContext.getSharedInstance();
            this.sessionManager = this.castContext.getSessionManager();
            this.sessionManager.addSessionManagerListener(this);
            this.castPlayer = new CastPlayer(this.castContext);
            // Shown at once unless no cast device is available; the listener below keeps it in
            // sync afterwards.
            if (this.castContext.getCastState() != CastState.NO_DEVICES_AVAILABLE) {
                castButton.setVisibility(View.VISIBLE);
            }
            // Removes the listener from an earlier setupCast call so repeated setup does not stack
            // listeners bound to old buttons.
            if (this.castStateListener != null) {
                this.castContext.removeCastStateListener(this.castStateListener);
            }
            this.castStateListener = state -> updateButtonVisibility(castButton, state);
            this.castContext.addCastStateListener(this.castStateListener);
            // Built once here and captured by the listener below, so each session that becomes
            // available loads the same URL and title.
            final MediaMetadata mediaMetadata = new MediaMetadata.Builder().setTitle(title).build();
            final MediaItem mediaItem = new MediaItem.Builder().setUri(videoUrl).setMimeType("video").setMediaMetadata(mediaMetadata).build();
            this.castPlayer.setSessionAvailabilityListener(new SessionAvailabilityListener() {
                @Override
                public void onCastSessionUnavailable() {
                }

                @Override
                public void onCastSessionAvailable() {
                    // Runs each time a session becomes available; repeat mode 0 is
                    // Player.REPEAT_MODE_OFF, so the cast video stops at its end.
                    CastPlayerFragment.this.castPlayer.setMediaItem(mediaItem);
                    CastPlayerFragment.this.castPlayer.setRepeatMode(0);
                }
            });
        } catch (Exception error) {
            Logger.logError(error);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both checks are needed: castContext can be set while castStateListener is still null if
        // setupCast failed midway.
        if (this.castContext != null && this.castStateListener != null) {
            this.castContext.removeCastStateListener(this.castStateListener);
        }
        CastPlayer castPlayer = this.castPlayer;
        if (castPlayer != null) {
            castPlayer.release();
        }
    }

    @Override
    public void onSessionResuming(Session session, String sessionId) {
    }
}

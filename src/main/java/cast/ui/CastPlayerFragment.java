package cast.ui;

import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;

import logging.Logger;

import ui.base.BasePlayerFragment;

/**
 * castContext stays null until setupCast gets past CastContext.f(); the lifecycle hooks check it
 * before touching sessionManager.
 */
public abstract class CastPlayerFragment extends BasePlayerFragment implements SessionManagerListener {
    public CastContext castContext;
    public CastPlayer castPlayer;
    private SessionManager sessionManager;

    // Hides the button when no cast devices are available (cast state 1).
    private static void updateButtonVisibility(MediaRouteButton button, int visibility) {
        // 8 is View.GONE and 0 is View.VISIBLE.
        button.setVisibility(visibility == 1 ? 8 : 0);
    }

    @Override // ui.base.BasePlayerFragment, androidx.fragment.app.Fragment
    public void B3() {
        super.B3();
        if (this.castContext != null) {
            this.sessionManager.f(this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void G3() {
        super.G3();
        if (this.castContext != null) {
            // G3 and B3 add and remove this listener in pairs, guarded by the same castContext
            // check.
            this.sessionManager.a(this);
        }
    }

    @Override // ui.base.BasePlayerFragment, ui.base.BaseFragment
    public void popBackStack() {
        // The local player is released by super before castPlayer.Z0 runs.
        super.popBackStack();
        CastPlayer castPlayer = this.castPlayer;
        if (castPlayer != null) {
            castPlayer.Z0();
        }
    }

    @Override // com.google.android.gms.cast.framework.SessionManagerListener
    public void D0(Session session, int code) {
    }

    @Override // com.google.android.gms.cast.framework.SessionManagerListener
    public void I1(Session session) {
    }

    @Override // com.google.android.gms.cast.framework.SessionManagerListener
    public void R0(Session session, int code) {
        // Assumes the local player is non-null when this session callback runs; releasePlayer sets
        // it to null.
        this.player.g0(this.castPlayer.b0());
        this.player.D(true);
    }

    @Override // com.google.android.gms.cast.framework.SessionManagerListener
    public void onSessionResumed(Session session, boolean wasSuspended) {
    }

    @Override // com.google.android.gms.cast.framework.SessionManagerListener
    public void h1(Session session, String sessionId) {
        this.player.D(false);
    }

    @Override // com.google.android.gms.cast.framework.SessionManagerListener
    public void G1(Session session, int code) {
    }

    @Override // com.google.android.gms.cast.framework.SessionManagerListener
    public void K1(Session session) {
    }

    @Override // com.google.android.gms.cast.framework.SessionManagerListener
    public void z1(Session session, int code) {
    }

    public void setupCast(final String videoUrl, String title, MediaRouteButton castButton) {
        try {
            CastButtonFactory.setUpMediaRouteButton(q4(), castButton);
            this.castContext = CastContext.f();
            this.sessionManager = this.castContext.e();
            this.sessionManager.a(this);
            this.castPlayer = new CastPlayer(this.castContext);
            // Shown at once unless the cast state is already 1; the listener below keeps it in
            // sync afterwards.
            if (this.castContext.c() != 1) {
                castButton.setVisibility(0);
            }
            this.castContext.a(state -> updateButtonVisibility(castButton, state));
            final MediaMetadata mediaMetadata = new MediaMetadata.Builder().b(title).a();
            final MediaItem mediaItem = new MediaItem.Builder().w(videoUrl).r("video").setMediaMetadata(mediaMetadata).a();
            this.castPlayer.setSessionAvailabilityListener(new SessionAvailabilityListener() {
                @Override // com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener
                public void b() {
                }

                @Override // com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener
                public void a() {
                    // Uses the mediaItem built from this call's videoUrl and title, captured by
                    // the listener.
                    CastPlayerFragment.this.castPlayer.h0(mediaItem);
                    CastPlayerFragment.this.castPlayer.U(0);
                }
            });
        } catch (Exception error) {
            // Any failure is only logged; fields assigned before the failure keep their values.
            Logger.logError(error);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void q3() {
        super.q3();
        CastPlayer castPlayer = this.castPlayer;
        if (castPlayer != null) {
            castPlayer.Z0();
        }
    }

    @Override // com.google.android.gms.cast.framework.SessionManagerListener
    public void G0(Session session, String sessionId) {
    }
}

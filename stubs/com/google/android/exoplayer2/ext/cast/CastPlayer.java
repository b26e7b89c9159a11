// Stand-in for ExoPlayer's extension-cast, which no registry here serves. No Cast device exists
// here: this player keeps what the app hands it and tells its listener when the Cast session
// manager already holds a session; it plays nothing.
package com.google.android.exoplayer2.ext.cast;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.gms.cast.framework.CastContext;

public class CastPlayer {

    private final CastContext castContext;
    private SessionAvailabilityListener sessionAvailabilityListener;
    private MediaItem mediaItem;
    private int repeatMode;
    private boolean released;

    public CastPlayer(CastContext castContext) {
        this.castContext = castContext;
    }

    public void setSessionAvailabilityListener(SessionAvailabilityListener listener) {
        sessionAvailabilityListener = listener;
        if (listener != null && castContext.getSessionManager().getCurrentCastSession() != null) {
            listener.onCastSessionAvailable();
        }
    }

    public void setMediaItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public long getCurrentPosition() {
        return 0;
    }

    public void release() {
        released = true;
        sessionAvailabilityListener = null;
        mediaItem = null;
    }
}

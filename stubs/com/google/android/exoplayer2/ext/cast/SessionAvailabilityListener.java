// Stand-in for ExoPlayer's extension-cast, which no registry here serves: the member the app calls.
package com.google.android.exoplayer2.ext.cast;

public interface SessionAvailabilityListener {

    void onCastSessionAvailable();

    void onCastSessionUnavailable();
}

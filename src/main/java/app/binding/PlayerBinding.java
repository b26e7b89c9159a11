/*
 * Exposes the views of a video player layout as public final fields: the ExoPlayer PlayerView, a
 * cast button, cover and thumbnail images, back and fullscreen buttons, title and time text, and a
 * controls layout. The constructor stores a subset of its thirteen view arguments, each field set
 * once. An mPlaying flag is declared here, but setPlaying is left to the concrete binding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.exoplayer2.ui.PlayerView;

import us.obvetra.app.core.ui.customs.CustomBadge;

public abstract class PlayerBinding extends ViewDataBinding {
    public final android.widget.TextView titleText;
    public final android.widget.FrameLayout playerContainer;
    public final android.widget.ImageView coverImage;
    public final android.widget.ImageView thumbnailImage;
    public final androidx.mediarouter.app.MediaRouteButton castButton;
    public final android.widget.ImageView backButton;
    public final com.google.android.exoplayer2.ui.PlayerView playerView;
    public final android.widget.ImageView fullscreenButton;
    public final android.widget.ImageView soundImage;
    public final android.widget.TextView timeText;
    public final androidx.constraintlayout.widget.ConstraintLayout controlsLayout;
    /**
     * Never written in this class, so it reads false until a subclass sets it.
     */
    protected boolean mPlaying;

    protected PlayerBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        , FrameLayout playerContainer
        , ImageView coverImage
        , CustomBadge customBadge
        , ImageView thumbnailImage
        , MediaRouteButton castButton
        , ImageView backButton
        , PlayerView playerView
        , ImageView fullscreenButton
        , View overlayView
        , TextView timeText
        , FrameLayout castContainer
        , ConstraintLayout controlsLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.playerContainer = playerContainer;
        this.coverImage = coverImage;
        this.thumbnailImage = thumbnailImage;
        this.castButton = castButton;
        this.backButton = backButton;
        this.playerView = playerView;
        this.fullscreenButton = fullscreenButton;
        // soundImage is the same ImageView as fullscreenButton, so an icon, visibility or listener
        // set through one name shows through the other.
        this.soundImage = fullscreenButton;
        this.timeText = timeText;
        this.controlsLayout = controlsLayout;
    }

    /**
     * Abstract; this class does not store the value, so mPlaying stays as the subclass leaves it.
     */
    public abstract void setPlaying(boolean Playing);

}

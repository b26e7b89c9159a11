/*
 * Abstract base for a video insight layout. It holds a player view, a full-screen button, a sound
 * image, a spacer and the video container as fields passed in by a subclass. Subclasses keep the
 * sound state in soundOn and implement setSoundOn. setPlaying forwards to setSoundOn, so both
 * calls reach the same subclass code.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class FragmentInsightVideoBinding extends ViewDataBinding {
    public final ImageView fullScreenButton;
    public final PlayerView playerView;
    public final ImageView soundImage;
    public final Space space;
    public final FrameLayout videoContainer;
    public final ImageView controlsButton;

    protected FragmentInsightVideoBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView fullScreenButton
        , PlayerView playerView
        , ImageView soundImage
        , Space space
        , FrameLayout videoContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.fullScreenButton = fullScreenButton;
        this.playerView = playerView;
        this.soundImage = soundImage;
        this.space = space;
        this.videoContainer = videoContainer;
        this.controlsButton = soundImage;
    }

    /**
     * Protected so that subclass code implementing setSoundOn can keep the current value.
     */
    protected boolean soundOn;

    /**
     * Every setPlaying call ends here, so an implementation handles both the sound and the playing
     * cases.
     */
    public abstract void setSoundOn(boolean soundOn);

    /**
     * The sound image follows the playing state, as in the streaming screen's binding.
     */
    public void setPlaying(boolean playing) {
        setSoundOn(playing);
    }
}

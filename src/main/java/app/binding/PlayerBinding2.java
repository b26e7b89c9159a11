/*
 * Abstract base binding for a video player layout that stores six views as public fields for
 * subclasses and callers.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class PlayerBinding2 extends ViewDataBinding {
    public final ImageView thumbnail;
    public final ConstraintLayout root;
    public final TextView titleText;
    public final PlayerView player;
    public final TextView timeText;
    public final FrameLayout playerContainer;


    /**
     * Parameters are renamed when stored: constraintLayout becomes root, title becomes titleText,
     * subtitle becomes timeText and container becomes playerContainer. The root field holds the
     * ConstraintLayout argument, which need not be the same object as the View root passed to the
     * superclass.
     */
    protected PlayerBinding2(Object bindingComponent, View root, int localFieldCount
            , ImageView thumbnail
            , ConstraintLayout constraintLayout
            , TextView title
            , PlayerView player
            , TextView subtitle
            , FrameLayout container
            ) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnail = thumbnail;
        this.root = constraintLayout;
        this.titleText = title;
        this.player = player;
        this.timeText = subtitle;
        this.playerContainer = container;
    }

}

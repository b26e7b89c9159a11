/*
 * Declares the views of an exercise video screen, makes each one reachable under two field names,
 * and leaves setActive to subclasses. The constructor first stores every argument in its primary
 * field and then gives a second field the same object. For example, rootLayout and wrapperLayout
 * are one ConstraintLayout, and soundIcon and soundButton both hold muteIcon. Because each pair
 * shares one object, a change made through either name affects the same view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;
import us.obvetra.app.midaZoNew.ui.customs.CustomExerciseDetails;

public abstract class ExerciseVideoBinding extends ViewDataBinding {

    /**
     * Primary fields, each set once from the constructor parameter of the same name.
     */
    public final ImageView imageView;
    public final PlayerView playerView;
    public final ConstraintLayout wrapperLayout;
    public final LinearLayout buttonsContainer;
    public final CustomExerciseDetails exerciseDetails;
    public final RelativeLayout overlayLayout;
    public final TextView getReadyText;
    public final CustomToolbarContainer toolbarContainer;
    public final ImageView muteIcon;
    public final ImageView closeIcon;
    public final ImageView fullScreenIcon;
    // The names WorkoutVideoBinding2 and ExerciseDetailsFragment read, on the same views.
    public final ConstraintLayout rootLayout;
    public final ImageView soundIcon, soundButton, exerciseImage, closeButton, fullscreenButton;
    public final CustomExerciseDetails detailsSheet;
    public final CustomToolbarContainer toolbarLayout;
    public final TextView swipeText;
    public final LinearLayout bottomOverlay;
    public final RelativeLayout videoControlsLayout;
    public abstract void setActive(boolean active);

    /**
     * ExerciseDetailsFragment's name of setActive: the sound icon shows sound on when true.
     */
    public void setSoundOn(boolean soundOn) {
        // Adds no state of its own; whatever the subclass does in setActive happens here too.
        setActive(soundOn);
    }
    protected boolean mActive;

    protected ExerciseVideoBinding(Object bindingComponent, View rootView, int localFieldCount,
                                   ImageView imageView, CustomExerciseDetails exerciseDetails,
                                   CustomToolbarContainer toolbarContainer, ImageView closeIcon,
                                   ImageView fullScreenIcon, PlayerView playerView, ConstraintLayout wrapperLayout,
                                   LinearLayout buttonsContainer, TextView getReadyText, ImageView muteIcon,
                                   RelativeLayout overlayLayout, FrameLayout videoContainer) {
        // localFieldCount tells ViewDataBinding how many observable fields a subclass will track.
        super(bindingComponent, rootView, localFieldCount);
        this.imageView = imageView;
        this.exerciseDetails = exerciseDetails;
        this.toolbarContainer = toolbarContainer;
        this.closeIcon = closeIcon;
        this.fullScreenIcon = fullScreenIcon;
        this.playerView = playerView;
        this.wrapperLayout = wrapperLayout;
        this.buttonsContainer = buttonsContainer;
        this.getReadyText = getReadyText;
        this.muteIcon = muteIcon;
        this.overlayLayout = overlayLayout;
        // Each alias is paired with a parameter here, for example closeButton with imageView,
        // fullscreenButton with closeIcon and exerciseImage with fullScreenIcon. Reading an alias
        // returns exactly the view passed for that parameter.
        this.rootLayout = wrapperLayout;
        this.soundIcon = muteIcon;
        this.soundButton = muteIcon;
        this.detailsSheet = exerciseDetails;
        this.toolbarLayout = toolbarContainer;
        this.exerciseImage = fullScreenIcon;
        this.closeButton = imageView;
        this.fullscreenButton = closeIcon;
        this.swipeText = getReadyText;
        this.bottomOverlay = buttonsContainer;
        this.videoControlsLayout = overlayLayout;
    }
    
}

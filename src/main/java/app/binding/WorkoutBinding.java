/*
 * Exposes the many views of a workout layout as public final fields. These include player and cast
 * controls, previous, next, cancel, menu and help buttons, and text for name, sets, reps, weight,
 * timer, counter and duration. There are also a linear and a circular seek bar and several
 * containers. The constructor takes thirty-eight view arguments in a fixed order and assigns each
 * field once. Some fields take an argument with a different name, and three are aliases for views
 * already stored under another name. A playing flag is declared but never written here.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.exoplayer2.ui.PlayerView;

import me.tankery.lib.circularseekbar.CircularSeekBar;

import us.obvetra.app.midaZoNew.ui.customs.CustomExerciseIndicator;
import us.obvetra.app.midaZoNew.ui.customs.CustomExerciseListBottomSheet;

public abstract class WorkoutBinding extends ViewDataBinding {
    public final android.widget.ImageView previousButton;
    public final TextView timerText;
    public final TextView exerciseNameText;
    public final android.view.View divider;
    public final android.widget.FrameLayout bottomContainer;
    public final android.widget.ImageView nextButton;
    public final TextView setCountText;
    public final CustomExerciseIndicator exerciseIndicator;
    public final CustomExerciseListBottomSheet exerciseListSheet;
    public final TextView repsText;
    public final android.widget.ImageView repsIcon;
    public final TextView weightText;
    public final android.widget.FrameLayout restContainer;
    public final android.widget.ImageView cancelButton;
    public final android.widget.ImageView menuButton;
    public final android.widget.LinearLayout controlsLayout;
    public final androidx.mediarouter.app.MediaRouteButton castButton;
    public final android.view.View overlayView;
    public final com.google.android.exoplayer2.ui.PlayerView videoPlayer;
    public final TextView titleText;
    public final androidx.constraintlayout.widget.ConstraintLayout infoLayout;
    public final TextView descriptionText;
    public final TextView subtitleText;
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    public final TextView counterText;
    public final android.widget.SeekBar progressSeekBar;
    public final android.widget.LinearLayout footerLayout;
    public final TextView durationText;
    public final android.widget.ImageView helpButton;
    public final android.widget.FrameLayout circularContainer;
    public final me.tankery.lib.circularseekbar.CircularSeekBar circularSeekBar;
    public final TextView valueText;
    public final androidx.constraintlayout.widget.ConstraintLayout detailsLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final android.widget.LinearLayout actionsLayout;
    public final android.widget.FrameLayout popupContainer;
    // The names WorkoutExerciseFragment reads, on the same views.
    public final android.widget.ImageView fullscreenButton;
    public final android.widget.FrameLayout startOverlay;
    public final android.view.View startButton;
    /**
     * Never written in this class, so it reads false until a subclass sets it.
     */
    protected boolean playing;

    protected WorkoutBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView previousButton
        , LinearLayout headerLayout
        , TextView timerText
        , TextView exerciseNameText
        , View divider
        , FrameLayout bottomContainer
        , ImageView nextButton
        , TextView setCountText
        , CustomExerciseIndicator exerciseIndicator
        , CustomExerciseListBottomSheet exerciseListSheet
        , LinearLayout contentLayout
        , TextView repsText
        , ImageView repsIcon
        , TextView weightText
        , FrameLayout restContainer
        , ImageView cancelButton
        , ImageView menuButton
        , LinearLayout controlsLayout
        , MediaRouteButton castButton
        , View overlayView
        , PlayerView videoPlayer
        , TextView titleText
        , ConstraintLayout infoLayout
        , TextView descriptionText
        , TextView subtitleText
        , ConstraintLayout headerConstraintLayout
        , TextView counterText
        , SeekBar progressSeekBar
        , LinearLayout footerLayout
        , TextView durationText
        , ImageView helpButton
        , FrameLayout circularContainer
        , CircularSeekBar circularSeekBar
        , TextView valueText
        , ConstraintLayout detailsLayout
        , ConstraintLayout actionsLayout
        , LinearLayout actionsLinearLayout
        , FrameLayout popupContainer
    ) {
        // Most fields take the argument of the same name; the exceptions below matter when
        // reordering or renaming parameters.
        super(bindingComponent, root, localFieldCount);
        this.previousButton = previousButton;
        this.timerText = timerText;
        this.exerciseNameText = exerciseNameText;
        this.divider = divider;
        this.bottomContainer = bottomContainer;
        this.nextButton = nextButton;
        this.setCountText = setCountText;
        this.exerciseIndicator = exerciseIndicator;
        this.exerciseListSheet = exerciseListSheet;
        this.repsText = repsText;
        this.repsIcon = repsIcon;
        this.weightText = weightText;
        this.restContainer = restContainer;
        this.cancelButton = cancelButton;
        this.menuButton = menuButton;
        this.controlsLayout = controlsLayout;
        this.castButton = castButton;
        this.overlayView = overlayView;
        this.videoPlayer = videoPlayer;
        this.titleText = titleText;
        this.infoLayout = infoLayout;
        this.descriptionText = descriptionText;
        this.subtitleText = subtitleText;
        // headerLayout is the ConstraintLayout passed as headerConstraintLayout, not the
        // LinearLayout argument named headerLayout.
        this.headerLayout = headerConstraintLayout;
        this.counterText = counterText;
        this.progressSeekBar = progressSeekBar;
        this.footerLayout = footerLayout;
        this.durationText = durationText;
        this.helpButton = helpButton;
        this.circularContainer = circularContainer;
        this.circularSeekBar = circularSeekBar;
        this.valueText = valueText;
        this.detailsLayout = detailsLayout;
        // contentLayout receives the ConstraintLayout argument named actionsLayout, and
        // actionsLayout the LinearLayout named actionsLinearLayout.
        this.contentLayout = actionsLayout;
        this.actionsLayout = actionsLinearLayout;
        this.popupContainer = popupContainer;
        // fullscreenButton is the repsIcon view, startOverlay the bottomContainer view and
        // startButton the overlayView view. Visibility, images or listeners set under either name
        // of a pair therefore apply to one view.
        this.fullscreenButton = repsIcon;
        this.startOverlay = bottomContainer;
        this.startButton = overlayView;
    }

    /**
     * Abstract; this class does not store the value, so the playing field stays as the subclass
     * leaves it.
     */
    public abstract void setPlaying(boolean Playing);

}

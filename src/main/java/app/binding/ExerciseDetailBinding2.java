/*
 * Holds typed references to the views of a screen that combines a PlayerView, a toolbar, a scroll
 * view, an overlay and a footer, plus three protected flags that a concrete subclass sets through
 * the abstract setters. The constructor copies each kept view argument into a public final field,
 * sometimes under another name, and then points extra fields at views already stored, so some
 * views are reachable under two names. Callers read the fields directly, while the playing, muted
 * and fullscreen state changes only through the three setters implemented in the subclass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ExerciseDetailBinding2 extends ViewDataBinding {
    public final android.widget.ImageView backButton;
    public final android.widget.LinearLayout headerLayout;
    public final android.widget.TextView subtitleView;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final android.widget.ImageView coverImage;
    public final us.obvetra.app.core.ui.customs.toolbar.CustomToolbar toolbar;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView durationView;
    public final android.widget.ImageView menuIcon;
    public final android.widget.TextView captionView;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.LinearLayout bottomLayout;
    public final android.widget.TextView valueView;
    public final com.google.android.exoplayer2.ui.PlayerView playerView;
    public final android.view.View overlay;
    public final android.widget.LinearLayout controlsLayout;
    public final android.widget.TextView timerView;
    public final android.widget.TextView progressView;
    public final android.widget.TextView speedView;
    public final android.widget.TextView qualityView;
    public final android.widget.LinearLayout footerLayout;
    public final android.widget.TextView footerText;
    public final android.widget.ProgressBar loadingBar;
    public final android.widget.TextView errorView;
    public final android.widget.FrameLayout overlayLayout;
    public final android.widget.ImageView closeButton;
    public final android.widget.RelativeLayout menuLayout;
    public final android.widget.ProgressBar secondaryLoadingBar;
    /**
     * These four fields are declared apart from the group above and are assigned near the end of
     * the constructor, from arguments that come much earlier in the parameter list.
     */
    public final android.widget.TextView titleView;
    public final android.widget.TextView timeView;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView labelView;
    // auxiliaryView is WorkoutTimerBinding's name of menuIcon; completeButton and strengthView are
    // MidaZoExerciseFragment's names.
    public final android.widget.ImageView auxiliaryView, completeButton;
    /**
     * Assigned the same TextView as labelView, so text set through either name shows in the one
     * view.
     */
    public final android.widget.TextView strengthView;
    // variables
    protected boolean isPlaying;
    protected boolean isMuted;
    protected boolean isFullscreen;

    /**
     * Views are bound by position, so the subclass must pass them in exactly this order; many
     * neighbours share the TextView, ImageView or LinearLayout type, so a swap still compiles and
     * binds the wrong view.
     */
    protected ExerciseDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backButton
        , android.widget.LinearLayout headerLayout
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.ImageView coverImage
        , us.obvetra.app.core.ui.customs.toolbar.CustomToolbar toolbar
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView timeView
        , android.widget.TextView durationView
        , android.widget.ImageView menuIcon
        , android.widget.TextView captionView
        , android.widget.LinearLayout infoLayout
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.LinearLayout contentLayout2
        , android.widget.TextView labelView
        , android.widget.TextView valueView
        , android.widget.ImageView iconView
        , com.google.android.exoplayer2.ui.PlayerView playerView
        , android.view.View overlay
        , android.widget.LinearLayout controlsLayout
        , android.widget.TextView timerView
        , android.widget.TextView progressView
        , android.widget.TextView speedView
        , android.widget.TextView qualityView
        , android.widget.LinearLayout footerLayout
        , android.widget.TextView footerText
        , android.widget.TextView footerLabel
        , android.widget.ProgressBar loadingBar
        , android.widget.TextView errorView
        , android.widget.FrameLayout overlayLayout
        , android.widget.ImageView closeButton
        , android.widget.RelativeLayout overlayButton
        , android.widget.ProgressBar secondaryLoadingBar
    ) {
        // The base ViewDataBinding is initialised with the component, root and local field count
        // before any field is set, as Java requires the super call first.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.headerLayout = headerLayout;
        this.subtitleView = subtitleView;
        this.contentLayout = contentLayout;
        this.coverImage = coverImage;
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
        this.durationView = durationView;
        this.menuIcon = menuIcon;
        this.captionView = captionView;
        this.scrollView = scrollView;
        // The contentLayout2 argument is exposed as bottomLayout rather than under its parameter
        // name.
        this.bottomLayout = contentLayout2;
        this.valueView = valueView;
        this.playerView = playerView;
        this.overlay = overlay;
        this.controlsLayout = controlsLayout;
        this.timerView = timerView;
        this.progressView = progressView;
        this.speedView = speedView;
        this.qualityView = qualityView;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.loadingBar = loadingBar;
        this.errorView = errorView;
        this.overlayLayout = overlayLayout;
        this.closeButton = closeButton;
        // The RelativeLayout arrives as overlayButton but is exposed as menuLayout.
        this.menuLayout = overlayButton;
        this.secondaryLoadingBar = secondaryLoadingBar;
        this.titleView = titleView;
        this.timeView = timeView;
        this.iconView = iconView;
        this.labelView = labelView;
        // Alias block: auxiliaryView and completeButton both take the menuIcon argument and
        // strengthView takes labelView, so none of the three is a separate view.
        this.auxiliaryView = menuIcon;
        this.completeButton = menuIcon;
        this.strengthView = labelView;
    }

    /**
     * Each setter is implemented by the concrete subclass, which is where the protected isPlaying,
     * isMuted and isFullscreen flags can get their values.
     */
    public abstract void setPlaying(boolean Playing);
    public abstract void setMuted(boolean Muted);
    public abstract void setFullscreen(boolean Fullscreen);

}

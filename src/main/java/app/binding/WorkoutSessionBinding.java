/*
 * Abstract binding for a large screen that combines a toolbar container, a PlayerView with mute,
 * fullscreen and cast controls, a SeekBar, a RecyclerView, a nested SubmitPanelBinding and many
 * text and layout views. The constructor first copies each kept argument into a public final
 * field. It then assigns a second set of fields to views already stored, so those views can be
 * reached under two names and a change through one shows through the other. The protected
 * isPlaying and isMuted flags sit beside the abstract setPlaying and setMuted, which a concrete
 * subclass implements.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WorkoutSessionBinding extends ViewDataBinding {
    public final android.widget.ImageView backButton;
    public final android.widget.ImageView nextButton;
    /**
     * frameOne and frameTwo take the contentLayoutOne and contentLayoutTwo arguments; frameTwo is
     * also reachable as footerFrame.
     */
    public final android.widget.FrameLayout frameOne;
    public final android.widget.FrameLayout frameTwo;
    public final us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer toolbar;
    public final android.widget.TextView subtitleView;
    /**
     * headingView is also exposed as timeView.
     */
    public final android.widget.TextView headingView;
    public final android.widget.LinearLayout listLayout;
    public final androidx.recyclerview.widget.RecyclerView itemList;
    public final android.widget.LinearLayout contentLayout;
    /**
     * descriptionLabel is also exposed as durationView; descriptionView below is a different
     * TextView.
     */
    public final android.widget.TextView descriptionLabel;
    public final android.widget.LinearLayout footerLayout;
    public final android.widget.TextView footerText;
    public final android.widget.LinearLayout bottomLayout;
    public final android.widget.TextView bottomText;
    public final android.view.View divider;
    public final android.widget.TextView descriptionView;
    /**
     * Also exposed as infoIcon.
     */
    public final android.widget.ImageView eventIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout infoLayout;
    public final android.widget.FrameLayout badgeFrame;
    public final android.widget.ImageView badgeIcon;
    public final android.widget.ImageView muteIcon;
    public final android.widget.ImageView fullscreenIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout controlsLayout;
    public final android.widget.LinearLayout sliderLayout;
    public final android.widget.TextView tagView;
    public final androidx.mediarouter.app.MediaRouteButton castButton;
    public final android.widget.LinearLayout actionLayout;
    public final android.widget.TextView titleLabel;
    public final android.widget.TextView actionView;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final com.google.android.exoplayer2.ui.PlayerView playerView;
    /**
     * A binding of an included panel, not a view, so the panel's views are reached through this
     * object.
     */
    public final SubmitPanelBinding controlBar;
    public final android.widget.ProgressBar progressBar;
    public final androidx.constraintlayout.widget.ConstraintLayout progressLayout;
    public final android.widget.LinearLayout tagLayout;
    public final android.widget.SeekBar seekBar;
    /**
     * summaryView and the next ImageView, infoView, are also exposed as rewindButton and
     * forwardButton.
     */
    public final android.widget.ImageView summaryView;
    public final android.widget.ImageView infoView;
    /**
     * Also exposed as actionButton.
     */
    public final us.obvetra.app.core.ui.customs.CustomProgressButton submitButton;
    /**
     * Also exposed as extraLayout.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout eventLayout;
    public final android.widget.FrameLayout overlayFrame;
    public final android.widget.LinearLayout summaryLayout;
    public final android.widget.TextView tagLabel;
    /**
     * Also exposed as tagText; tagLabel and tagView are separate plain TextViews.
     */
    public final us.obvetra.app.core.ui.customs.TagTextView tagTextView;
    public final android.widget.TextView titleView;
    /**
     * Also exposed as dateView.
     */
    public final android.widget.TextView summaryText;
    // The names ExerciseDetailsBinding and CaltaTixFragment read, on the same views.
    public final android.widget.ImageView rewindButton, forwardButton, infoIcon;
    public final us.obvetra.app.core.ui.customs.CustomProgressButton actionButton;
    public final us.obvetra.app.core.ui.customs.TagTextView tagText;
    /**
     * Four TextView aliases: durationView is descriptionLabel, timeView is headingView, dateView
     * is summaryText, and extraView takes the captionText argument, which has no field of its own.
     */
    public final android.widget.TextView durationView, timeView, dateView, extraView;
    public final androidx.constraintlayout.widget.ConstraintLayout extraLayout;
    /**
     * Same FrameLayout as frameTwo.
     */
    public final android.widget.FrameLayout footerFrame;
    // variables
    protected boolean isPlaying;
    protected boolean isMuted;

    /**
     * Views must be passed in exactly this order. Many neighbours share a type, such as TextView,
     * LinearLayout or ConstraintLayout, so a swap compiles and silently binds the wrong view. The
     * headerFrame argument is accepted but not kept in a field.
     */
    protected WorkoutSessionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backButton
        , android.widget.ImageView nextButton
        , android.widget.FrameLayout contentLayoutOne
        , android.widget.FrameLayout contentLayoutTwo
        , us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer toolbar
        , android.widget.TextView subtitleView
        , android.widget.TextView headingView
        , android.widget.LinearLayout listLayout
        , androidx.recyclerview.widget.RecyclerView itemList
        , android.widget.LinearLayout contentLayout
        , android.widget.TextView descriptionLabel
        , android.widget.LinearLayout footerLayout
        , android.widget.TextView footerText
        , android.widget.LinearLayout bottomLayout
        , android.widget.TextView bottomText
        , android.view.View divider
        , android.widget.TextView descriptionView
        , android.widget.FrameLayout headerFrame
        , android.widget.ImageView eventIcon
        , androidx.constraintlayout.widget.ConstraintLayout infoLayout
        , android.widget.FrameLayout badgeFrame
        , android.widget.ImageView badgeIcon
        , android.widget.ImageView muteIcon
        , android.widget.ImageView fullscreenIcon
        , androidx.constraintlayout.widget.ConstraintLayout controlsLayout
        , android.widget.LinearLayout sliderLayout
        , android.widget.TextView tagView
        , androidx.mediarouter.app.MediaRouteButton castButton
        , android.widget.LinearLayout actionLayout
        , android.widget.TextView titleLabel
        , android.widget.TextView actionView
        , androidx.core.widget.NestedScrollView scrollView
        , com.google.android.exoplayer2.ui.PlayerView playerView
        , SubmitPanelBinding controlBar
        , android.widget.ProgressBar progressBar
        , androidx.constraintlayout.widget.ConstraintLayout progressLayout
        , android.widget.LinearLayout tagLayout
        , android.widget.SeekBar seekBar
        , android.widget.ImageView summaryView
        , android.widget.ImageView infoView
        , us.obvetra.app.core.ui.customs.CustomProgressButton submitButton
        , androidx.constraintlayout.widget.ConstraintLayout eventLayout
        , android.widget.FrameLayout overlayFrame
        , android.widget.LinearLayout summaryLayout
        , android.widget.TextView tagLabel
        , android.widget.TextView captionText
        , us.obvetra.app.core.ui.customs.TagTextView tagTextView
        , android.widget.TextView titleView
        , android.widget.TextView summaryText
    ) {
        // The super call comes first; after it the fields are assigned in the order the arguments
        // arrive, and the alias block comes last.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.nextButton = nextButton;
        // Renamed on storage: contentLayoutOne becomes frameOne and contentLayoutTwo becomes
        // frameTwo.
        this.frameOne = contentLayoutOne;
        this.frameTwo = contentLayoutTwo;
        this.toolbar = toolbar;
        this.subtitleView = subtitleView;
        this.headingView = headingView;
        this.listLayout = listLayout;
        this.itemList = itemList;
        this.contentLayout = contentLayout;
        this.descriptionLabel = descriptionLabel;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.bottomLayout = bottomLayout;
        this.bottomText = bottomText;
        this.divider = divider;
        this.descriptionView = descriptionView;
        // Counting only view arguments, headerFrame sits between descriptionView and eventIcon, so
        // eventIcon is the 19th view argument, not the 18th.
        this.eventIcon = eventIcon;
        this.infoLayout = infoLayout;
        this.badgeFrame = badgeFrame;
        this.badgeIcon = badgeIcon;
        this.muteIcon = muteIcon;
        this.fullscreenIcon = fullscreenIcon;
        this.controlsLayout = controlsLayout;
        this.sliderLayout = sliderLayout;
        this.tagView = tagView;
        this.castButton = castButton;
        this.actionLayout = actionLayout;
        this.titleLabel = titleLabel;
        this.actionView = actionView;
        this.scrollView = scrollView;
        this.playerView = playerView;
        this.controlBar = controlBar;
        this.progressBar = progressBar;
        this.progressLayout = progressLayout;
        this.tagLayout = tagLayout;
        this.seekBar = seekBar;
        this.summaryView = summaryView;
        this.infoView = infoView;
        this.submitButton = submitButton;
        this.eventLayout = eventLayout;
        this.overlayFrame = overlayFrame;
        this.summaryLayout = summaryLayout;
        // captionText arrives between tagLabel and tagTextView but is kept only as extraView,
        // assigned in the alias block below.
        this.tagLabel = tagLabel;
        this.tagTextView = tagTextView;
        this.titleView = titleView;
        this.summaryText = summaryText;
        // Alias block: each field here takes an argument already stored above, so rewindButton and
        // summaryView, for example, are one ImageView; only extraView takes captionText, which has
        // no primary field.
        this.rewindButton = summaryView;
        this.forwardButton = infoView;
        this.actionButton = submitButton;
        this.tagText = tagTextView;
        this.durationView = descriptionLabel;
        this.timeView = headingView;
        this.dateView = summaryText;
        this.extraView = captionText;
        this.extraLayout = eventLayout;
        // footerFrame shares the second FrameLayout with frameTwo, not the first one held by
        // frameOne.
        this.footerFrame = contentLayoutTwo;
        this.infoIcon = eventIcon;
    }

    /**
     * Implemented by a concrete subclass, which can keep the values in the protected isPlaying and
     * isMuted fields declared above.
     */
    public abstract void setPlaying(boolean Playing);
    public abstract void setMuted(boolean Muted);

}

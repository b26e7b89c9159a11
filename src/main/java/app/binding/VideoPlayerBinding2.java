/*
 * Abstract binding for a layout with a PlayerView, a nested SubmitPanelBinding, two RecyclerViews,
 * a toolbar container and many text and layout views, plus a protected isExpanded flag set through
 * setExpanded in a subclass. The constructor copies each kept argument into the public final field
 * of the same name. It then points four more fields at views already stored, so those views have
 * two names each and a change through one shows through the other.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VideoPlayerBinding2 extends ViewDataBinding {
    public final us.obvetra.app.core.ui.customs.CustomProgressButton submitButton;
    public final android.widget.LinearLayout headerLayout;
    public final android.widget.LinearLayout footerLayout;
    public final us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer toolbar;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView captionView;
    public final android.widget.TextView statsView;
    public final android.widget.LinearLayout statsLayout;
    public final android.widget.TextView actionView;
    public final android.widget.LinearLayout actionsLayout;
    public final android.widget.TextView detailView;
    public final android.widget.TextView secondaryText;
    public final androidx.recyclerview.widget.RecyclerView exerciseList;
    public final android.widget.LinearLayout infoLayout;
    public final android.widget.LinearLayout bottomLayout;
    public final android.widget.TextView durationView;
    public final android.widget.LinearLayout controlsLayout;
    public final android.widget.TextView timeView;
    public final com.google.android.exoplayer2.ui.PlayerView playerView;
    /**
     * A binding of an included panel, not a view, so the panel's own views are reached through
     * this object.
     */
    public final SubmitPanelBinding controlBar;
    public final android.widget.ImageView thumbnail;
    public final android.widget.TextView nameView;
    public final android.widget.LinearLayout cardLayout;
    public final android.widget.TextView extraView;
    public final androidx.recyclerview.widget.RecyclerView secondList;
    public final android.widget.FrameLayout containerLayout;
    // The names ProgramDetailsFragment reads, on the same views.
    public final android.widget.TextView counterView, environmentsView, titleView;
    public final android.widget.LinearLayout detailsLayout;
    // variables
    protected boolean isExpanded;

    /**
     * The many same-typed neighbours make the order matter: swapping two TextView or LinearLayout
     * arguments still compiles but binds the wrong view to a field.
     */
    protected VideoPlayerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , us.obvetra.app.core.ui.customs.CustomProgressButton submitButton
        , android.widget.LinearLayout headerLayout
        , android.widget.LinearLayout footerLayout
        , us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer toolbar
        , android.widget.TextView subtitleView
        , android.widget.TextView captionView
        , android.widget.TextView statsView
        , android.widget.LinearLayout statsLayout
        , android.widget.TextView actionView
        , android.widget.LinearLayout actionsLayout
        , android.widget.TextView detailView
        , android.widget.TextView secondaryText
        , androidx.recyclerview.widget.RecyclerView exerciseList
        , android.widget.LinearLayout infoLayout
        , android.widget.LinearLayout bottomLayout
        , android.widget.TextView durationView
        , android.widget.LinearLayout controlsLayout
        , android.widget.TextView timeView
        , com.google.android.exoplayer2.ui.PlayerView playerView
        , SubmitPanelBinding controlBar
        , android.widget.ImageView thumbnail
        , android.widget.TextView nameView
        , android.widget.LinearLayout cardLayout
        , androidx.cardview.widget.CardView cardView
        , android.widget.TextView extraView
        , androidx.recyclerview.widget.RecyclerView secondList
        , android.widget.FrameLayout containerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.toolbar = toolbar;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
        this.statsView = statsView;
        this.statsLayout = statsLayout;
        this.actionView = actionView;
        this.actionsLayout = actionsLayout;
        this.detailView = detailView;
        this.secondaryText = secondaryText;
        this.exerciseList = exerciseList;
        this.infoLayout = infoLayout;
        this.bottomLayout = bottomLayout;
        this.durationView = durationView;
        this.controlsLayout = controlsLayout;
        this.timeView = timeView;
        this.playerView = playerView;
        this.controlBar = controlBar;
        this.thumbnail = thumbnail;
        this.nameView = nameView;
        this.cardLayout = cardLayout;
        this.extraView = extraView;
        this.secondList = secondList;
        this.containerLayout = containerLayout;
        // Alias block assigned last, from arguments already stored: counterView is actionView,
        // environmentsView is detailView, titleView is timeView and detailsLayout is cardLayout.
        this.counterView = actionView;
        this.environmentsView = detailView;
        this.titleView = timeView;
        this.detailsLayout = cardLayout;
    }

    /**
     * Implemented by the concrete subclass, which can keep the value in the protected isExpanded
     * field.
     */
    public abstract void setExpanded(boolean Expanded);

}

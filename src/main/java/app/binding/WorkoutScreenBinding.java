/*
 * Abstract binding base for a detail screen with a video player, a cover image, nutrition texts, a
 * list, a toolbar and several included blocks, all exposed as public final fields. Four included
 * blocks are ThreeTextBinding children and one is a SubmitPanelBinding. The constructor forwards
 * the component, root and local field count to ViewDataBinding and stores every view argument it
 * keeps unchanged. The fields dietLayout, ingredientsPerServingText and ingredientsTitle hold the
 * same objects as panelLayout, chipTitle and chipSubtitle, so either name reaches the same view.
 * Sound state lives in the protected soundEnabled flag, which concrete subclasses handle through
 * setSoundEnabled.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;

import us.obvetra.app.core.ui.customs.CustomProgressButton;
import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;

public abstract class WorkoutScreenBinding extends ViewDataBinding {

    /**
     * Protected, so a subclass's setSoundEnabled can store the value and read it while binding.
     */
    protected boolean soundEnabled;
    public final LinearLayout headerLayout;
    public final TextView titleView;
    public final LinearLayout bodyLayout;
    public final TextView subtitleView;
    /**
     * Included layouts bind through their own child binding objects, so their inner views are
     * reached through these children, not through fields of this class.
     */
    public final ThreeTextBinding leftInclude;
    public final ThreeTextBinding rightInclude;
    public final LinearLayout footerLayout;
    public final LinearLayout contentLayout;
    public final FrameLayout frameLayout;
    public final CustomToolbarContainer toolbar;
    public final LinearLayout panelLayout;
    public final TextView panelTitle;
    public final LinearLayout buttonLayout;
    public final TextView buttonText;
    public final ThreeTextBinding tabInclude;
    public final ImageView imageView;
    public final LinearLayout chipLayout;
    public final TextView chipTitle;
    public final TextView chipSubtitle;
    public final RecyclerView recyclerView;
    public final TextView emptyText;
    public final CustomProgressButton actionButton;
    public final ImageView badgeImage;
    public final TextView statusText;
    public final NestedScrollView scrollView;
    public final TextView timerText;
    public final TextView calorieText;
    public final TextView proteinText;
    public final TextView fatText;
    /**
     * PlayerView from the ExoPlayer UI library displays video only once a player is attached to
     * it; this class only exposes the view.
     */
    public final PlayerView playerView;
    public final ImageView coverImage;
    public final SubmitPanelBinding loaderInclude;
    public final ThreeTextBinding footerInclude;
    public final TextView pageText;
    public final TextView countText;
    public final TextView hintText;
    public final FrameLayout overlayFrame;
    public final LinearLayout dietLayout;
    /**
     * Declared together and assigned in the constructor from chipTitle and chipSubtitle, not from
     * parameters of their own.
     */
    public final TextView ingredientsPerServingText, ingredientsTitle;

    protected WorkoutScreenBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout headerLayout, TextView titleView,
            LinearLayout bodyLayout, TextView subtitleView, ThreeTextBinding leftInclude,
            ThreeTextBinding rightInclude, LinearLayout footerLayout, LinearLayout contentLayout,
            FrameLayout frameLayout, CustomToolbarContainer toolbar, LinearLayout panelLayout,
            TextView panelTitle, LinearLayout buttonLayout, TextView buttonText,
            ThreeTextBinding tabInclude, ImageView imageView, LinearLayout chipLayout,
            TextView chipTitle, TextView chipSubtitle, RecyclerView recyclerView,
            TextView emptyText, CustomProgressButton actionButton, ImageView badgeImage,
            TextView statusText, NestedScrollView scrollView, TextView timerText,
            TextView calorieText, TextView proteinText, TextView fatText, PlayerView playerView,
            ImageView coverImage, SubmitPanelBinding loaderInclude, ThreeTextBinding footerInclude,
            TextView pageText, TextView countText, TextView hintText,
            FrameLayout overlayFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.titleView = titleView;
        this.bodyLayout = bodyLayout;
        this.subtitleView = subtitleView;
        this.leftInclude = leftInclude;
        this.rightInclude = rightInclude;
        this.footerLayout = footerLayout;
        this.contentLayout = contentLayout;
        this.frameLayout = frameLayout;
        this.toolbar = toolbar;
        this.panelLayout = panelLayout;
        this.panelTitle = panelTitle;
        this.buttonLayout = buttonLayout;
        this.buttonText = buttonText;
        this.tabInclude = tabInclude;
        this.imageView = imageView;
        this.chipLayout = chipLayout;
        this.chipTitle = chipTitle;
        this.chipSubtitle = chipSubtitle;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.actionButton = actionButton;
        this.badgeImage = badgeImage;
        this.statusText = statusText;
        this.scrollView = scrollView;
        this.timerText = timerText;
        this.calorieText = calorieText;
        this.proteinText = proteinText;
        this.fatText = fatText;
        this.playerView = playerView;
        this.coverImage = coverImage;
        this.loaderInclude = loaderInclude;
        this.footerInclude = footerInclude;
        this.pageText = pageText;
        this.countText = countText;
        this.hintText = hintText;
        this.overlayFrame = overlayFrame;
        // dietLayout is the same LinearLayout object as panelLayout, so any change made through
        // either field affects one view.
        this.dietLayout = panelLayout;
        // Example: setting text through ingredientsPerServingText also changes what chipTitle
        // shows, because both fields point to one TextView.
        this.ingredientsPerServingText = chipTitle;
        this.ingredientsTitle = chipSubtitle;
    }

    /**
     * Implemented by each concrete subclass; this class only declares the setter and the
     * soundEnabled field that an implementation can use.
     */
    public abstract void setSoundEnabled(boolean soundEnabled);
}

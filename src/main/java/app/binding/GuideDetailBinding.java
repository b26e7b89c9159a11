/*
 * Abstract binding exposing the views of a layout with a chip group, a scroll view, a
 * CustomGuideView and two side panels. The constructor copies its arguments into public final
 * fields, giving the Tv-suffixed text arguments View-suffixed names and exposing captionTv twice.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GuideDetailBinding extends ViewDataBinding {
    public final com.google.android.material.chip.ChipGroup tagGroup;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView descriptionView;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final us.obvetra.app.core.ui.dialogs.exerciseDetails.CustomGuideView guideView;
    public final android.view.View divider;
    public final android.widget.TextView footerView;
    public final android.widget.LinearLayout leftPanel;
    public final android.widget.LinearLayout rightPanel;
    public final android.widget.TextView captionView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView swipeView;

    /**
     * Arguments are bound by position and renamed on storage, for example titleTv becomes
     * titleView, footerTv becomes footerView and descriptionTv becomes descriptionView.
     */
    protected GuideDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.chip.ChipGroup tagGroup
        , android.widget.LinearLayout container
        , android.widget.LinearLayout headerLayout
        , android.widget.TextView titleTv
        , android.widget.TextView subtitleTv
        , android.widget.TextView descriptionTv
        , androidx.core.widget.NestedScrollView scrollView
        , us.obvetra.app.core.ui.dialogs.exerciseDetails.CustomGuideView guideView
        , android.view.View divider
        , android.widget.TextView footerTv
        , android.widget.LinearLayout leftPanel
        , android.widget.LinearLayout rightPanel
        , android.widget.TextView captionTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagGroup = tagGroup;
        this.subtitleView = subtitleTv;
        this.descriptionView = descriptionTv;
        this.scrollView = scrollView;
        this.guideView = guideView;
        this.divider = divider;
        this.footerView = footerTv;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.captionView = captionTv;
        this.titleView = titleTv;
        // swipeView and captionView hold the same TextView, so text set through one name appears
        // under the other.
        this.swipeView = captionTv;
    }

}

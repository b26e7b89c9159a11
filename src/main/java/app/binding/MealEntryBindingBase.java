/*
 * Abstract binding for the log-meal sheet layout, holding its views as public final fields
 * assigned once by the constructor. Concrete subclasses pass the sixteen views and the local field
 * count, and implement setHasVideo to choose between image and video. The static inflate inflates
 * R.layout.log_meal_dialog with the default binding component through the deprecated overload,
 * which takes the component explicitly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.customs.CustomProgressButton;

/**
 * Base of the log-meal sheet: meal image or video, name, and the date, meal and servings rows above
 * a submit button. The hasVideo variable shows the video (expandedView) instead of the image
 * (collapsedView).
 */
public abstract class MealEntryBindingBase extends ViewDataBinding {
    public final LinearLayout detailsLayout;
    public final TextView dateLabel;
    public final RelativeLayout dateRow;
    public final TextView dateValue;
    public final ImageView headerLayout;
    public final ImageView mealImage;
    /**
     * collapsedView is the same ImageView as mealImage, set from the same argument, so either name
     * reaches one view.
     */
    public final ImageView collapsedView;
    public final TextView mealLabel;
    public final RelativeLayout mealRow;
    public final TextView mealValue;
    public final TextView mealName;
    public final RelativeLayout servingsRow;
    public final PlayerView playerView;
    /**
     * expandedView is the same PlayerView as playerView; the constructor assigns both from one
     * argument.
     */
    public final PlayerView expandedView;
    public final TextView servingsLabel;
    public final TextView servingsValue;
    public final CustomProgressButton submitButton;
    public final ConstraintLayout videoWrapper;

    /**
     * Protected state for subclasses; nothing in this class reads or writes it.
     */
    protected boolean expanded;

    protected MealEntryBindingBase(Object bindingComponent, View root, int localFieldCount
            , LinearLayout detailsLayout
            , TextView dateLabel
            , RelativeLayout dateRow
            , TextView dateValue
            , ImageView headerLayout
            , ImageView mealImage
            , TextView mealLabel
            , RelativeLayout mealRow
            , TextView mealValue
            , TextView mealName
            , RelativeLayout servingsRow
            , PlayerView playerView
            , TextView servingsLabel
            , TextView servingsValue
            , CustomProgressButton submitButton
            , ConstraintLayout videoWrapper
            ) {
        super(bindingComponent, root, localFieldCount);
        this.detailsLayout = detailsLayout;
        this.dateLabel = dateLabel;
        this.dateRow = dateRow;
        this.dateValue = dateValue;
        this.headerLayout = headerLayout;
        this.mealImage = mealImage;
        // Assigning one argument to two fields means eighteen view fields refer to sixteen
        // distinct views.
        this.collapsedView = mealImage;
        this.mealLabel = mealLabel;
        this.mealRow = mealRow;
        this.mealValue = mealValue;
        this.mealName = mealName;
        this.servingsRow = servingsRow;
        this.playerView = playerView;
        this.expandedView = playerView;
        this.servingsLabel = servingsLabel;
        this.servingsValue = servingsValue;
        this.submitButton = submitButton;
        this.videoWrapper = videoWrapper;
    }

    /**
     * Implemented by the concrete binding, which decides which of the two aliased views is shown.
     */
    public abstract void setHasVideo(boolean hasVideo);

    public static MealEntryBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.log_meal_dialog and returns its binding typed as this class; the shorter
     * overload calls it with the default component.
     */
    @Deprecated
    public static MealEntryBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<MealEntryBindingBase>inflateInternal(inflater, R.layout.log_meal_dialog, root, attachToRoot, bindingComponent);
    }

}

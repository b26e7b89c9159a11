/*
 * Abstract binding for the activated_day_item layout, holding the row's texts, image, divider,
 * indicator and overlay as public fields. Its constructor copies each view-facing parameter into a
 * field with a different name, and the static inflate produces the concrete binding through the
 * default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

/**
 * Base of the activated day row. completionCheck is the finished-day overlay include, the same
 * binding as dayFinishedOverlay.
 */
public abstract class DayItemBaseBinding extends ViewDataBinding {
    /**
     * The field names differ from the constructor parameters: muscleGroup comes from bodyPartTv,
     * dayTitle from dayTv, trainingDuration from minutesTv and trainingName from nameTv.
     */
    public final TextView muscleGroup;
    public final Space bottomSpace;
    public final View currentDayIndicator;
    public final TextView dayTitle;
    public final View trainingDivider;
    public final ImageView dayImage;
    public final TextView trainingDuration;
    public final TextView trainingName;
    public final ImageView completedIcon;
    /**
     * This is an included binding rather than a view, so its visibility is driven through
     * setDayFinished.
     */
    public final DayFinishedOverlayBinding dayFinishedOverlay;
    public final DayFinishedOverlayBinding completionCheck;
    public final ConstraintLayout rootLayout;
    public final LinearLayout contentBackground;

    protected DayItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView bodyPartTv
        , Space bottomSpace
        , View currentDayIndicator
        , TextView dayTv
        , View divider
        , FrameLayout imageContainer
        , ImageView imageIv
        , TextView minutesTv
        , TextView nameTv
        , ImageView overlayCheckIv
        , DayFinishedOverlayBinding dayFinishedOverlay
        , ConstraintLayout rootLayout
        , LinearLayout textContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.muscleGroup = bodyPartTv;
        this.bottomSpace = bottomSpace;
        this.currentDayIndicator = currentDayIndicator;
        this.dayTitle = dayTv;
        this.trainingDivider = divider;
        this.dayImage = imageIv;
        this.trainingDuration = minutesTv;
        this.trainingName = nameTv;
        // completedIcon is the overlayCheckIv parameter.
        this.completedIcon = overlayCheckIv;
        this.dayFinishedOverlay = dayFinishedOverlay;
        // Because both fields point to one object, calling setDayFinished through either of them
        // changes the same overlay.
        this.completionCheck = dayFinishedOverlay;
        this.rootLayout = rootLayout;
        // contentBackground is the textContainer parameter.
        this.contentBackground = textContainer;
    }

    public static DayItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the returned binding's root is inflated with the parent's
        // layout params but not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activated_day_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

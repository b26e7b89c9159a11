/*
 * Holds the views of an exercise row, including a current-round indicator, the exercise data view
 * and a finished icon, together with a dayFinished flag. Concrete subclasses receive the views
 * through the constructor and implement setDayFinished, which decides how the flag reaches the
 * views. getDayFinished only reads the stored field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import us.obvetra.app.core.ui.customs.exerciseData.CustomExerciseDataView;

/**
 * Base of the bottom-sheet exercise row: image card with a day-finished overlay, name and the
 * exercise data (reps, percentage, time).
 */
public abstract class ExerciseDetailBaseBinding extends ViewDataBinding {
    public final View currentRoundIndicator;
    public final CustomExerciseDataView detailView;
    public final LinearLayout descriptionContainer;
    public final CardView overlayCard;
    public final ImageView imageView;
    public final TextView nameView;
    public final ImageView finishedIcon;
    public final LinearLayout rootLayout;

    /**
     * Defaults to false; only subclasses can write it, through their own setDayFinished.
     */
    protected boolean dayFinished;

    protected ExerciseDetailBaseBinding(Object bindingComponent, View root, int localFieldCount
            , View currentRoundIndicator
            , CustomExerciseDataView detailView
            , LinearLayout descriptionContainer
            , CardView overlayCard
            , ImageView imageView
            , TextView nameView
            , ImageView finishedIcon
            , LinearLayout rootLayout
            ) {
        // localFieldCount goes straight to ViewDataBinding, and the views are stored exactly as
        // passed in.
        super(bindingComponent, root, localFieldCount);
        this.currentRoundIndicator = currentRoundIndicator;
        this.detailView = detailView;
        this.descriptionContainer = descriptionContainer;
        this.overlayCard = overlayCard;
        this.imageView = imageView;
        this.nameView = nameView;
        this.finishedIcon = finishedIcon;
        this.rootLayout = rootLayout;
    }

    /**
     * Returns the stored field, which stays false until a subclass assigns it.
     */
    public boolean getDayFinished() {
        return dayFinished;
    }

    /**
     * Subclasses store the value and decide which of the views it affects.
     */
    public abstract void setDayFinished(boolean dayFinished);

}

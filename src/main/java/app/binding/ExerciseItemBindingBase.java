/*
 * Abstract holder for the five views of an exercise row. It binds no data itself and declares no
 * inflate factory, so a concrete subclass creates the views and hands them in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import us.obvetra.app.core.ui.customs.CustomBadge;

/**
 * Base of an exercise row: image with a badge, name and muscle group.
 */
public abstract class ExerciseItemBindingBase extends ViewDataBinding {
    public final View bottomSpace;
    public final CustomBadge badge;
    public final ImageView exerciseImage;
    public final TextView muscleGroupText;
    public final TextView nameText;

    /**
     * The parameter order is the contract with subclasses: views are stored exactly as given, and
     * swapping the two TextView arguments would mix up name and muscle group without any error.
     */
    protected ExerciseItemBindingBase(Object bindingComponent, View root, int localFieldCount
            , View bottomSpace
            , CustomBadge badge
            , ImageView exerciseImage
            , TextView muscleGroupText
            , TextView nameText
            ) {
        super(bindingComponent, root, localFieldCount);
        this.bottomSpace = bottomSpace;
        this.badge = badge;
        this.exerciseImage = exerciseImage;
        this.muscleGroupText = muscleGroupText;
        this.nameText = nameText;
    }

}

/*
 * Abstract binding for the workout preview exercise row, holding its image, name and stats views.
 * A concrete subclass for that layout passes the views in through the constructor, and inflate is
 * the entry point that creates it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.customs.exerciseData.CustomExerciseDataView;

public abstract class ExerciseItemBinding extends ViewDataBinding {
    public final ImageView exerciseImage;
    public final TextView exerciseName;
    public final CustomExerciseDataView exerciseStats;

    protected ExerciseItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView exerciseImage
        , TextView exerciseName
        , CustomExerciseDataView exerciseStats
    ) {
        super(bindingComponent, root, localFieldCount);
        this.exerciseImage = exerciseImage;
        this.exerciseName = exerciseName;
        this.exerciseStats = exerciseStats;
    }

    /**
     * Inflates item_workout_preview_exercise with the default binding component; attachToRoot
     * decides whether the row is added to root or root is only used for layout parameters.
     */
    public static ExerciseItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_workout_preview_exercise, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

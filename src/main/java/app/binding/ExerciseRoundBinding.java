/*
 * Abstract binding for the workout preview round row: an arrow icon, the round name and a nested
 * RecyclerView of exercises. A concrete subclass passes the views in, and inflate creates that
 * subclass from item_workout_preview_round.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.leanondigital.bgainzlifestyle.R;

public abstract class ExerciseRoundBinding extends ViewDataBinding {
    public final ImageView arrowIcon;
    public final RecyclerView exerciseList;
    public final TextView roundName;

    protected ExerciseRoundBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView arrowIcon
        , RecyclerView exerciseList
        , TextView roundName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.arrowIcon = arrowIcon;
        this.exerciseList = exerciseList;
        this.roundName = roundName;
    }

    /**
     * Uses the default binding component; with attachToRoot false the returned row is not yet
     * added to root, which is what a RecyclerView adapter expects.
     */
    public static ExerciseRoundBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_workout_preview_round, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

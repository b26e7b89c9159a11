/*
 * Abstract binding for one set of a workout, with a badge icon, the set name, a round count and a
 * nested RecyclerView of rounds. A concrete subclass hands in the views, and inflate builds it
 * from item_workout_details_v2.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.leanondigital.bgainzlifestyle.R;

/**
 * Base of item_workout_details_v2 (a round of the workout preview with its exercise list).
 */
public abstract class ExerciseSetItemBinding extends ViewDataBinding {
    public final ImageView timeBadge;
    public final TextView setName;
    public final TextView roundCount;
    public final RecyclerView roundList;
    public final LinearLayout wrapper;

    /**
     * The constructor parameters keep the layout's view names while the fields use their own:
     * infoIv becomes timeBadge, nameTv setName, roundCountTv roundCount, roundRecyclerView
     * roundList and wrapperLl wrapper.
     */
    protected ExerciseSetItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView infoIv
        , TextView nameTv
        , TextView roundCountTv
        , RecyclerView roundRecyclerView
        , LinearLayout wrapperLl
    ) {
        super(bindingComponent, root, localFieldCount);
        this.timeBadge = infoIv;
        this.setName = nameTv;
        this.roundCount = roundCountTv;
        this.roundList = roundRecyclerView;
        this.wrapper = wrapperLl;
    }

    public static ExerciseSetItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_workout_details_v2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

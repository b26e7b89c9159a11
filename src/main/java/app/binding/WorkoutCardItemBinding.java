/*
 * Abstract binding for the item_workout_card layout, holding a CardView, an ImageView, a
 * CustomBadge and three text views. Its static inflate methods build a binding from that layout,
 * the short form supplying the default data binding component.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WorkoutCardItemBinding extends ViewDataBinding {
    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.ImageView imageView;
    public final us.obvetra.app.core.ui.customs.CustomBadge badgeView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView valueView;
    public final android.widget.TextView titleView;

    /**
     * Arguments keep layout-style names and are stored under short ones; cardDateTv becomes
     * valueView and cardTitleTv becomes titleView, so the title is the last argument.
     */
    protected WorkoutCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView workoutCardView
        , android.widget.ImageView workoutCardImageIv
        , us.obvetra.app.core.ui.customs.CustomBadge badge
        , android.widget.TextView cardSubtitleTv
        , android.widget.TextView cardDateTv
        , android.widget.TextView cardTitleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = workoutCardView;
        this.imageView = workoutCardImageIv;
        this.badgeView = badge;
        this.subtitleView = cardSubtitleTv;
        this.valueView = cardDateTv;
        this.titleView = cardTitleTv;
    }
    /**
     * Uses DataBindingUtil's default component and delegates to the four-argument overload.
     */
    public static WorkoutCardItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WorkoutCardItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates item_workout_card with root supplying layout parameters, attaching to it only
        // when attachToRoot is true, and returns the typed binding.
        return ViewDataBinding.<WorkoutCardItemBinding>inflateInternal(inflater, com.leanondigital.bgainzlifestyle.R.layout.item_workout_card, root, attachToRoot, component);
    }

}

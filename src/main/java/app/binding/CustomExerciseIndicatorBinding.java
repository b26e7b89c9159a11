/*
 * Abstract binding type for the custom_exercise_indicator layout, exposing the LinearLayout that
 * holds the indicators. Its static inflate builds the concrete binding through the library's
 * default component, and CustomExerciseIndicatorBinding2 is one such concrete subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

public abstract class CustomExerciseIndicatorBinding extends ViewDataBinding {
    public final LinearLayout indicatorContainer;

    protected CustomExerciseIndicatorBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout indicatorContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.indicatorContainer = indicatorContainer;
    }

    public static CustomExerciseIndicatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params and the inflated view stays
        // detached from it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.custom_exercise_indicator, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

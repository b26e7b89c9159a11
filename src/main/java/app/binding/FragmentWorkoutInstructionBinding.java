/*
 * Abstract binding for the workout mode instruction screen, keeping its got-it button, swipe
 * Lottie animation and title text. inflate builds the view tree from
 * fragment_workout_mode_instruction using the default binding component and hands back the
 * binding, whose fields hold the views passed to the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.customs.CustomProgressButton;

public abstract class FragmentWorkoutInstructionBinding extends ViewDataBinding {
    public final CustomProgressButton gotItButton;
    public final LottieAnimationView swipeAnimation;
    public final TextView titleText;

    protected FragmentWorkoutInstructionBinding(Object bindingComponent, View root, int localFieldCount
        , CustomProgressButton gotItButton
        , LottieAnimationView swipeAnimation
        , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.gotItButton = gotItButton;
        this.swipeAnimation = swipeAnimation;
        this.titleText = titleText;
    }

    public static FragmentWorkoutInstructionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to this type, so if the layout were mapped to a binding class
        // outside this hierarchy, this return would fail with ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_workout_mode_instruction, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

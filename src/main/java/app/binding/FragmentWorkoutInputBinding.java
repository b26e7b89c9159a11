/*
 * Abstract binding for the exercise values edit screen, keeping its round list, submit button and
 * toolbar. The static inflate method inflates fragment_exercise_values_edit with the default
 * binding component and returns the binding made for it, so callers get the view tree and these
 * references in one step.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.customs.CustomProgressButton;
import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;

public abstract class FragmentWorkoutInputBinding extends ViewDataBinding {
    public final RecyclerView roundList;
    public final CustomProgressButton submitButton;
    public final CustomToolbarContainer toolbar;

    protected FragmentWorkoutInputBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView roundList
        , CustomProgressButton submitButton
        , CustomToolbarContainer toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.roundList = roundList;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
    }

    public static FragmentWorkoutInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; when it is false, root
        // can still supply layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_exercise_values_edit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

/*
 * Base binding for a list screen with a level-filter RecyclerView, a program RecyclerView and a
 * loading variable whose setter a subclass implements.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.leanondigital.bgainzlifestyle.R;

public abstract class ProgramListBinding extends ViewDataBinding {
    public final RecyclerView levelFilterList;
    public final RecyclerView programList;
    /**
     * Storage for the value that the subclass's setLoading receives; the base only holds it.
     */
    protected boolean mLoading;

    protected ProgramListBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView levelFilterList
        , RecyclerView programList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.levelFilterList = levelFilterList;
        this.programList = programList;
    }

    public abstract void setLoading(boolean loading);

    public static ProgramListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Unlike the other inflate helpers in this package, this one has no overload that takes a
        // component. It always uses DataBindingUtil's default component and the
        // fragment_program_data layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_program_data, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

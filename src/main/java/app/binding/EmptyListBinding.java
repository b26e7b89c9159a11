/*
 * Holds an empty-state text view and a RecyclerView, together with an mEmpty flag that this class
 * declares but never writes. How setEmpty reaches the views is left to the concrete binding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EmptyListBinding extends ViewDataBinding {
    public final android.widget.TextView emptyText;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    protected boolean mEmpty;

    protected EmptyListBinding(Object bindingComponent, View root, int localFieldCount
        , TextView emptyText
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
    }

    public abstract void setEmpty(boolean Empty);

}

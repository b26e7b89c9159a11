/*
 * Shared base holding a name TextView and a RecyclerView; subclasses supply both views and the
 * field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NameRecyclerBaseBinding extends ViewDataBinding {
    public final TextView nameText;
    public final RecyclerView recyclerView;

    protected NameRecyclerBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView nameTv
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        // The nameTv argument is exposed under the field name nameText.
        this.nameText = nameTv;
        this.recyclerView = recyclerView;
    }
}

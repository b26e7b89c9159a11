/*
 * Abstract base that stores one ImageView, supplied by a subclass's constructor, as a public final
 * field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentInsightImageBinding extends ViewDataBinding {
    public final ImageView image;

    protected FragmentInsightImageBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView image
    ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }
}

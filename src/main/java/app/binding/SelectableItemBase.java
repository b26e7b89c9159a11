/*
 * Abstract binding base for a selectable row: it holds the six views that a subclass finds in its
 * layout and passes in, so code can reach them through this one type.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SelectableItemBase extends ViewDataBinding {
    public final View activeLine;
    public final TextView descriptionText;
    public final ImageView image;
    public final RelativeLayout imageRoot;
    public final TextView nameText;
    public final RelativeLayout overlayCheck;

    protected SelectableItemBase(Object bindingComponent, View root, int localFieldCount
        , View activeLine
        , TextView descriptionText
        , ImageView image
        , RelativeLayout imageRoot
        , TextView nameText
        , RelativeLayout overlayCheck
    ) {
        // localFieldCount goes straight to ViewDataBinding; the view fields are set after super
        // because Java requires the super call first.
        super(bindingComponent, root, localFieldCount);
        this.activeLine = activeLine;
        this.descriptionText = descriptionText;
        this.image = image;
        this.imageRoot = imageRoot;
        this.nameText = nameText;
        this.overlayCheck = overlayCheck;
    }
}

/*
 * Holds typed references to a photo item's card, date text and image. It inflates the
 * item_progress_photo layout through the data binding library, which returns the binding
 * registered for that layout cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

public abstract class ProgressPhotoItemBinding extends ViewDataBinding {
    public final androidx.cardview.widget.CardView card;
    public final TextView dateText;
    public final android.widget.ImageView photoImage;

    /**
     * Stores all three views; localFieldCount goes to the superclass as the number of observed
     * fields.
     */
    protected ProgressPhotoItemBinding(Object bindingComponent, View root, int localFieldCount
        , CardView card
        , TextView dateText
        , ImageView photoImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.dateText = dateText;
        this.photoImage = photoImage;
    }

    public static ProgressPhotoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProgressPhotoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; the cast relies on
        // item_progress_photo being bound to this class.
        return (ProgressPhotoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_progress_photo, root, attachToRoot, bindingComponent);
    }

}

/*
 * Holds the author, card, cover image and title views of a related-post item, together with a
 * related-post model that subclasses supply through an abstract setter.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import us.obvetra.app.feed.api.models.response.RelatedPostModel;

public abstract class BasePostBinding extends ViewDataBinding {
    public final TextView authorText;
    public final CardView card;
    public final ImageView coverImage;
    public final TextView titleText;

    protected BasePostBinding(Object bindingComponent, View root, int localFieldCount
        , TextView authorText
        , CardView card
        , ImageView coverImage
        , TextView titleText
    ) {
        // The views are stored as given; mapping them from the layout is left to the subclass.
        super(bindingComponent, root, localFieldCount);
        this.authorText = authorText;
        this.card = card;
        this.coverImage = coverImage;
        this.titleText = titleText;
    }

    /**
     * Nothing in this class assigns or reads it; it stays null until a subclass stores a model.
     */
    protected RelatedPostModel relatedPost;

    /**
     * Each concrete binding decides how a new model reaches the views.
     */
    public abstract void setRelatedPost(RelatedPostModel relatedPost);
}

/*
 * Base binding for a program card: a CardView with a cover image and badge, a description
 * container, texts for name, weeks, days and level, and a coming-soon overlay with its own title.
 * Subclasses pass the ten views; this base declares no variables or setters.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import us.obvetra.app.core.ui.customs.CustomBadge;

/**
 * Base of a program card: cover with a badge, name, weeks, days and level, and a coming-soon
 * overlay.
 */
public abstract class ProgramCardBaseBinding extends ViewDataBinding {
    public final CardView cardView;
    public final FrameLayout comingSoonOverlay;
    public final TextView comingSoonTitle;
    public final ImageView coverImage;
    public final CustomBadge badge;
    public final TextView daysText;
    public final LinearLayout descriptionContainer;
    public final TextView levelText;
    public final TextView nameText;
    public final TextView weeksText;

    /**
     * Parameters follow the field order exactly, so the nth argument lands in the nth field.
     * Subclass calls must keep that order, since several TextViews could be swapped without a
     * compile error.
     */
    protected ProgramCardBaseBinding(Object bindingComponent, View root, int localFieldCount
            , CardView cardView
            , FrameLayout comingSoonOverlay
            , TextView comingSoonTitle
            , ImageView coverImage
            , CustomBadge badge
            , TextView daysText
            , LinearLayout descriptionContainer
            , TextView levelText
            , TextView nameText
            , TextView weeksText
            ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.comingSoonOverlay = comingSoonOverlay;
        this.comingSoonTitle = comingSoonTitle;
        this.coverImage = coverImage;
        this.badge = badge;
        this.daysText = daysText;
        this.descriptionContainer = descriptionContainer;
        this.levelText = levelText;
        this.nameText = nameText;
        this.weeksText = weeksText;
    }

}

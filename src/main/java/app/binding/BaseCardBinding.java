/*
 * Holds the views of a program card: the card container, a circular progress bar and its frame,
 * the name, the image and the percentage text. Subclasses pass these views in. The fields are
 * public and final, so callers read them directly once construction is done.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class BaseCardBinding extends ViewDataBinding {
    public final CardView cardContainer;
    public final CircularProgressBar progressBar;
    public final TextView programName;
    public final ImageView programImage;
    public final FrameLayout progressContainer;
    public final TextView percentageText;

    protected BaseCardBinding(Object bindingComponent, View root, int localFieldCount
        , CardView cardContainer
        , CircularProgressBar progressBar
        , TextView programName
        , ImageView programImage
        , FrameLayout progressContainer
        , TextView percentageText
    ) {
        // localFieldCount goes to the base unchanged; it sets how many observable-field slots the
        // binding tracks.
        super(bindingComponent, root, localFieldCount);
        // Each view is stored exactly as passed; the base adds no casts and no null checks.
        this.cardContainer = cardContainer;
        this.progressBar = progressBar;
        this.programName = programName;
        this.programImage = programImage;
        this.progressContainer = progressContainer;
        this.percentageText = percentageText;
    }
}

/*
 * Base binding for a progress-photo screen. It holds a title, date and description text,
 * placeholder, action and submitted containers, an add-photo icon and text, a background image and
 * a progress image, close and remove icons, and a submit progress button. The subclass implements
 * setPhotoSubmitted, and the protected photoSubmitted field is available to it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import us.obvetra.app.core.ui.customs.CustomProgressButton;

/**
 * Base of fragment_workout_progress_image. setImageSelected is the callers' name of
 * setPhotoSubmitted.
 */
public abstract class ProgressPhotoDialogBase extends ViewDataBinding {
    public final FrameLayout submittedContainer;
    public final TextView addPhotoText;
    public final ImageView imageContainer;
    public final ImageView addPhotoButton;
    public final LinearLayout actionContainer;
    public final TextView dateText;
    public final TextView descriptionText;
    public final FrameLayout placeholderContainer;
    public final ImageView progressImage;
    public final ImageView closeButton;
    public final ImageView removePhotoButton;
    public final CustomProgressButton submitButton;
    public final TextView titleText;
    protected boolean photoSubmitted;

    protected ProgressPhotoDialogBase(Object bindingComponent, View root, int localFieldCount
        , FrameLayout tag3
        , TextView addYourPhotoTv
        , ImageView backgroundIv
        , ImageView cameraIv
        , LinearLayout tag2
        , TextView dateTv
        , TextView descriptionTv
        , FrameLayout tag1
        , ImageView imageIv
        , ImageView pageCloseIv
        , ImageView progressImageCloseIv
        , CustomProgressButton submitCpb
        , TextView titleTv
    ) {
        super(bindingComponent, root, localFieldCount);
        // The container parameters tag3, tag2 and tag1 become submittedContainer, actionContainer
        // and placeholderContainer respectively.
        this.submittedContainer = tag3;
        this.addPhotoText = addYourPhotoTv;
        // backgroundIv is exposed as imageContainer, and imageIv below as progressImage; both are
        // ImageViews, so they are easy to confuse.
        this.imageContainer = backgroundIv;
        this.addPhotoButton = cameraIv;
        this.actionContainer = tag2;
        this.dateText = dateTv;
        this.descriptionText = descriptionTv;
        this.placeholderContainer = tag1;
        this.progressImage = imageIv;
        this.closeButton = pageCloseIv;
        // progressImageCloseIv becomes removePhotoButton, which is distinct from pageCloseIv,
        // exposed as closeButton.
        this.removePhotoButton = progressImageCloseIv;
        this.submitButton = submitCpb;
        this.titleText = titleTv;
    }

    public abstract void setPhotoSubmitted(boolean photoSubmitted);

    /**
     * Passes the value unchanged to setPhotoSubmitted, so both names set the same state.
     */
    public void setImageSelected(boolean imageSelected) {
        setPhotoSubmitted(imageSelected);
    }
}

package us.obvetra.app.progress.api.models.response;

import com.google.gson.annotations.SerializedName;

/**
 * The user's first and latest progress photos: {"first_photo": {...}, "last_photo": {...}}.
 * The server leaves last_photo null while there is at most one photo, and both null when there
 * are none; the screens read both as objects, so the presenters fill the gaps with
 * setFirstNonEmptyPhotoModel and setLastNonEmptyPhotoModel before display.
 */
public class FirstAndLastModel {
    @SerializedName("first_photo")
    private FirstAndLastProgressPhotoModel firstPhotoModel;
    @SerializedName("last_photo")
    private FirstAndLastProgressPhotoModel lastPhotoModel;

    public FirstAndLastModel() {
    }

    public FirstAndLastProgressPhotoModel getFirstPhotoModel() {
        return firstPhotoModel;
    }

    public FirstAndLastProgressPhotoModel getLastPhotoModel() {
        return lastPhotoModel;
    }

    /**
     * Fills a missing first photo with the nearest photo there is: a last photo with an image
     * moves to the first place (a single photo is the first one, and the last card then offers
     * adding one); with no photo at all the first becomes the empty model.
     */
    public void setFirstNonEmptyPhotoModel() {
        if (lastPhotoModel != null && lastPhotoModel.isHasImageUrl()) {
            firstPhotoModel = lastPhotoModel;
            lastPhotoModel = new FirstAndLastProgressPhotoModel();
        } else {
            firstPhotoModel = new FirstAndLastProgressPhotoModel();
        }
    }

    /**
     * Fills a missing last photo with the empty model, so the last card offers adding one.
     */
    public void setLastNonEmptyPhotoModel() {
        lastPhotoModel = new FirstAndLastProgressPhotoModel();
    }
}

package us.obvetra.app.progress.api.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the user's progress photos: {"results": [...], "has_more": true}.
 */
public class PhotosPageModel {
    @SerializedName("results")
    private List<FirstAndLastProgressPhotoModel> photos = new ArrayList<>();
    @SerializedName("has_more")
    private boolean hasMore;

    public PhotosPageModel() {
    }

    /**
     * A null list from the server reads as an empty page.
     */
    public List<FirstAndLastProgressPhotoModel> getPhotos() {
        return photos != null ? photos : new ArrayList<>();
    }

    public boolean isHasMore() {
        return hasMore;
    }
}

package allphotos;

import java.util.List;

import us.obvetra.app.progress.api.models.response.FirstAndLastModel;
import us.obvetra.app.progress.api.models.response.FirstAndLastProgressPhotoModel;

/**
 * View of the all-photos screen. The presenter calls it from OkHttp's threads.
 */
public interface AllPhotosView {
    /**
     * The first and last photos, both present (empty models where there is no photo).
     */
    void onProgressLoaded(FirstAndLastModel firstAndLastModel);

    /**
     * One page of photos and whether a further page exists.
     */
    void onPhotosLoaded(List<FirstAndLastProgressPhotoModel> photos, boolean hasMore);

    /**
     * A photo was uploaded: what the screen shows is out of date and is fetched again.
     */
    void onEmpty();

    void onError(String message);
}

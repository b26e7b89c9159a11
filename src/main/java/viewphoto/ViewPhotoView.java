package viewphoto;

/**
 * View of the photo viewer. The presenter calls it from OkHttp's threads.
 */
public interface ViewPhotoView {
    void onPhotoDeleted();

    void onError(String message);
}

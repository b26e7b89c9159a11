package nophotos;

/**
 * View of the no-photos screen. The presenter calls it from OkHttp's threads.
 */
public interface NoPhotosView {
    void onPhotoUploaded();

    void onError(String message);
}

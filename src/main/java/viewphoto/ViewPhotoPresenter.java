package viewphoto;

/**
 * Presenter of the photo viewer: deletes the photo shown.
 */
public interface ViewPhotoPresenter {
    void deletePhoto(int id);

    void detachView();
}

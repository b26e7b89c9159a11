package nophotos;

import java.io.File;

/**
 * Presenter of the no-photos screen: uploads the first photo.
 */
public interface NoPhotosPresenter {
    void uploadPhoto(File file);

    void detachView();
}

package allphotos;

import java.io.File;

/**
 * Presenter of the all-photos screen.
 */
public interface AllPhotosPresenter {
    void loadFirstAndLast();

    /**
     * Pages count from 1.
     */
    void loadPhotos(int page);

    void uploadPhoto(File file);

    void detachView();
}

package allphotos;

import java.io.File;

import app.progress.data.PhotosRepository;

import us.obvetra.app.progress.api.models.response.FirstAndLastModel;

/**
 * Passes the all-photos screen's calls to PhotosRepository and its answers to the view while it
 * is attached. The view posts its own work to the UI thread.
 */
public class AllPhotosPresenterImpl implements AllPhotosPresenter {

    private final PhotosRepository repository;
    private volatile AllPhotosView view;

    public AllPhotosPresenterImpl(AllPhotosView view, PhotosRepository repository) {
        this.view = view;
        this.repository = repository;
        repository.setErrorListener(this::onError);
    }

    @Override
    public void loadFirstAndLast() {
        repository.loadFirstAndLast(this::onFirstAndLastLoaded);
    }

    @Override
    public void loadPhotos(int page) {
        repository.loadPhotos(page, (photos, hasMore) -> {
            AllPhotosView target = view;
            if (target != null) {
                target.onPhotosLoaded(photos, hasMore);
            }
        });
    }

    @Override
    public void uploadPhoto(File file) {
        repository.uploadPhoto(file, () -> {
            AllPhotosView target = view;
            if (target != null) {
                target.onEmpty();
            }
        });
    }

    @Override
    public void detachView() {
        view = null;
        repository.detach();
    }

    /**
     * Missing first or last photos are filled before display, as the screen reads both.
     */
    private void onFirstAndLastLoaded(FirstAndLastModel firstAndLastModel) {
        if (firstAndLastModel.getFirstPhotoModel() == null) {
            firstAndLastModel.setFirstNonEmptyPhotoModel();
        }
        if (firstAndLastModel.getLastPhotoModel() == null) {
            firstAndLastModel.setLastNonEmptyPhotoModel();
        }
        AllPhotosView target = view;
        if (target != null) {
            target.onProgressLoaded(firstAndLastModel);
        }
    }

    private void onError(String message) {
        AllPhotosView target = view;
        if (target != null) {
            target.onError(message);
        }
    }
}

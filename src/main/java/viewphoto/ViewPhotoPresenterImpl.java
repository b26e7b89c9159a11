/*
 * The constructor registers onError as the repository's error listener, so the delete callback and
 * errors both reach the view through one volatile field. detachView nulls that field before
 * detaching the repository, so answers arriving later on OkHttp threads are dropped.
 */
package viewphoto;

import app.progress.data.PhotosRepository;

/**
 * Passes the delete to PhotosRepository and its answer to the view while it is attached.
 */
public class ViewPhotoPresenterImpl implements ViewPhotoPresenter {

    private final PhotosRepository repository;
    private volatile ViewPhotoView view;

    public ViewPhotoPresenterImpl(ViewPhotoView view, PhotosRepository repository) {
        this.view = view;
        this.repository = repository;
        repository.setErrorListener(this::onError);
    }

    @Override
    public void deletePhoto(int id) {
        repository.deletePhoto(id, () -> {
            // Read once into a local so a detach between the null check and the call cannot null
            // it.
            ViewPhotoView target = view;
            if (target != null) {
                target.onPhotoDeleted();
            }
        });
    }

    @Override
    public void detachView() {
        view = null;
        repository.detach();
    }

    private void onError(String message) {
        ViewPhotoView target = view;
        if (target != null) {
            target.onError(message);
        }
    }
}

/*
 * Forwards uploads to PhotosRepository and routes its results back to the view. Success arrives
 * through a callback passed with each upload, and errors through the one listener registered in
 * the constructor. detachView() clears the volatile view and detaches the repository. Both paths
 * read the view once into a local and skip it when null, so late answers are dropped.
 */
package nophotos;

import java.io.File;

import app.progress.data.PhotosRepository;

/**
 * Passes the upload to PhotosRepository and its answer to the view while it is attached.
 */
public class NoPhotosPresenterImpl implements NoPhotosPresenter {

    private final PhotosRepository repository;
    private volatile NoPhotosView view;

    public NoPhotosPresenterImpl(NoPhotosView view, PhotosRepository repository) {
        this.view = view;
        this.repository = repository;
        repository.setErrorListener(this::onError);
    }

    @Override
    public void uploadPhoto(File file) {
        repository.uploadPhoto(file, () -> {
            NoPhotosView target = view;
            if (target != null) {
                target.onPhotoUploaded();
            }
        });
    }

    @Override
    public void detachView() {
        view = null;
        repository.detach();
    }

    private void onError(String message) {
        NoPhotosView target = view;
        if (target != null) {
            target.onError(message);
        }
    }
}

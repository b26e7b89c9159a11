package modules;

import com.google.gson.Gson;

import config.AppConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import viewphoto.ViewPhotoView;
import app.progress.data.PhotosRepository;
import viewphoto.ViewPhotoPresenter;
import viewphoto.ViewPhotoPresenterImpl;

/**
 * Screen module of the photo viewer (ViewPhotoFragment): the view it was made with, the photo
 * requests and the presenter over both.
 */
public class ViewPhotoModule {

    private final ViewPhotoView view;

    public ViewPhotoModule(ViewPhotoView view) {
        this.view = view;
    }

    public ViewPhotoView provideView() {
        return view;
    }

    /**
     * A new request object on each call, from the app's network singletons and bus.
     */
    public PhotosRepository provideRepository(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig appConfig) {
        return new PhotosRepository(gson, client, requestBuilder, appConfig);
    }

    public ViewPhotoPresenter providePresenter(ViewPhotoView view, PhotosRepository repository) {
        return new ViewPhotoPresenterImpl(view, repository);
    }
}

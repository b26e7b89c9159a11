package modules;

import com.google.gson.Gson;

import config.AppConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import nophotos.NoPhotosView;
import app.progress.data.PhotosRepository;
import nophotos.NoPhotosPresenter;
import nophotos.NoPhotosPresenterImpl;

/**
 * Screen module of the no-photos screen (NoPhotosFragment): the view it was made with, the photo
 * requests and the presenter over both.
 */
public class NoPhotosModule {

    private final NoPhotosView view;

    public NoPhotosModule(NoPhotosView view) {
        this.view = view;
    }

    public NoPhotosView provideView() {
        return view;
    }

    /**
     * A new request object on each call, from the app's network singletons and bus.
     */
    public PhotosRepository provideRepository(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig appConfig) {
        return new PhotosRepository(gson, client, requestBuilder, appConfig);
    }

    public NoPhotosPresenter providePresenter(NoPhotosView view, PhotosRepository repository) {
        return new NoPhotosPresenterImpl(view, repository);
    }
}

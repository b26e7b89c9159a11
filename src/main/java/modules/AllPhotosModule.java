package modules;

import com.google.gson.Gson;

import config.AppConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import allphotos.AllPhotosView;
import app.progress.data.PhotosRepository;
import allphotos.AllPhotosPresenter;
import allphotos.AllPhotosPresenterImpl;

/**
 * Screen module of the all-photos screen (AllPhotosFragment): the view it was made with, the photo
 * requests and the presenter over both.
 */
public class AllPhotosModule {

    private final AllPhotosView view;

    public AllPhotosModule(AllPhotosView view) {
        this.view = view;
    }

    public AllPhotosView provideView() {
        return view;
    }

    /**
     * A new request object on each call, from the app's network singletons and bus.
     */
    public PhotosRepository provideRepository(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig appConfig) {
        return new PhotosRepository(gson, client, requestBuilder, appConfig);
    }

    public AllPhotosPresenter providePresenter(AllPhotosView view, PhotosRepository repository) {
        return new AllPhotosPresenterImpl(view, repository);
    }
}

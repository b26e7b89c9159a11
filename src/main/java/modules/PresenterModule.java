package modules;

import com.google.gson.Gson;

import config.AppConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.midazo.interactor.MidaZoManager;
import app.midazo.presenter.MidaZoListener;
import app.midazo.presenter.MidaZoPresenter;
import app.midazo.presenter.MidaZoView;

/**
 * Screen module of workout mode v2 (MidaZoNewActivity): the screen it was made with, the
 * workout-mode request class and the presenter over both.
 */
public class PresenterModule {

    private final MidaZoListener listener;

    public PresenterModule(MidaZoListener listener) {
        this.listener = listener;
    }

    MidaZoManager provideManager(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig appConfig) {
        return new MidaZoManager(gson, client, requestBuilder, appConfig);
    }

    MidaZoView providePresenter(MidaZoManager manager) {
        return new MidaZoPresenter(listener, manager);
    }
}

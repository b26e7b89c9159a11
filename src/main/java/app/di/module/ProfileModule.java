/*
 * Keeps one DetailsView from construction and builds profile types on request. createRepository
 * returns a DetailsPresenterImpl over a view and a ProfileRemoteApi. createRemoteApi returns a
 * ProfileRemoteApi over Gson, OkHttp and AppConfig.
 */
package app.di.module;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import config.AppConfig;
import remote.ProfileRemoteApi;
import app.workoutdetails.DetailsPresenter;
import app.workoutdetails.DetailsPresenterImpl;
import app.workoutdetails.DetailsView;

/**
 * Provides the details presenter, built from the remote api and the details view
 */

public class ProfileModule {

    private DetailsView localSource;

    public ProfileModule(DetailsView localSource) {
        this.localSource = localSource;
    }

    /**
     * Takes the view as a parameter instead of reading the field, so the caller decides which view
     * the presenter is bound to.
     */
    DetailsPresenter createRepository(DetailsView localSource,
                                      ProfileRemoteApi remoteApi) {
        return new DetailsPresenterImpl(localSource, remoteApi);
    }

    ProfileRemoteApi createRemoteApi(Gson gson,
                                     OkHttpClient client,
                                     Request.Builder requestBuilder,
                                     AppConfig appConfig) {
        return new ProfileRemoteApi(gson, client, requestBuilder, appConfig);
    }

    DetailsView getLocalSource() {
        return localSource;
    }

}

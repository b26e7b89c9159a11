/*
 * Holds the LocalCache passed at construction and builds what the network factories ask for: a new
 * RemoteApi from the HTTP dependencies, and a RepositoryImpl that combines a cache with that API.
 */
package app.di.network2;

import com.google.gson.Gson;

import ic.RemoteApi;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import pc.LocalCache;
import restday.RestDayPresenter;
import pc.RepositoryImpl;

import config.AppConfig;

public class NetworkModule {

    private LocalCache cache;

    public NetworkModule(LocalCache cache) {
        super();
        this.cache = cache;
    }

    RestDayPresenter provideRepository(LocalCache cache, RemoteApi api) {
        return new RepositoryImpl(cache, api);
    }

    RemoteApi provideApi(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig appConfig) {
        return new RemoteApi(gson, client, requestBuilder, appConfig);
    }

    LocalCache getCache() {
        return cache;
    }
}

/*
 * Keeps one NutritionLocalSource from construction for the local factory, and builds the other
 * nutrition types on request. createRepository wraps a local source and a remote api in
 * NutritionRepositoryImpl. createRemoteApi creates a NutritionRemoteApi from Gson, OkHttp and
 * AppConfig.
 */
package app.di.module;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import config.AppConfig;
import nutritiondata.NutritionLocalSource;
import presenter.NutritionRepository;
import nutritiondata.NutritionRepositoryImpl;
import remote.NutritionRemoteApi;

/**
 * Provides the nutrition repository, built from the remote api and the local source
 */

public class NutritionModule {

    private NutritionLocalSource localSource;

    public NutritionModule(NutritionLocalSource localSource) {
        this.localSource = localSource;
    }

    /**
     * Reads its parameters rather than the stored field, so the caller chooses which local source
     * backs the repository.
     */
    NutritionRepository createRepository(NutritionLocalSource localSource,
                                         NutritionRemoteApi remoteApi) {
        return new NutritionRepositoryImpl(localSource, remoteApi);
    }

    NutritionRemoteApi createRemoteApi(Gson gson,
                                       OkHttpClient client,
                                       Request.Builder requestBuilder,
                                       AppConfig appConfig) {
        return new NutritionRemoteApi(gson, client, requestBuilder, appConfig);
    }

    NutritionLocalSource getLocalSource() {
        return localSource;
    }

}

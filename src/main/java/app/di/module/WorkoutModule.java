/*
 * Keeps one WorkoutLocalSource from construction for the local factory and builds the other
 * workout types on request. WorkoutRepositoryImpl is built over a local source and a remote api,
 * and WorkoutRemoteApi over Gson, OkHttp and AppConfig.
 */
package app.di.module;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import config.AppConfig;
import remote.WorkoutRemoteApi;
import workout.WorkoutLocalSource;
import workout.WorkoutRepository;
import workout.WorkoutRepositoryImpl;

/**
 * Provides the workout repository, built from the remote api and the local source
 */

public class WorkoutModule {

    private WorkoutLocalSource localSource;

    public WorkoutModule(WorkoutLocalSource localSource) {
        this.localSource = localSource;
    }

    /**
     * Reads its parameters rather than the stored field, so the caller chooses which local source
     * backs the repository.
     */
    WorkoutRepository createRepository(WorkoutLocalSource localSource,
                                       WorkoutRemoteApi remoteApi) {
        return new WorkoutRepositoryImpl(localSource, remoteApi);
    }

    WorkoutRemoteApi createRemoteApi(Gson gson,
                                     OkHttpClient client,
                                     Request.Builder requestBuilder,
                                     AppConfig appConfig) {
        return new WorkoutRemoteApi(gson, client, requestBuilder, appConfig);
    }

    WorkoutLocalSource getLocalSource() {
        return localSource;
    }
}

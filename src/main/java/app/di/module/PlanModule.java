/*
 * Holds one PlanLocalSource from construction and builds the plan types the factories here ask
 * for. PlanRepositoryImpl is built over a local source and a remote api, and PlanRemoteApi over
 * Gson, OkHttp and AppConfig.
 */
package app.di.module;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import config.AppConfig;
import plan.PlanLocalSource;
import progressimage.PlanRepository;
import plan.PlanRepositoryImpl;
import remote.PlanRemoteApi;

// Provides the plan repository, built from the remote api and the local source
public class PlanModule {

    private PlanLocalSource localSource;

    public PlanModule(PlanLocalSource localSource) {
        this.localSource = localSource;
    }

    /**
     * Uses its parameter and not the stored field, so the caller decides which local source the
     * repository gets.
     */
    PlanRepository createRepository(PlanLocalSource localSource,
                                    PlanRemoteApi remoteApi) {
        return new PlanRepositoryImpl(localSource, remoteApi);
    }

    PlanRemoteApi createRemoteApi(Gson gson,
                                  OkHttpClient client,
                                  Request.Builder requestBuilder,
                                  AppConfig appConfig) {
        return new PlanRemoteApi(gson, client, requestBuilder, appConfig);
    }

    PlanLocalSource getLocalSource() {
        return localSource;
    }

}

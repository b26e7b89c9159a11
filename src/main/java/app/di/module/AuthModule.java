/*
 * Holds one AuthLocalSource from construction and builds the auth types the factories in this
 * package request. The repository is made over a local source and a remote api, and AuthRemoteApi
 * is made over Gson, OkHttp and AppConfig.
 */
package app.di.module;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import authdata.AuthLocalSource;
import authdata.AuthRepository;
import authdata.AuthRepositoryImpl;
import config.AppConfig;
import remote.AuthRemoteApi;

// Provides the auth repository, built from the remote api and the local source
public class AuthModule {

    private AuthLocalSource localSource;

    public AuthModule(AuthLocalSource localSource) {
        this.localSource = localSource;
    }

    /**
     * Uses its parameter and not the stored field, so the caller decides which local source the
     * repository gets.
     */
    AuthRepository createRepository(AuthLocalSource localSource,
                                    AuthRemoteApi remoteApi) {
        return new AuthRepositoryImpl(localSource, remoteApi);
    }

    AuthRemoteApi createRemoteApi(Gson gson,
                                  OkHttpClient client,
                                  Request.Builder requestBuilder,
                                  AppConfig appConfig) {
        return new AuthRemoteApi(gson, client, requestBuilder, appConfig);
    }

    AuthLocalSource getLocalSource() {
        return localSource;
    }

}

/*
 * Holds the SignInRouter given at construction and builds the ApiCallback and SignInViewRouter
 * objects that the provider classes in this package request.
 */
package app.di.repository;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import signin.presenter.SignInRouter;
import signin.presenter.SignInView;
import signin.presenter.SignInViewRouter;

import config.AppConfig;

import app.api.remote.ApiCallback;

public class RepositoryModule {
    private SignInRouter dataSource;

    public RepositoryModule(SignInRouter dataSource){
        this.dataSource = dataSource;
    }

    /**
     * Uses its argument, not the stored field. When the argument comes from DataSourceProvider
     * over this same module, both are the same object.
     */
    SignInView createRepository(SignInRouter dataSource, ApiCallback api) {
        return new SignInViewRouter(dataSource, api);
    }

    ApiCallback createApi(Gson gson, OkHttpClient client, Request.Builder builder, AppConfig mConfig) {
        return new ApiCallback(gson, client, builder, mConfig);
    }

    SignInRouter getDataSource() {
        return dataSource;
    }
}

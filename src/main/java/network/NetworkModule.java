package network;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.password.ChangePasswordApi;

import config.AppConfig;

import service.ApiInterceptors;
import service.ApiService;

/**
 * The change-password screen's module (di.component.ServiceComponent): holds the screen as its
 * ApiService and makes the request class and the presenter. Its package-private methods are called
 * by the factories in this package.
 */
public class NetworkModule {

    private final ApiService view;

    public NetworkModule(ApiService view) {
        this.view = view;
    }

    /**
     * Always the instance given to the constructor.
     */
    ApiService getApiService() {
        return view;
    }

    ChangePasswordApi createRepository(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig appConfig) {
        return new ChangePasswordApi(gson, client, requestBuilder, appConfig);
    }

    /**
     * The presenter hands the view to the request class in its constructor.
     */
    ApiInterceptors createInterceptors(ApiService view, ChangePasswordApi api) {
        return new ApiInterceptors(view, api);
    }
}

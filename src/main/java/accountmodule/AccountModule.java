package accountmodule;

import com.google.gson.Gson;

import accountdata.UserCallback;
import accountdata.UserPresenter;
import accountdata.UserView;

import config.AppConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import user.api.UserRequests;

/**
 * Module of the account screen: its view (given here), the user request class and the presenter.
 * The factories beside it call these methods.
 */
public class AccountModule {

    private final UserView view;

    public AccountModule(UserView view) {
        this.view = view;
    }

    UserRequests provideRequests(Gson gson, OkHttpClient okHttpClient, Request.Builder requestBuilder, AppConfig appConfig) {
        return new UserRequests(gson, okHttpClient, requestBuilder, appConfig);
    }

    UserCallback providePresenter(UserRequests requests, AppConfig appConfig) {
        return new UserPresenter(view, requests, appConfig);
    }
}

/*
 * Sends a logout POST with an empty body and reports the outcome to a LogOutCallback, which must
 * be set before logOut is called.
 */
package user.api;

import com.google.gson.Gson;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import network.ApiRequestBase;

import settingsview.LogOutCallback;

import logging.Logger;

import us.obvetra.app.profile.api.models.response.settings.LogOutModelData;

import config.AppConfig;

public class LogOutRequest extends ApiRequestBase {
    private LogOutCallback callback;

    public LogOutRequest(Gson gson, OkHttpClient okHttpClient, Request.Builder requestBuilder, AppConfig appConfig) {
        super(gson, okHttpClient, requestBuilder, appConfig);
    }

    /**
     * When offline, the callback gets the no-connection message at once and no call is made;
     * otherwise OkHttp runs the call and answers in onResponse on a worker thread.
     */
    private void enqueueRequest(final Request request) {
        if(isNetworkAvailable()){
            getClient().newCall(request).enqueue(this);
        } else {
            callback.showError(strings.getmNoInternetConnection());
        }
    }

    public void logOut() {
        enqueueRequest(
                getRequestBuilder()
                        .url("https://api.fitness-backend.example/api/v1.0/logout")
                        .post(emptyBody)
                        .build()
        );
    }

    /**
     * Replaces any earlier callback; later answers go to the new one.
     */
    public void setCallback(LogOutCallback callback){
        this.callback = callback;
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            // body().string() reads the whole body and closes it; a null body throws and lands in
            // the catch below.
            LogOutModelData logOutModelData = getGson().fromJson(response.body().string(), LogOutModelData.class);
            // Success needs both isSuccess and HTTP 200; read or parse errors are logged and
            // reported to the callback as an error.
            if(logOutModelData.isSuccess() && response.code() == 200){
                callback.onLoggedOut();
            }else{
                callback.showError(logOutModelData.getErrorMessage());
            }
        } catch (Exception e) {
            Logger.log(e);
            callback.showError(strings.getmParseResponseErrorMsg());
        }

    }

}

/*
 * Fetches the profile for the Home tab. fetchProfile enqueues a GET with this object as the OkHttp
 * callback; onResponse parses the body into ProfileModelData and reports either the data or the
 * server's error message; onFailure reports the no-connection text. The listener must be set
 * before fetchProfile, since every path calls it.
 */
package home;

import com.google.gson.Gson;

import java.io.IOException;

import config.AppConfig;

import logging.Logger;

import network.ApiRequestBase;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import us.obvetra.app.profile.api.models.response.profile.ProfileModel;
import us.obvetra.app.profile.api.models.response.profile.ProfileModelData;

/**
 * Loads what the Home tab shows: the user's profile with the activated programs. Answers reach
 * the listener on OkHttp's thread.
 */
public class HomeRequests extends ApiRequestBase {

    /**
     * Implemented by HomeFragment; both methods may be called on a non-UI thread.
     */
    public interface HomeRequestListener {
        void onProfileLoaded(ProfileModel profile);

        void onError(String message);
    }

    private HomeRequestListener listener;

    public HomeRequests(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig appConfig) {
        super(gson, client, requestBuilder, appConfig);
    }

    public void setListener(HomeRequestListener listener) {
        this.listener = listener;
    }

    /**
     * GET white-label/user/profile. With no network the listener gets the no-connection text at
     * once, on the calling thread.
     */
    public void fetchProfile() {
        if (isNetworkAvailable()) {
            getClient().newCall(getRequestBuilder()
                    .url("https://api.backend.example/api/v1.0/white-label/user/profile")
                    .get()
                    .build()).enqueue(this);
        } else {
            listener.onError(translateModel.getmNoInternetConnection());
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            // Any exception in this block, including a null body or JSON that does not fit, goes
            // to the catch and is reported as the generic parse error.
            ProfileModelData modelData = getGson().fromJson(response.body().string(), ProfileModelData.class);
            // A success flag with null data counts as an error, so onProfileLoaded never receives
            // null.
            if (modelData.isSuccess() && modelData.getData() != null) {
                listener.onProfileLoaded(modelData.getData());
            } else {
                listener.onError(modelData.getErrorMessage());
            }
        } catch (Exception e) {
            listener.onError(translateModel.getmParseResponseErrorMsg());
            Logger.logException(e);
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // The base class's failure handling runs first; then the listener gets the no-connection
        // text, whatever the IOException was.
        super.onFailure(call, e);
        listener.onError(translateModel.getmNoInternetConnection());
    }
}

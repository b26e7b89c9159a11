/*
 * Sends two profile requests through the shared base class and reports results to a
 * ProfileApiListener. Each public method stores the request kind in the shared requestType field
 * before enqueuing. onResponse switches on that field to choose how to parse, so every response is
 * read as the most recently sent kind. The listener must be set before any request, since both the
 * offline branch and onResponse call it.
 */
package app.network;

import com.google.gson.Gson;

import network.ApiRequestBase;
import network.JsonMediaType;

import app.profile.ProfileApiListener;

import logging.Logger;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import requests.RequestType;

import config.AppConfig;

import us.obvetra.app.core.api.models.response.welcomeMsgSeen.SetWelcomeMessageSeenModelData;
import us.obvetra.app.profile.api.models.postModels.UpdateUserPostModel;
import us.obvetra.app.profile.api.models.response.fetchUser.FetchUserModel;
import us.obvetra.app.profile.api.models.response.userUpdate.UserUpdateModelData;

public class ProfileApiClient extends ApiRequestBase {

    private ProfileApiListener listener;
    public ProfileApiClient(Gson mGson, OkHttpClient httpClient, Request.Builder requestBuilder, AppConfig appConfig) {
        super(mGson, httpClient, requestBuilder, appConfig);
    }

    /**
     * When offline no call is made, and the listener gets the translated no-connection message at
     * once. Otherwise OkHttp delivers the result to this object's onResponse on its own callback
     * thread.
     */
    private void sendRequest(Request request) {
        if (isNetworkAvailable()) {
            getClient().newCall(request).enqueue(this);
        } else {
            listener.onError(translateModel.getmNoInternetConnection());
        }
    }

    public void setListener(ProfileApiListener listener) {
        this.listener = listener;
    }

    public void sendWelcomeMessageSeen() {
        // Set before building the request so the switch in onResponse picks the welcome-message
        // parse.
        requestType = RequestType.SET_WELCOME_MESSAGE_SEEN;
        sendRequest(getRequestBuilder()
                .url("https://api.fitness-platform.example/api/v1.0/white-label/user/welcome-message-seen")
                .post(emptyBody)
                .build());
    }

    public void updateUser(UpdateUserPostModel postModel) {
        requestType = RequestType.UPDATE_USER;
        // The post model is serialized with the shared Gson instance and sent as a JSON body.
        RequestBody requestBody = RequestBody.create(getGson().toJson(postModel), JsonMediaType.MEDIA_TYPE);
        sendRequest(getRequestBuilder()
                .url("https://api.fitness-platform.example/api/v1.0/white-label/user")
                .post(requestBody)
                .build());
    }
    @Override
    public void onResponse(Call call, Response response) {
        // Any exception while reading or parsing, such as a null body or JSON Gson cannot map, is
        // reported as the generic parse error and logged.
        try {
            switch (requestType) {
                case SET_WELCOME_MESSAGE_SEEN:
                    String serializedString = response.body().string();
                    SetWelcomeMessageSeenModelData welcomeMessageSeenModelData = getGson().fromJson(serializedString, SetWelcomeMessageSeenModelData.class);
                    // A welcome-message response that does not report success produces no listener
                    // call.
                    if (welcomeMessageSeenModelData.isSuccess()) {
                        listener.onWelcomeMessageSeen();
                    }
                    break;

                case UPDATE_USER:
                    String modelString = response.body().string();
                    UserUpdateModelData modelData = getGson().fromJson(modelString, UserUpdateModelData.class);
                    // On failure the server's own error message goes to the listener. On success
                    // the returned user model is passed on.
                    if (modelData.isSuccess()) {
                        FetchUserModel user = modelData.getData();
                        listener.onUserUpdated(user);
                    } else {
                        listener.onError(modelData.getErrorMessage());
                    }
                    break;
            }
        } catch (Exception e) {
            listener.onError(translateModel.getmParseResponseErrorMsg());
            Logger.logException(e);
        }
    }

}

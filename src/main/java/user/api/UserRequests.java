/*
 * Runs the account HTTP calls (deleting the account, fetching the user, updating the user) and
 * passes each parsed answer to a UserCallback. Each request method sets requestType, builds the
 * request and hands it to enqueueRequest. onResponse then switches on requestType to pick the
 * model class and the callback method. The callback must be set before any request, because the
 * offline branch and every response path call it.
 */
package user.api;

import com.google.gson.Gson;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import network.ApiRequestBase;
import network.JsonMediaType;

import userview.UserCallback;

import logging.Logger;

import requests.RequestType;

import us.obvetra.app.MainApplication;
import us.obvetra.app.profile.api.models.postModels.UpdateUserPostModel;
import us.obvetra.app.profile.api.models.response.DeleteAccountModelData;
import us.obvetra.app.profile.api.models.response.fetchUser.FetchUserModel;
import us.obvetra.app.profile.api.models.response.fetchUser.FetchUserModelData;
import us.obvetra.app.profile.api.models.response.userUpdate.UserUpdateModelData;

import config.AppConfig;

public class UserRequests extends ApiRequestBase {

    private UserCallback callback;
    /**
     * Set by the request method just before enqueueing; onResponse reads it to know which model to
     * parse.
     */
    private RequestType requestType;
    private FetchUserModel user = new FetchUserModel();

    public UserRequests(Gson gson, OkHttpClient okHttpClient, Request.Builder requestBuilder, AppConfig appConfig) {
        super(gson, okHttpClient, requestBuilder, appConfig);
    }

    /**
     * Offline, the error is reported at once and no call is made. Online, OkHttp calls onResponse
     * on one of its worker threads, so callbacks arrive off the main thread.
     */
    private void enqueueRequest(final Request request) {
        if (isNetworkAvailable()) {
            getClient().newCall(request).enqueue(this);
        } else {
            callback.showError(strings.getmNoInternetConnection());
        }
    }
    /**
     * POST with an empty body; success is judged only by the parsed isSuccess flag.
     */
    public void deleteAccount() {
        requestType = RequestType.DELETE_ACCOUNT;
        Request request = getRequestBuilder()
                .url("https://api.fitness-backend.example/api/v1.0/white-label/user/delete-account")
                .post(emptyBody)
                .build();

        enqueueRequest(request);
    }

    /**
     * GET on the user endpoint; the parsed data goes to onUserFetched.
     */
    public void fetchUser(){
        requestType = RequestType.FETCH_USER_DATA;
        Request request = getRequestBuilder()
                .url("https://api.fitness-backend.example/api/v1.0/white-label/user/")
                .get()
                .build();

        enqueueRequest(request);
    }

    /**
     * Replaces any earlier callback; answers still in flight report to whichever callback is set
     * when they arrive.
     */
    public void setCallback(UserCallback callback){
        this.callback = callback;
    }

    public void updateUser(UpdateUserPostModel updateUserModel) {
        // The cached user changes only through the server's answer (onUserUpdated carries the
        // updated user), so a failed or offline update leaves it as it was.
        requestType = RequestType.UPDATE_USER;

        // The update model is serialised to JSON by the same Gson that parses the answers.
        RequestBody requestBody = RequestBody.create(getGson().toJson(updateUserModel), JsonMediaType.JSON);

        Request request = getRequestBuilder()
                .url("https://api.fitness-backend.example/api/v1.0/white-label/user")
                .post(requestBody)
                .build();

        enqueueRequest(request);
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            // The body is read once per response. Any exception, such as a parse error or a null
            // body, is logged and reported to the callback through showError.
            switch (requestType){
                case DELETE_ACCOUNT:
                    DeleteAccountModelData responseDataModel = getGson().fromJson(response.body().string(), DeleteAccountModelData.class);
                    if(responseDataModel.isSuccess()){
                        callback.onAccountDeleted();
                    }else{
                        callback.showError(responseDataModel.getErrorMessage());
                    }
                    break;

                case UPDATE_USER:
                    UserUpdateModelData updateUserModelData = getGson().fromJson(response.body().string(), UserUpdateModelData.class);
                    // Unlike delete and fetch, an update also needs HTTP 200: a body with
                    // isSuccess true under status 201 is still reported through showError.
                    if(updateUserModelData.isSuccess() && response.code() == 200){
                        callback.onUserUpdated(updateUserModelData.getData());
                    }else{
                        callback.showError(updateUserModelData.getErrorMessage());
                    }
                    break;

                case FETCH_USER_DATA:
                    FetchUserModelData fetchUserModelData = getGson().fromJson(response.body().string(), FetchUserModelData.class);
                    if(fetchUserModelData.isSuccess()){
                        callback.onUserFetched(fetchUserModelData.getData());
                    }else{
                        callback.showError(fetchUserModelData.getErrorMessage());
                    }
                    break;
            }


        } catch (Exception e) {
            Logger.log(e);
            callback.showError(strings.getmParseResponseErrorMsg());
        }
    }
}

/*
 * Builds GET and JSON POST requests for translations, basic user data, token refresh and payment
 * validation, and sends them through the client from ApiRequestBase. Each public request method
 * first stores its RequestType in the shared requestType field, and sendRequest copies that value
 * into the Callback it enqueues. When a response arrives, the private onResponse switches on that
 * copy, parses the body with Gson into the matching model and reports the outcome to the
 * SignInApiListener. Any exception in that handler ends in one generic parse-error message.
 */
package app.api.remote;

import com.google.gson.Gson;

import java.io.IOException;

import network.ApiRequestBase;
import network.JsonMediaType;

import logging.Logger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import requests.RequestType;

import signin.presenter.SignInApiListener;

import us.obvetra.app.MainApplication;
import us.obvetra.app.payment.api.models.postModels.VerifyPaymentPostModel;
import us.obvetra.app.payment.api.models.response.VerifyPaymentModelData;
import us.obvetra.app.profile.api.models.response.fetchUser.FetchUserModelData;
import us.obvetra.app.signIn.api.models.post.refreshToken.RefreshTokenPostModel;
import us.obvetra.app.signIn.api.models.response.signIn.OauthResponseModel;
import us.obvetra.app.welcome.api.models.TranslateModel;
import us.obvetra.app.welcome.api.models.TranslateModelData;

import config.AppConfig;

/**
 * Sends sign-in related requests. Each request is enqueued with its own Callback, which keeps the
 * requestType of that request, so each response is parsed by the type of the request it answers.
 * setListener must be called before any request, because the offline path and every response call
 * listener.
 */
public class ApiCallback extends ApiRequestBase {

    private SignInApiListener listener;
    /**
     * Overwritten by every request method before sending, so it holds the type of the latest
     * request, not necessarily the one whose response is being handled.
     */
    private RequestType requestType;

    public ApiCallback(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig appConfig) {
        super(gson, client, requestBuilder, appConfig);
    }

    private void sendRequest(Request request) {
        // Copied before enqueue because a request started while this one is in flight rewrites the
        // field; this Callback reads only its own copy.
        final RequestType type = requestType;
        // When offline no call is made and the listener gets the configured no-internet message
        // instead.
        if (isNetworkAvailable())
            client().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Failures go to the inherited onFailure and never reach the switch below.
                    ApiCallback.this.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    ApiCallback.this.onResponse(type, response);
                }
            });
        else listener.showMessage(config.getmNoInternetConnection());
    }

    public void fetchTranslate() {
        requestType = RequestType.GET_TRANSLATE;
        Request request = requestBuilder()
                .url("https://api.backend.example/api/v1.0/white-label/translate")
                .get()
                .build();
        sendRequest(request);
    }

    public void fetchUserBasic() {
        requestType = RequestType.FETCH_USER_DATA_BASIC;

        Request request = requestBuilder()
                .url("https://api.backend.example/api/v1.0/white-label/user/basic")
                .get()
                .build();
        sendRequest(request);
    }

    public void refreshToken(RefreshTokenPostModel refreshTokenPostModel) {

        requestType = RequestType.REFRESH_TOKEN;
        // Serialized with the injected Gson and sent with JsonMediaType.JSON as the body's content
        // type.
        String json = gson().toJson(refreshTokenPostModel);
        RequestBody body = RequestBody.create(json, JsonMediaType.JSON);
        Request request = requestBuilder()
                .url("https://api.backend.example/api/v1.0/oauth/token")
                .post(body)
                .build();
        sendRequest(request);
    }

    public void setListener(SignInApiListener listener) {
        this.listener = listener;
    }



    public void verifyPayment(VerifyPaymentPostModel verifyPaymentPostModel) {

        requestType = RequestType.VERIFY_PAYMENT;
        String json = gson().toJson(verifyPaymentPostModel);
        RequestBody body = RequestBody.create(json, JsonMediaType.JSON);
        Request request = requestBuilder()
                .url("https://api.backend.example/api/v1.0/white-label/google-pay/validate")
                .post(body)
                .build();
        sendRequest(request);
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Reads the field, so it parses with whatever type the latest request set; the enqueued
        // Callbacks use the private overload instead.
        onResponse(requestType, response);
    }

    /**
     * enqueue delivers this on an OkHttp worker thread, so listener calls run off the main thread.
     * requestType is the type of the request this response answers, kept by its Callback.
     */
    private void onResponse(RequestType requestType, Response response) {
        try {

            // A null type makes this switch throw NullPointerException, which the catch turns into
            // the parse-error message; a type without a case here calls no listener method.
            switch (requestType) {

                case VERIFY_PAYMENT:
                    // Success is judged by the parsed model's isSuccess, not by the HTTP status;
                    // string() reads the whole body and closes it.
                    VerifyPaymentModelData verifyPaymentModelData = gson().fromJson(response.body().string(), VerifyPaymentModelData.class);
                    if (verifyPaymentModelData.isSuccess()) {
                        listener.showSignInForm();
                    } else {
                        listener.showMessage(verifyPaymentModelData.getErrorMessage());
                    }
                    break;

                case FETCH_USER_DATA_BASIC:
                    FetchUserModelData body = gson().fromJson(response.body().string(), FetchUserModelData.class);
                    if (body.isSuccess()) {
                        listener.showUserProfile(body.getData());
                    } else {
                        listener.showMessage(body.getErrorMessage());
                    }
                    break;

                case REFRESH_TOKEN:
                    OauthResponseModel oauthResponseModel;
                    // Only status 200 is parsed; any other status, such as 401, skips the body and
                    // sends the user to registration.
                    if (response.code() == 200) {
                        oauthResponseModel = gson().fromJson(response.body().string(), OauthResponseModel.class);
                        listener.onOauthSuccess(oauthResponseModel);
                    } else {
                        // Closed by hand because this branch never reads the body, which is what
                        // would otherwise close it.
                        response.close();
                        listener.showRegister();
                    }
                    break;


                case GET_TRANSLATE:
                    // The body is parsed before the status is checked, so a non-JSON error body
                    // goes straight to the catch below.
                    TranslateModelData model = gson().fromJson(response.body().string(), TranslateModelData.class);
                    if (response.code() == 200 && model.isDataNotNull()) {
                        MainApplication.setTranslations((TranslateModel) model.getData());
                        listener.showWelcome();
                    } else if (response.code() == 406) {
                        listener.showMessage(model.getErrorMessage());
                        listener.onSignedIn();
                    } else {
                        listener.showMessage(model.getErrorMessage());
                    }
                    break;
            }

        } catch (Exception e) {
            // Covers Gson errors, I/O errors from string(), and null bodies or models; the user
            // sees one generic message and the exception is logged.
            listener.showMessage( config.getmParseResponseErrorMsg());
            Logger.logError(e);
        }
    }

}

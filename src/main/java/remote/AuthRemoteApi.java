/*
 * Sends the forgot-password and reset-password POSTs through OkHttp and routes each answer to the
 * attached AuthRepository on the main thread. Each request is tagged with its Step and the e-mail,
 * so onResponse reads from the call itself which presenter method to run and with what address.
 * The latest enqueued call is kept so cancel() can stop it, and deliver checks for cancellation
 * just before it runs a result.
 */
package remote;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;

import authdata.AuthRepository;

import config.AppConfig;

import logging.Logger;

import network.ApiRequestBase;
import network.JsonMediaType;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import us.obvetra.app.forgottenPassword.api.models.post.ForgotPasswordPostModel;
import us.obvetra.app.forgottenPassword.api.models.post.ResetPasswordPostModel;
import us.obvetra.app.forgottenPassword.api.models.response.ForgotPasswordModelData;

/**
 * The forgotten-password requests. Each request carries the e-mail it is about as a tag, and its
 * kind; every answer reaches the attached presenter on the main thread.
 */
public class AuthRemoteApi extends ApiRequestBase {

    private enum Step {
        FORGOT_PASSWORD,
        RESET_PASSWORD
    }

    /**
     * Presenter calls are posted through this handler, so they run on the main thread whichever
     * OkHttp thread produced them.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AuthRepository presenter;
    /**
     * Holds only the most recently enqueued call; a new request replaces it, so cancel() reaches
     * just that one.
     */
    private Call currentCall;

    public AuthRemoteApi(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig appConfig) {
        super(gson, client, requestBuilder, appConfig);
    }

    /**
     * Must come before any request: every answer, the offline one included, goes to it.
     */
    public void attachPresenter(AuthRepository presenter) {
        this.presenter = presenter;
    }

    public void forgotPassword(ForgotPasswordPostModel postModel) {
        RequestBody body = RequestBody.create(getGson().toJson(postModel), JsonMediaType.JSON);
        send(getRequestBuilder()
                .url("https://api.backend.example/api/v1.0/user/forgot-password")
                .post(body)
                .tag(Step.class, Step.FORGOT_PASSWORD)
                .tag(String.class, postModel.getEmail())
                .build());
    }

    public void resetPassword(ResetPasswordPostModel postModel) {
        RequestBody body = RequestBody.create(getGson().toJson(postModel), JsonMediaType.JSON);
        send(getRequestBuilder()
                .url("https://api.backend.example/api/v1.0/user/reset-password")
                .post(body)
                .tag(Step.class, Step.RESET_PASSWORD)
                .tag(String.class, postModel.getEmail())
                .build());
    }

    /**
     * Drops the request in flight; no answer reaches the presenter afterwards.
     */
    public void cancel() {
        // Cleared before cancelling, so a second cancel() finds null and does nothing.
        Call call = currentCall;
        currentCall = null;
        if (call != null) {
            call.cancel();
        }
    }

    private void send(Request request) {
        if (!isNetworkAvailable()) {
            // The offline error has no call, so deliver runs it without a cancellation check.
            deliver(null, () -> presenter.onError(strings.getmNoInternetConnection()));
            return;
        }
        Call call = getClient().newCall(request);
        currentCall = call;
        call.enqueue(this);
    }

    private void deliver(final Call call, final Runnable result) {
        mainHandler.post(() -> {
            // Checked when the posted runnable runs, so a cancel() that comes after the answer
            // arrived but before it is run still drops it.
            if (call == null || !call.isCanceled()) {
                result.run();
            }
        });
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Logger.logError(e);
        // A cancelled call also lands here, but deliver sees isCanceled() and drops the error.
        deliver(call, () -> presenter.onError(strings.getmNoInternetConnection()));
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Set by forgotPassword or resetPassword; FORGOT_PASSWORD leads to onResetCodeSent(email),
        // any other step to onPasswordReset.
        Step step = call.request().tag(Step.class);
        String email = call.request().tag(String.class);
        try {
            ForgotPasswordModelData model = getGson().fromJson(response.body().string(), ForgotPasswordModelData.class);
            // A parsed answer with success false passes the server's own error message on.
            if (!model.isSuccess()) {
                deliver(call, () -> presenter.onError(model.getErrorMessage()));
            } else if (step == Step.FORGOT_PASSWORD) {
                deliver(call, () -> presenter.onResetCodeSent(email));
            } else {
                deliver(call, () -> presenter.onPasswordReset());
            }
        } catch (Exception e) {
            // An empty or non-JSON body: the generic parse message.
            Logger.logError(e);
            deliver(call, () -> presenter.onError(strings.getmParseResponseErrorMsg()));
        }
    }
}

/*
 * Sends the sign-in requests on the shared OkHttp client and reads every answer in its own
 * onResponse and onFailure, where the request's Step tag selects how the body is read. Only one
 * call is tracked in currentCall: a new send takes its place, and cancel or openSignInForm cancels
 * it. Results are wrapped by deliver and posted to the main looper, which skips a call cancelled
 * in the meantime and clears the delivering call from currentCall. send turns loading on for
 * sign-in and the user fetch, and the result that ends the flow turns it off.
 */
package signin;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;

import app.signin.SignInPresenter;

import config.AppConfig;

import logging.Logger;

import network.ApiRequestBase;
import network.JsonMediaType;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import us.obvetra.app.profile.api.models.response.fetchUser.FetchUserModelData;
import us.obvetra.app.signIn.api.models.post.resendEmail.ResendEmailPostModel;
import us.obvetra.app.signIn.api.models.post.signIn.BaseSignInPostModel;
import us.obvetra.app.signIn.api.models.post.signIn.CredentialSignInPostModel;
import us.obvetra.app.signIn.api.models.post.signIn.SocialSignInPostModel;
import us.obvetra.app.signIn.api.models.response.resendEmail.ResendEmailModelData;
import us.obvetra.app.signIn.api.models.response.signIn.OauthErrorModelData;
import us.obvetra.app.signIn.api.models.response.signIn.OauthResponseModel;

/**
 * Sends the sign-in screen's requests. Each request carries its step as a tag, so an answer is
 * read by the request it belongs to; every result reaches the presenter on the main thread.
 */
public class SignInInteractorImpl extends ApiRequestBase implements SignInInteractor {

    /**
     * HTTP status oauth/token answers for an account whose e-mail is not yet confirmed.
     */
    static final int ACCOUNT_NOT_ACTIVE = 403;

    /**
     * Set as the request's tag and switched on in onResponse, so each new kind of request needs
     * both a constant and a case there.
     */
    private enum Step {
        SIGN_IN,
        FETCH_USER,
        RESEND_EMAIL
    }

    /**
     * Posts to the main looper, so results from OkHttp threads reach the presenter on the main
     * thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * setPresenter must run before any request method or openSignInForm, because they call the
     * presenter without a null check.
     */
    private SignInPresenter presenter;
    /**
     * The request in flight, if any; cancel() and openSignInForm() drop it.
     */
    private Call currentCall;

    public SignInInteractorImpl(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig appConfig) {
        super(gson, client, requestBuilder, appConfig);
    }

    @Override
    public void setPresenter(SignInPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void signInWithCredentials(CredentialSignInPostModel signInPostModel) {
        requestToken(signInPostModel);
    }

    @Override
    public void signInWithSocial(SocialSignInPostModel signInPostModel) {
        requestToken(signInPostModel);
    }

    @Override
    public void resendEmail(ResendEmailPostModel resendEmailPostModel) {
        // Gson serializes the post model into the JSON body.
        RequestBody body = RequestBody.create(getGson().toJson(resendEmailPostModel), JsonMediaType.JSON);
        // Passes false: the resend shows no loading, and its success path does not hide it either.
        send(getRequestBuilder()
                .url("https://api.backend.example/api/v1.0/user/resend-activation-email")
                .post(body)
                .tag(Step.class, Step.RESEND_EMAIL)
                .build(), false);
    }

    @Override
    public void openSignInForm() {
        cancel();
        // Runs right away on the caller's thread; the result of the cancelled call is then skipped
        // by deliver.
        presenter.hideLoading();
    }

    @Override
    public void openRegisterForm() {
        // Loading turns on here and turns off when the user arrives or the fetch fails.
        send(getRequestBuilder()
                .url("https://api.backend.example/api/v1.0/white-label/user/basic")
                .get()
                .tag(Step.class, Step.FETCH_USER)
                .build(), true);
    }

    @Override
    public void cancel() {
        // Cleared before the cancel, so no result can match it in deliver's identity check
        // afterwards.
        Call call = currentCall;
        currentCall = null;
        if (call != null) {
            call.cancel();
        }
    }

    private void requestToken(BaseSignInPostModel signInPostModel) {
        RequestBody body = RequestBody.create(getGson().toJson(signInPostModel), JsonMediaType.JSON);
        send(getRequestBuilder()
                .url("https://api.backend.example/api/v1.0/oauth/token")
                .post(body)
                .tag(Step.class, Step.SIGN_IN)
                .build(), true);
    }

    /**
     * Offline, nothing is sent and only the no-connection message is shown.
     */
    private void send(Request request, boolean showLoading) {
        if (!isNetworkAvailable()) {
            // A null call skips deliver's cancel check, so the message still shows; posting keeps
            // it on the main thread like every other result. Loading is left alone because
            // showLoading never ran.
            deliver(null, () -> presenter.showError(strings.getmNoInternetConnection()));
            return;
        }
        if (showLoading) {
            // Called before enqueue, so loading is on before any result can hide it.
            presenter.showLoading();
        }
        Call call = getClient().newCall(request);
        currentCall = call;
        // OkHttp runs onResponse or onFailure on its own threads, with this object as the callback
        // of every call.
        call.enqueue(this);
    }

    /**
     * Runs the result on the main thread, unless its call was dropped in the meantime.
     */
    private void deliver(final Call call, final Runnable result) {
        mainHandler.post(() -> {
            // Runs on the main thread, so a cancel() made there before this post runs wins and the
            // result is dropped. Only isCanceled matters: a call that was replaced but not
            // cancelled still delivers.
            if (call == null || !call.isCanceled()) {
                // currentCall is cleared only while it still holds this call, so a newer request's
                // call stays tracked.
                if (call != null && call == currentCall) {
                    currentCall = null;
                }
                result.run();
            }
        });
    }

    private void fail(Call call, final String message) {
        deliver(call, () -> {
            // hideLoading comes first, so the error appears without the loading indicator.
            presenter.hideLoading();
            presenter.showError(message);
        });
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // OkHttp also reports a cancelled call here with an IOException, and deliver then drops
        // the message because the call is cancelled.
        Logger.logError(e);
        fail(call, strings.getmNoInternetConnection());
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Returns the Step set when the request was built; each request sent by this class carries
        // one.
        Step step = call.request().tag(Step.class);
        try {
            // string() reads the whole body; a failure here lands in the catch below as a parse
            // error.
            String json = response.body().string();
            switch (step) {
                case SIGN_IN:
                    // Only exactly 200 counts as success, so a 201, for example, takes the error
                    // branch.
                    if (response.code() == 200) {
                        OauthResponseModel oauthResponseModel = getGson().fromJson(json, OauthResponseModel.class);
                        if (oauthResponseModel != null && oauthResponseModel.isSetData()) {
                            // Loading stays on: the user is fetched next (presenter.showRegisterForm).
                            deliver(call, () -> presenter.onOauthSuccess(oauthResponseModel));
                        } else {
                            fail(call, strings.getmParseResponseErrorMsg());
                        }
                    } else if (response.code() == ACCOUNT_NOT_ACTIVE) {
                        // A 403 ends the flow: loading is hidden and onSignInSuccess offers to
                        // resend the activation mail.
                        deliver(call, () -> {
                            presenter.hideLoading();
                            presenter.onSignInSuccess();
                        });
                    } else {
                        // Any other status, such as 400 or 401, is read as an OAuth error body,
                        // and its message is shown.
                        OauthErrorModelData error = getGson().fromJson(json, OauthErrorModelData.class);
                        fail(call, error.getErrorMessage());
                    }
                    break;

                case FETCH_USER:
                    // The HTTP status is not checked here; the envelope's success flag and data
                    // decide.
                    FetchUserModelData user = getGson().fromJson(json, FetchUserModelData.class);
                    if (user.isSuccess() && user.getData() != null) {
                        deliver(call, () -> {
                            presenter.hideLoading();
                            presenter.onUserFetched(user.getData());
                        });
                    } else {
                        fail(call, user.getErrorMessage());
                    }
                    break;

                case RESEND_EMAIL:
                    ResendEmailModelData resend = getGson().fromJson(json, ResendEmailModelData.class);
                    if (resend.isSuccess() && resend.getData() != null) {
                        // No hideLoading here, because the resend never showed loading.
                        deliver(call, () -> presenter.onResendEmailSuccess(resend.getData()));
                    } else {
                        fail(call, resend.getErrorMessage());
                    }
                    break;
            }
        } catch (Exception e) {
            // An empty or non-JSON body: the generic parse message.
            Logger.logError(e);
            // Any exception while reading or parsing, in any step, ends with the generic parse
            // message and hides loading.
            fail(call, strings.getmParseResponseErrorMsg());
        }
    }
}

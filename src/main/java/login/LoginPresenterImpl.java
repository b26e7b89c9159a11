/*
 * Drives sign-up over OkHttp as a chain of up to three requests: register (e-mail form only), then
 * oauth/token, then the basic user. send() enqueues each request with the presenter itself as the
 * callback; onResponse reads the body on the network thread and posts it, with its status code, to
 * onAnswer on the main thread, which picks the next request by the Step tag. Most errors end in
 * fail(), which drops the kept credentials, stops the view's loading and shows the message.
 */
package login;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;

import app.auth.view.LoginView;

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
import us.obvetra.app.signIn.api.models.post.signIn.BaseSignInPostModel;
import us.obvetra.app.signIn.api.models.post.signIn.CredentialSignInPostModel;
import us.obvetra.app.signIn.api.models.response.signIn.OauthErrorModelData;
import us.obvetra.app.signIn.api.models.response.signIn.OauthResponseModel;
import us.obvetra.app.signUp.api.models.post.SignUpPostModel;
import us.obvetra.app.signUp.api.models.post.SocialSignUpPostModel;
import us.obvetra.app.signUp.api.models.response.SignUpModelData;

/**
 * Sign-up requests: register (e-mail form only), sign in, fetch the user. Each request carries its
 * step as a tag, so an answer is read by the request it belongs to; every result reaches the view
 * on the main thread.
 */
public class LoginPresenterImpl extends ApiRequestBase implements LoginPresenter {

    /**
     * HTTP status oauth/token answers for an account whose e-mail is not yet confirmed.
     */
    static final int ACCOUNT_NOT_ACTIVE = 403;

    /**
     * Attached to each request with tag(Step.class, ...) and read back in onResponse, so the one
     * shared callback knows which answer it holds.
     */
    private enum Step {
        REGISTER,
        SIGN_IN,
        FETCH_USER
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LoginView view;
    /**
     * Changed only by showLoading and hideLoading; while true, socialSignUp and signUp return
     * without sending anything.
     */
    private boolean loading;
    /**
     * The e-mail form's credentials, kept from register until the sign-in that follows it.
     */
    private CredentialSignInPostModel pendingSignIn;

    public LoginPresenterImpl(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig appConfig) {
        super(gson, client, requestBuilder, appConfig);
    }

    @Override
    public void setView(LoginView view) {
        this.view = view;
    }

    @Override
    public void showLoading() {
        loading = true;
    }

    @Override
    public void hideLoading() {
        loading = false;
    }

    @Override
    public void socialSignUp(SocialSignUpPostModel socialSignUpPostModel) {
        if (loading) {
            return;
        }
        requestToken(socialSignUpPostModel);
    }

    @Override
    public void signUp(SignUpPostModel signUpPostModel) {
        if (loading) {
            return;
        }
        // Kept before the register call because the register answer is checked only for success;
        // the sign-in that follows reuses the form's e-mail and password.
        pendingSignIn = new CredentialSignInPostModel(signUpPostModel.getEmail(), signUpPostModel.getPassword());
        RequestBody body = RequestBody.create(getGson().toJson(signUpPostModel), JsonMediaType.JSON);
        send(getRequestBuilder()
                .url("https://api.backend.example/api/v1.0/white-label/user/register")
                .post(body)
                .tag(Step.class, Step.REGISTER)
                .build());
    }

    private void requestToken(BaseSignInPostModel signInPostModel) {
        RequestBody body = RequestBody.create(getGson().toJson(signInPostModel), JsonMediaType.JSON);
        send(getRequestBuilder()
                .url("https://api.backend.example/api/v1.0/oauth/token")
                .post(body)
                .tag(Step.class, Step.SIGN_IN)
                .build());
    }

    private void fetchUser() {
        send(getRequestBuilder()
                .url("https://api.backend.example/api/v1.0/white-label/user/basic")
                .get()
                .tag(Step.class, Step.FETCH_USER)
                .build());
    }

    /**
     * Offline, nothing is sent and only the no-connection message is shown.
     */
    private void send(Request request) {
        if (!isNetworkAvailable()) {
            // fail touches the view, so it is posted to the main thread like every other result.
            mainHandler.post(() -> fail(strings.getmNoInternetConnection()));
            return;
        }
        // Each path that ends the chain calls view.hideLoading, either directly or through fail; a
        // step that starts the next request shows loading again here.
        view.showLoading();
        getClient().newCall(request).enqueue(this);
    }

    private void fail(String message) {
        pendingSignIn = null;
        view.hideLoading();
        view.showError(message);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Logger.logError(e);
        mainHandler.post(() -> fail(strings.getmNoInternetConnection()));
    }

    @Override
    public void onResponse(Call call, Response response) {
        Step step = call.request().tag(Step.class);
        try {
            // The body is read here, on OkHttp's thread, because reading it blocks; a missing body
            // or a read error lands in the catch and becomes the parse message.
            String json = response.body().string();
            int code = response.code();
            mainHandler.post(() -> onAnswer(step, code, json));
        } catch (Exception e) {
            Logger.logError(e);
            mainHandler.post(() -> fail(strings.getmParseResponseErrorMsg()));
        }
    }

    /**
     * Runs on the main thread. Each step either starts the next one or ends with a view callback.
     */
    private void onAnswer(Step step, int code, String json) {
        try {
            switch (step) {
                case REGISTER:
                    SignUpModelData signUp = getGson().fromJson(json, SignUpModelData.class);
                    if (signUp.isSuccess()) {
                        // Read and cleared before requestToken, so the credentials are held only
                        // between register and its sign-in.
                        CredentialSignInPostModel credentials = pendingSignIn;
                        pendingSignIn = null;
                        requestToken(credentials);
                    } else {
                        fail(signUp.getErrorMessage());
                    }
                    break;

                case SIGN_IN:
                    if (code == 200) {
                        OauthResponseModel tokens = getGson().fromJson(json, OauthResponseModel.class);
                        // A 200 without usable data counts as a parse failure rather than a
                        // sign-in.
                        if (tokens != null && tokens.isSetData()) {
                            // The view stores the session first, so the user request below carries
                            // the new token.
                            view.onOauthSuccess(tokens);
                            fetchUser();
                        } else {
                            fail(strings.getmParseResponseErrorMsg());
                        }
                    } else if (code == ACCOUNT_NOT_ACTIVE) {
                        // The account exists but waits for its e-mail confirmation: sign in later.
                        view.hideLoading();
                        view.showError(strings.getmSignUpActivationMailSent());
                        view.onNavigateHome();
                    } else {
                        // Any other status, such as 400 or 500, is read as an OauthErrorModelData
                        // and its message shown; a body that does not parse falls to the catch
                        // below.
                        fail(getGson().fromJson(json, OauthErrorModelData.class).getErrorMessage());
                    }
                    break;

                case FETCH_USER:
                    FetchUserModelData user = getGson().fromJson(json, FetchUserModelData.class);
                    // A success flag alone is not enough: success with no data also goes to fail.
                    if (user.isSuccess() && user.getData() != null) {
                        view.hideLoading();
                        view.onUserFetched(user.getData());
                        view.onLoginComplete();
                    } else {
                        fail(user.getErrorMessage());
                    }
                    break;
            }
        } catch (Exception e) {
            // An empty or non-JSON body: the generic parse message.
            Logger.logError(e);
            fail(strings.getmParseResponseErrorMsg());
        }
    }
}

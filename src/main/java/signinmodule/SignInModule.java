package signinmodule;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.signin.SignInPresenter;
import app.signin.SignInPresenterImpl;
import app.signin.SignInView;

import config.AppConfig;

import signin.SignInInteractor;
import signin.SignInInteractorImpl;

/**
 * The sign-in screen's module: holds the view given at construction and makes the interactor and
 * the presenter. Its package-private methods are called by the factories in this package.
 */
public class SignInModule {

    private final SignInView view;

    public SignInModule(SignInView view) {
        this.view = view;
    }

    /**
     * Always the instance given to the constructor.
     */
    SignInView getView() {
        return view;
    }

    SignInInteractor createRepository(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig appConfig) {
        return new SignInInteractorImpl(gson, client, requestBuilder, appConfig);
    }

    /**
     * The presenter registers itself with the interactor in its constructor.
     */
    SignInPresenter createPresenter(SignInView view, SignInInteractor interactor) {
        return new SignInPresenterImpl(view, interactor);
    }
}

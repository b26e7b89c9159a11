package app.modules;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.auth.view.LoginResultListener;
import app.auth.view.LoginView;
import app.auth.view.LoginViewAdapter;

import config.AppConfig;

import login.LoginPresenter;
import login.LoginPresenterImpl;

/**
 * The sign-up screen's module (WorkoutComponent): holds the screen as its LoginResultListener and
 * makes the presenter and the LoginViewAdapter that joins the two. Its package-private methods are
 * called by the factories in this package.
 */
public class WorkoutNetworkModule {

    private final LoginResultListener listener;

    public WorkoutNetworkModule(LoginResultListener listener) {
        this.listener = listener;
    }

    /**
     * Always the instance given to the constructor.
     */
    LoginResultListener provideDataSource() {
        return listener;
    }

    LoginPresenter provideRepository(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig appConfig) {
        return new LoginPresenterImpl(gson, client, requestBuilder, appConfig);
    }

    /**
     * The adapter registers itself as the presenter's view in its constructor.
     */
    LoginView provideUseCase(LoginResultListener listener, LoginPresenter presenter) {
        return new LoginViewAdapter(listener, presenter);
    }
}

package app.screens;

import app.auth.view.LoginView;

/**
 * A fragment that FragmentInjector (WorkoutComponent) fills: it receives the LoginView that
 * forwards its sign-up requests to the presenter and the presenter's results back to it.
 */
public interface InjectableFragment {

    void setLoginView(LoginView loginView);
}

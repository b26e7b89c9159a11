package app.screens;

import app.auth.view.LoginView;

/**
 * Members injector of InjectableFragment: hands the target its LoginView, replacing any earlier one.
 */
public final class FragmentInjectionHelper {

    private FragmentInjectionHelper() {
    }

    public static void injectFields(InjectableFragment instance, LoginView loginView) {
        instance.setLoginView(loginView);
    }
}

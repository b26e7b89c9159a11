package app.di2;

import us.obvetra.app.welcome.ui.activities.WelcomeActivity;

/**
 * AppComponent implements this, and its builder's build() returns this type.
 */
public interface ActivityInjector {

    /**
     * Injects dependencies into the given activity.
     *
     * @param activity your activity
     */
    void inject(WelcomeActivity activity);
}

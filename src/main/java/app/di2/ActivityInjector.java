package app.di2;

import app.screens.InjectableActivity;

/**
 * AppComponent implements this, and its builder's build() returns this type.
 */
public interface ActivityInjector {

    /**
     * Injects dependencies into the given activity.
     *
     * @param activity your activity
     */
    void inject(InjectableActivity activity);
}

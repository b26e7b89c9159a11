package modules;

import android.app.Activity;
import android.content.Context;

import config.AppConfig;

import preferences.Preferences;

/**
 * Module of one screen: made with the screen's activity (fragments pass requireActivity()), it
 * provides the app's event bus, the activity as Context and the Preferences read through that
 * Context. The factories in this package call its methods.
 */
public class ActivityModule {

    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    /**
     * The one app-wide bus, whatever screen asks.
     */
    AppConfig provideAppConfig() {
        return AppConfig.getDefault();
    }

    Context provideContext() {
        return activity;
    }

    Preferences providePreferences(Context context) {
        return new Preferences(context);
    }
}

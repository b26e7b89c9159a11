package jobs.account;

import android.content.Intent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import testing.AppTestCase;
import us.obvetra.app.profile.ui.activities.SettingsActivity;

/** Settings as the profile tab opens it (ProfileFragment launches SettingsActivity with a plain intent). */
final class SettingsScreens {

    private SettingsScreens() {
    }

    static SettingsActivity openSettings() {
        return AppTestCase.launch(SettingsActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
    }

    /** Settings under a controller, so that a test can re-create the screen. */
    static ActivityController<SettingsActivity> settingsController() {
        return Robolectric.buildActivity(SettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)).setup();
    }

    /** Settings, then its "Your account" row. */
    static SettingsActivity openAccount() {
        SettingsActivity settings = openSettings();
        Forms.tap(screen(settings), "Your account");
        return settings;
    }

    static View screen(SettingsActivity settings) {
        return settings.getWindow().getDecorView();
    }
}

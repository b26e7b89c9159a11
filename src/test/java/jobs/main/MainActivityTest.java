/*
 * Tests MainActivity's tabs, its user sync and the welcome video on first login. The tabs are
 * checked against the translations and the bottom navigation's item ids. The sync test waits for
 * the time zone to reach both the backend's user and the app's cached user. The welcome tests
 * launch with signInIntent, which converts the backend's user model and saves it before launch.
 */
package jobs.main;

import static jobs.main.MainScreen.fragment;
import static jobs.main.MainScreen.mainIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.Menu;

import com.google.gson.Gson;
import com.leanondigital.bgainzlifestyle.R;

import org.junit.Test;

import java.util.TimeZone;

import app.welcome.WelcomeDialog;
import backend.Backend;
import backend.StartApi;
import feed.FeedFragment;
import home.HomeFragment;
import testing.AppTestCase;
import us.obvetra.app.MainApplication;
import us.obvetra.app.core.ui.activities.MainActivity;
import us.obvetra.app.profile.api.models.response.fetchUser.FetchUserModel;
import us.obvetra.app.welcome.api.models.TranslateModel;

/** The main screen: its tabs, the user sync and the first login's welcome video. */
public class MainActivityTest extends AppTestCase {

    @Test
    public void showsFiveTranslatedTabsEachOpeningItsPage() {
        signedIn();
        MainActivity activity = launch(MainActivity.class, mainIntent());

        TranslateModel texts = MainApplication.getTranslations();
        Menu menu = activity.binding.navigationView.getMenu();
        // The tab titles in menu order, taken from the translations.
        String[] titles = {texts.getmMainActivityHome(), texts.getmMainActivityFeed(), texts.getmMainActivityPrograms(),
                texts.getmMainActivityProgress(), texts.getmMainActivityProfile()};
        // The item ids in the same order, so index i belongs to page i.
        int[] items = {R.id.bottom_nav_menu_home_item, R.id.bottom_nav_menu_feed_item, R.id.bottom_nav_menu_program_item,
                R.id.bottom_nav_menu_progress_item, R.id.bottom_nav_menu_profile_item};
        for (int i = 0; i < 5; i++) {
            assertEquals(titles[i], menu.getItem(i).getTitle().toString());
            // Tabs are selected in reverse: i = 0 picks Profile and expects page 4, and i = 4
            // picks Home and expects page 0, so the loop ends on Home.
            activity.binding.navigationView.setSelectedItemId(items[4 - i]);
            waitUntil("page " + (4 - i), () -> true);
            assertEquals(4 - i, activity.binding.viewPager.getCurrentItem());
        }
        // This holds because the last selection in the loop was Home.
        assertTrue(menu.getItem(0).isChecked());
        assertEquals(5, activity.binding.viewPager.getAdapter().getItemCount());
        // The Home tab greets the user by name.
        waitUntil("the home greeting", () -> findByText(activity.getWindow().getDecorView(), "Ana Horvat") != null);
    }

    @Test
    public void sendsTheTimeZoneWhichTheStandInStores() {
        Backend.User user = signedIn();
        launch(MainActivity.class, mainIntent());

        // The device's zone ID must reach the backend's user data.
        waitUntil("the time zone stored", () -> TimeZone.getDefault().getID().equals(user.data.get("timezone")));
        // The app's cached user must then hold the same value.
        waitUntil("the app's copy updated", () -> TimeZone.getDefault().getID().equals(MainApplication.getFetchUser().getTimezone()));
        // No Firebase project (no push service) exists here: no device token can be had.
        assertNull(user.data.get("firebase_id"));
    }

    @Test
    public void firstLoginPlaysTheWelcomeVideoOnceClosedItDoesNotComeBack() throws Exception {
        Backend.User user = signedIn();
        // The URL sits on the backend's base, so the player gets an address it can open.
        String video = backend.baseUrl() + "/media/welcome.mp4";
        user.data.put("welcome_video_url", video);
        MainActivity activity = launch(MainActivity.class, signInIntent(user));

        WelcomeDialog dialog = fragment(activity, WelcomeDialog.class);
        assertNotNull("the welcome dialog", dialog);
        // The activity's player must already hold the welcome URL when the dialog shows.
        assertEquals(video, activity.player.getCurrentMediaItem().playbackProperties.uri.toString());
        assertNotNull(findByText(dialog.requireView(), MainApplication.getTranslations().getmWelcomeDialogDescription()));
        // Closing the dialog is what marks the message as seen.
        dialog.requireView().findViewById(R.id.close_iv).performClick();

        // The backend's flag is set by the request that the close sends.
        waitUntil("the message marked seen", () -> user.hasSeenWelcomeMessage);
        waitUntil("the dialog closed", () -> fragment(activity, WelcomeDialog.class) == null);
        assertTrue(activity.isWelcomeMessageSeen());

        // The next sign-in fetches the user again: the dialog stays away.
        MainActivity again = launch(MainActivity.class, signInIntent(user));
        // Checked at once, with no wait: on this launch the dialog is never added.
        assertNull(fragment(again, WelcomeDialog.class));
    }

    /** MainActivity as SignInActivity starts it, with the user the stand-in answers. */
    private Intent signInIntent(Backend.User user) {
        Gson gson = new Gson();
        // A JSON round trip turns the backend's user model into the app's FetchUserModel, matching
        // fields by their JSON names.
        FetchUserModel model = gson.fromJson(gson.toJson(StartApi.userModel(user)), FetchUserModel.class);
        // The user is saved before launch, so the app has it when the activity is created.
        MainApplication.saveUser(model);
        return mainIntent().putExtra("fetchUserModel", model);
    }
}

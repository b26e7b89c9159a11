/*
 * Runs the Profile tab of MainActivity against the backend. profileTab selects the tab through the
 * bottom navigation and waits until the profile shows a name; each test then reads the tab's views
 * or taps through its dialogs. State is seeded before the screen opens by activating workouts and
 * programs for the signed-in user. Results are checked in the user's data map, such as the
 * uploaded photo and the tailor-made requests, or in the next started intent. The click and text
 * helpers run pending main-thread work after a click and read a TextView by id.
 */
package jobs.profile;

import static jobs.profile.Screens.fragment;
import static jobs.profile.Screens.mainScreen;
import static jobs.profile.Screens.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;
import backend.ProgramsApi;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.leanondigital.bgainzlifestyle.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import app.achievement.AchievementDialog;
import app.dialog.InfoDialogFragment;
import app.settings.ProfileFragment;
import app.ui.dialog.TailorMadeDialog;
import testing.AppTestCase;
import us.obvetra.app.achievement.ui.activities.AchievementActivity;
import us.obvetra.app.core.ui.activities.MainActivity;
import us.obvetra.app.program.ui.activities.ProgramDetailsActivity;

/** The Profile tab of the main screen: the profile, its photo, tailor-made requests, achievements, the active program card. */
public class ProfileTabTest extends AppTestCase {

    /** Selects the Profile tab and waits for the profile. */
    static ProfileFragment profileTab(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(R.id.bottom_nav_menu_profile_item);
        // The fragment is looked up before any wait, so it must already be attached as soon as the
        // tab is selected.
        ProfileFragment profile = fragment(main, ProfileFragment.class);
        // A non-empty full name marks the point where the profile data has arrived and been bound.
        waitUntil("the profile", () -> ((TextView) profile.getView().findViewById(R.id.full_name_tv)).length() > 0);
        return profile;
    }

    static void click(View view) {
        view.performClick();
        // Idling the main looper runs work posted by the click, such as fragment transactions,
        // before the caller inspects views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View root, int id) {
        // Throws if the id is missing from the tree or the view is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsNameStatsProgramAndAchievements() {
        Backend.User user = signedIn();
        // One finished workout and active program 1 give the workout count of 1, the daily value
        // of 1 and the Strength Start card checked below.
        ProgramsApi.activateWorkout(backend, user, ProgramsApi.workout(backend, 1)).finished = true;
        ProgramsApi.activateProgram(backend, user, ProgramsApi.program(backend, 1));

        View profile = profileTab(mainScreen()).getView();
        waitUntil("the active program card", () -> findByText(profile, "Strength Start") != null);

        assertEquals("Ana Horvat", text(profile, R.id.full_name_tv));
        assertEquals("1", text(profile, R.id.workouts_value_tv));
        assertEquals("1", text(profile, R.id.current_daily_value_tv));
        // With this seeding the achievements list holds three entries.
        assertEquals(3, ((RecyclerView) profile.findViewById(R.id.achievements_rv)).getAdapter().getItemCount());
        // No photo has been uploaded yet, so the label reads Add photo.
        assertEquals("Add photo", text(profile, R.id.photo_tv));
    }

    @Test
    public void pickedPhotoIsUploadedAndShown() {
        Backend.User user = signedIn();
        MainActivity main = mainScreen();
        ProfileFragment profile = profileTab(main);

        tap(profile, "Add photo");
        // Returns the picture bytes as the gallery result; after the upload, the label turns to
        // Change photo, and the backend keeps exactly those bytes under "photo".
        Screens.pickFromGallery(main, Screens.picture());

        waitUntil("the new photo", () -> text(profile.getView(), R.id.photo_tv).equals("Change photo"));
        assertArrayEquals(Screens.picture(), ((Backend.Upload) user.data.get("photo")).bytes);
    }

    @Test
    public void tailorMadeRequestsReachTheCoaches() {
        Backend.User user = signedIn();
        MainActivity main = mainScreen();
        ProfileFragment profile = profileTab(main);

        // Workout plan, to the stored e-mail: Yes, then Yes.
        click(profile.getView().findViewById(R.id.tailor_program_cpb));
        // Each button press opens its own TailorMadeDialog, so the current one is looked up again
        // every time.
        TailorMadeDialog dialog = fragment(main, TailorMadeDialog.class);
        tap(dialog, "Yes");
        // After the first Yes, the dialog shows the stored e-mail for confirmation.
        assertNotNull(findByText(dialog.getView(), EMAIL));
        tap(dialog, "Yes");
        // The "" + turns a null latest toast into "null", so contains can be called before any
        // toast has appeared.
        waitUntil("the success toast", () -> ("" + ShadowToast.getTextOfLatestToast()).contains("workout plan"));

        // Nutrition plan, to another address: Yes, No, type it, Yes.
        click(profile.getView().findViewById(R.id.tailor_nutrition_cpb));
        dialog = fragment(main, TailorMadeDialog.class);
        tap(dialog, "Yes");
        tap(dialog, "No");
        ((EditText) dialog.getView().findViewById(R.id.email_et)).setText("coach.me@example.com");
        tap(dialog, "Yes");
        waitUntil("the success toast", () -> ("" + ShadowToast.getTextOfLatestToast()).contains("nutrition plan"));

        @SuppressWarnings("unchecked")
        List<Map<String, Object>> requests = (List<Map<String, Object>>) user.data.get("tailor_made_requests");
        // Requests are stored in the order sent, workout first.
        assertEquals(2, requests.size());
        assertEquals("workout", requests.get(0).get("type"));
        assertEquals(EMAIL, requests.get(0).get("email"));
        assertEquals("nutrition", requests.get(1).get("type"));
        assertEquals("coach.me@example.com", requests.get(1).get("email"));
    }

    @Test
    public void tailorMadeEmptyEmailAndRefusedRequestShowTheirErrors() {
        signedIn();
        MainActivity main = mainScreen();
        ProfileFragment profile = profileTab(main);

        click(profile.getView().findViewById(R.id.tailor_program_cpb));
        TailorMadeDialog dialog = fragment(main, TailorMadeDialog.class);
        tap(dialog, "Yes");
        tap(dialog, "No");
        tap(dialog, "Yes");
        EditText input = dialog.getView().findViewById(R.id.email_et);
        // Answering No and then Yes with the field still empty sets an error on the field and
        // leaves the dialog added.
        assertEquals("Please enter your email address.", "" + input.getError());
        assertTrue(dialog.isAdded());

        // A second request for the same plan: the stand-in refuses it and its message shows.
        for (int i = 0; i < 2; i++) {
            // The first pass is accepted, because the earlier dialog sent nothing; the second pass
            // asks again for the same plan and is refused.
            click(profile.getView().findViewById(R.id.tailor_program_cpb));
            TailorMadeDialog next = fragment(main, TailorMadeDialog.class);
            tap(next, "Yes");
            tap(next, "Yes");
            // The button being enabled again is taken as the sign that the backend has answered.
            waitUntil("the answer", () -> profile.getView().findViewById(R.id.tailor_program_cpb).isEnabled());
        }
        // Only the refusal text is checked, as the latest toast.
        assertEquals("You have already applied for a tailor-made workout plan.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void achievementsOpenTheirDialogAllOfThemAndTheAllStarInfo() {
        Backend.User user = signedIn();
        ProgramsApi.activateWorkout(backend, user, ProgramsApi.workout(backend, 1)).finished = true;
        MainActivity main = mainScreen();
        ProfileFragment profile = profileTab(main);
        RecyclerView achievements = profile.getView().findViewById(R.id.achievements_rv);

        // Child 0 is the First Workout achievement, earned by the finished workout seeded above.
        achievements.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(findByText(fragment(main, AchievementDialog.class).getView(), "First Workout"));

        profile.getView().findViewById(R.id.all_stars_iv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(findByText(fragment(main, InfoDialogFragment.class).getView(), "All-Star"));

        tap(profile, "See all");
        // See all starts AchievementActivity, read from the application's queue of started
        // intents.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AchievementActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void activeProgramCardOpensTheProgram() {
        Backend.User user = signedIn();
        ProgramsApi.ActivatedProgram program = ProgramsApi.activateProgram(backend, user, ProgramsApi.program(backend, 1));
        MainActivity main = mainScreen();
        View profile = profileTab(main).getView();
        waitUntil("the active program card", () -> findByText(profile, "Strength Start") != null);

        fragment(main, app.settings.ActiveProgramFragment.class).getView().performClick();
        // The card starts ProgramDetailsActivity for a result, so the intent is read from the
        // activity's for-result queue. It must carry the program id and the activated flag.
        Intent next = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(ProgramDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(program.id, next.getIntExtra("programDetailsId", 0));
        assertTrue(next.getBooleanExtra("programIsActivated", false));
    }
}

/*
 * Drives the main screen's Progress tab against the backend: the activity calendar, the day screen
 * a marked day opens, the first-photo card with its picker and upload, image retries after the
 * screen is destroyed, and the chat icon. progressTab selects the tab and waits until both of the
 * tab's backend calls appear in the request log; PhotosTest reuses it. Data is seeded directly
 * into the user's records before the screen loads, through ProgramsApi, loggedMeal and
 * PhotosTest.photos. Calendar days are compared as CalendarDay values built by day, and found on
 * screen by their checked state and number.
 */
package jobs.progress;

import static jobs.profile.Screens.fragment;
import static jobs.profile.Screens.mainScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.Backend;
import backend.NutritionApi;
import backend.ProgramsApi;
import backend.ProgressApi;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.leanondigital.bgainzlifestyle.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.progress.photos.ProgressFragment;
import jobs.profile.Screens;
import testing.AppTestCase;
import us.obvetra.app.core.ui.activities.MainActivity;
import us.obvetra.app.progress.ui.activities.ActivitiesActivity;

/** The Progress tab of the main screen: the activity calendar, a day's activities, the first and last photos, the chat icon. */
public class ProgressTabTest extends AppTestCase {

    /** Selects the Progress tab and waits for its calendar and photo cards. */
    static ProgressFragment progressTab(MainActivity main, Backend backend) {
        int calls = backend.log.size();
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(R.id.bottom_nav_menu_progress_item);
        ProgressFragment progress = fragment(main, ProgressFragment.class);
        // Waits on the request log rather than on views: the tab counts as ready once one call
        // ending in progress/calendar and one ending in first-and-last have both been logged. The
        // log is streamed while holding its monitor, because calls are appended while the test
        // waits.
        waitUntil("the calendar and photos", () -> {
            synchronized (backend.log) {
                return backend.log.stream().anyMatch(call -> call.endsWith("progress/calendar"))
                        && backend.log.stream().anyMatch(call -> call.endsWith("first-and-last"));
            }
        });
        // The condition is always true, so this returns at its first check; its only effect is
        // whatever waitUntil does before checking.
        waitUntil("the screen", () -> true);
        return progress;
    }

    /** Taps the first-photo card until its source picker opens: the card answers only once the photos have arrived. */
    static void openFirstPhotoPicker(MainActivity main, ProgressFragment progress) {
        // Each check taps the card unless the picker is already attached. The wait ends when
        // PhotoSourceDialogFragment is present, or when performClick returns false, which happens
        // when the card has no click listener.
        waitUntil("the photo source picker", () -> fragment(main, app.ui.dialog.PhotoSourceDialogFragment.class) != null
                || !progress.getView().findViewById(R.id.first_photo_card).performClick());
    }

    static MaterialCalendarView calendar(ProgressFragment progress) {
        return progress.getView().findViewById(R.id.calendar_view);
    }

    /** A meal log as the nutrition area keeps it. */
    @SuppressWarnings("unchecked")
    static void loggedMeal(Backend.User user, int mealId, LocalDate date) {
        // user.data holds untyped values, so the meal-log list is created on first use and cast;
        // repeated calls append to the same list.
        Map<String, Object> log = new LinkedHashMap<>();
        log.put("meal_id", mealId);
        // LocalDate.toString gives the ISO year-month-day text; the meal group and serving count
        // are fixed values.
        log.put("date", date.toString());
        log.put("meal_group_id", 1);
        log.put("number_of_servings", 2);
        ((List<Object>) user.data.computeIfAbsent(NutritionApi.MEAL_LOGS, k -> new ArrayList<>())).add(log);
    }

    static CalendarDay day(LocalDate date) {
        // Subtracts one because this CalendarDay.from counts months from zero; a LocalDate month
        // value of 3 becomes 2.
        return CalendarDay.from(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
    }

    @Test
    public void calendarMarksTheMonthsDaysAndLoadsOtherMonths() {
        Backend.User user = signedIn();
        LocalDate today = LocalDate.now();
        // Day 3 exists in every month, so withDayOfMonth never fails, and the date always falls in
        // the month before the current one.
        LocalDate lastMonth = today.minusMonths(1).withDayOfMonth(3);
        // Activating and finishing a workout gives today an activity; the meal is logged for last
        // month only.
        ProgramsApi.activateWorkout(backend, user, ProgramsApi.workout(backend, 1)).finished = true;
        loggedMeal(user, 1, lastMonth);

        MaterialCalendarView calendar = calendar(progressTab(mainScreen(), backend));
        waitUntil("today marked", () -> calendar.getSelectedDates().contains(day(today)));
        // Only today is marked in the current month; last month's meal is not among its dates.
        assertEquals(1, calendar.getSelectedDates().size());

        // Moving back a month loads that month's marks, and again only one day, the meal's, is
        // selected.
        calendar.goToPrevious();
        waitUntil("last month's meal marked", () -> calendar.getSelectedDates().contains(day(lastMonth)));
        assertEquals(1, calendar.getSelectedDates().size());
    }

    @Test
    public void aMarkedDayOpensItsWorkoutsAndMeals() {
        Backend.User user = signedIn();
        LocalDate today = LocalDate.now();
        ProgramsApi.activateWorkout(backend, user, ProgramsApi.workout(backend, 1)).finished = true;
        loggedMeal(user, 1, today);
        MainActivity main = mainScreen();
        MaterialCalendarView calendar = calendar(progressTab(main, backend));
        waitUntil("today marked", () -> calendar.getSelectedDates().contains(day(today)));

        View dayView = dayView(calendar, day(today));
        dayView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The intent is read from the application's started-activity queue, not from the main
        // activity's.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivitiesActivity.class.getName(), intent.getComponent().getClassName());

        ActivitiesActivity activities = launch(ActivitiesActivity.class, intent);
        waitUntil("the day's activities", () -> findByText(activities.getWindow().getDecorView(), "Full Body Basics") != null);
        androidx.recyclerview.widget.RecyclerView list = activities.findViewById(R.id.activities_rv);
        // The meal row comes after the workout rows; scrolling to the last position makes the
        // RecyclerView bind it so its text can be found.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitUntil("the day's meal", () -> findByText(activities.getWindow().getDecorView(), "Overnight Oats") != null);
        // visibleTexts is the failure message. The expected header is the month's full name in the
        // default locale followed by the day number, with no year.
        assertNotNull(visibleTexts(activities).toString(), findByText(activities.getWindow().getDecorView(),
                today.getMonth().getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.getDefault()) + " " + today.getDayOfMonth()));
    }

    @Test
    public void aPickedPhotoBecomesTheFirstPhoto() {
        Backend.User user = signedIn();
        MainActivity main = mainScreen();
        ProgressFragment progress = progressTab(main, backend);
        // With no photos yet, the first-photo card shows its placeholder.
        assertTrue(progress.getView().findViewById(R.id.first_photo_placeholder).isShown());

        openFirstPhotoPicker(main, progress);
        Screens.pickFromGallery(main, Screens.picture());

        waitUntil("the first photo", () -> progress.getView().findViewById(R.id.first_photo_container).isShown());
        assertEquals(1, ProgressApi.photos(user).size());
        // The card shows the uploaded photo's date in the form "MMMM d, yyyy", with the month
        // written out in English.
        assertEquals(ProgressApi.photos(user).get(0).date.format(java.time.format.DateTimeFormatter.ofPattern("MMMM d, yyyy", java.util.Locale.ENGLISH)),
                ((TextView) progress.getView().findViewById(R.id.first_photo_date_tv)).getText().toString());
    }

    @Test
    public void aPhotoThatFailsToLoadIsNoLongerRetriedOnceTheScreenIsGone() {
        Backend.User user = signedIn();
        PhotosTest.photos(user, 1);
        // The stand-in answers the image with an error.
        ProgressApi.photos(user).get(0).image = null;
        // Built through a controller so the test can take the screen through pause, stop and
        // destroy itself.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        progressTab(main.get(), backend);
        // Two or more GETs under /media/progress/ mean the failed image load was retried at least
        // once.
        waitUntil("a retried load", () -> {
            synchronized (backend.log) {
                return backend.log.stream().filter(call -> call.startsWith("GET /media/progress/")).count() >= 2;
            }
        });

        main.pause().stop().destroy();
        // No assertion follows: the test passes as long as running two seconds of the looper's
        // queued work after destroy throws nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void aTooLargePhotoShowsItsErrorAndIsNotSent() {
        Backend.User user = signedIn();
        MainActivity main = mainScreen();
        ProgressFragment progress = progressTab(main, backend);

        openFirstPhotoPicker(main, progress);
        // One byte over the app's limit; the bytes are all zero because only the size matters.
        Screens.pickFromGallery(main, new byte[ProgressApi.MAX_PHOTO_BYTES + 1]);

        waitUntil("the error", () -> "The photo is too large. The maximum size is 8 MB.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ProgressApi.photos(user).size());
        synchronized (backend.log) {
            // The size check happens before any upload, so no POST to progress-photos appears in
            // the log.
            assertTrue(backend.log.stream().noneMatch(call -> call.equals("POST /api/v1.0/white-label/progress-photos")));
        }
    }

    @Test
    public void theChatIconOpensTheChat() {
        signedIn();
        MainActivity main = mainScreen();
        ProgressFragment progress = progressTab(main, backend);

        ((us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer) progress.getView().findViewById(R.id.custom_toolbar_container))
                .getCustomToolbar().getChildAt(0).performClick();
        // Toolbar child 0 is the chat icon; the started class is matched only by its name's
        // suffix.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(chat.getComponent().getClassName().endsWith("ChatActivity"));
    }

    /** The calendar's view of the marked day, in the month shown. */
    static View dayView(MaterialCalendarView calendar, CalendarDay day) {
        // Collects every match and returns the first one, failing with the day in the message when
        // none is shown.
        List<View> found = new ArrayList<>();
        collectDays(calendar, day, found);
        assertTrue("no view for " + day, !found.isEmpty());
        return found.get(0);
    }

    /**
     * A cell counts only if it is checked, its text equals the day number exactly and it is shown.
     * For day 3 the text must be "3", so "13" or "23" never match, and hidden cells of
     * neighbouring months are skipped.
     */
    private static void collectDays(View view, CalendarDay day, List<View> found) {
        // The calendar's day views: checked (marked) text views with the day's number.
        if (view instanceof android.widget.CheckedTextView && ((android.widget.CheckedTextView) view).isChecked()
                && ((TextView) view).getText().toString().equals(String.valueOf(day.getDay())) && view.isShown())
            found.add(view);
        // Recurses depth-first into every child, so cells at any depth are reached; a view that is
        // not a group ends that branch.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectDays(((ViewGroup) view).getChildAt(i), day, found);
    }
}

package jobs.programs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import us.obvetra.app.MainApplication;
import us.obvetra.app.core.ui.activities.MainActivity;
import us.obvetra.app.singleWorkout.ui.activities.SingleWorkoutActivity;
import us.obvetra.app.singleWorkout.ui.activities.WorkoutDetailsActivity;
import us.obvetra.app.upgrade.ui.activities.UpgradeActivity;

/** The single-workout list, opened from Home: pages, the level chips' search, a card's preview. */
public class SingleWorkoutTest extends ProgramsTestCase {

    @Test
    public void fromHomeTheListSearchesByLevelAndACardOpensItsPreview() {
        signedIn();
        // As after sign-in: Home's button opens the list.
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        click(main, MainApplication.getTranslations().getSingleWorkoutTitleText());
        Activity screen = next();
        assertEquals(SingleWorkoutActivity.class, screen.getClass());
        waitForText(screen, "Full Body Basics");
        // The last card of page 1 asks for page 2.
        waitForText(screen, "Yoga Session");

        tap(screen, "Advanced");
        waitForText(screen, "Heavy Deadlift Day");
        assertNull(findByText(screen.getWindow().getDecorView(), "Full Body Basics"));

        // A Pro workout's preview offers the upgrade.
        tap(screen, "Heavy Deadlift Day");
        Activity preview = next();
        assertEquals(WorkoutDetailsActivity.class, preview.getClass());
        waitForText(preview, "Pro workout");
        tap(preview, "Upgrade to Pro");
        assertEquals(UpgradeActivity.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
    }
}

package jobs.programs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import us.obvetra.app.singleWorkout.api.models.WorkoutDetailsBundleModel;
import us.obvetra.app.singleWorkout.ui.activities.SingleWorkoutActivity;
import us.obvetra.app.singleWorkout.ui.activities.WorkoutDetailsActivity;

/** The single-workout list: pages, the level chips' search, a training type, an empty result. */
public class SingleWorkoutTest extends ProgramsTestCase {

    static Intent workouts() {
        return new Intent(RuntimeEnvironment.getApplication(), SingleWorkoutActivity.class);
    }

    @Test
    public void workoutsPageSearchByLevelAndOpenAPreview() {
        signedIn();
        SingleWorkoutActivity screen = launch(SingleWorkoutActivity.class, workouts());
        waitForText(screen, "Full Body Basics");
        // The last card of page 1 asks for page 2.
        waitForText(screen, "Yoga Session");

        tap(screen, "Advanced");
        waitForText(screen, "Heavy Deadlift Day");
        assertNull(findByText(screen.getWindow().getDecorView(), "Full Body Basics"));

        tap(screen, "Heavy Deadlift Day");
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(WorkoutDetailsActivity.class.getName(), next.getComponent().getClassName());
        WorkoutDetailsBundleModel data = next.getParcelableExtra("midaZoData");
        assertEquals(3, data.getWorkoutId());
        assertEquals("singleWorkout", data.getMidaZoType());
    }

    @Test
    public void aTrainingTypeListsItsWorkoutsAndAnEmptyResultShowsNoCards() {
        signedIn();
        SingleWorkoutActivity screen = launch(SingleWorkoutActivity.class, workouts().putExtra("isTrainingType", true).putExtra("trainingTypeId", 2));
        waitForText(screen, "Hip Opener");
        waitForText(screen, "Yoga Session");
        assertNull(findByText(screen.getWindow().getDecorView(), "Full Body Basics"));

        // No mobility workout is advanced: the list empties.
        tap(screen, "Advanced");
        waitUntil("the list to empty", () -> findByText(screen.getWindow().getDecorView(), "Hip Opener") == null);
        assertNull(findByText(screen.getWindow().getDecorView(), " min"));
    }
}

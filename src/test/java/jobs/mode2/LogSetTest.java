/*
 * Robolectric tests of the v2 screen where a user enters set results. modeAt marks the instruction
 * as seen and starts a workout. It then moves the backend session's index to the first step of the
 * requested type and launches MidaZoNewActivity, so the app opens on that step; the callers sign
 * in first. The row helpers find the data binding of a list row by its exercise name, and
 * submitEnabled reads the submit button's state. The tests cover rep validation and saving, the
 * discard question from system back and from the toolbar, and pounds entered by an imperial user.
 */
package jobs.mode2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.binding.ExerciseValuesItemBinding;
import app.dialog.fragments.DiscardChangesDialogFragment;
import app.workout.exercise.NextSetFragment;
import app.workout.exercise.ResultFragment;
import app.workout.exercise.WorkoutInputFragment;
import backend.ProgramsApi;
import backend.StartApi;
import backend.WorkoutModeApi;
import jobs.mode1.ModeTestCase;
import preferences.Preferences;
import us.obvetra.app.MainApplication;
import us.obvetra.app.midaZoNew.ui.activities.MidaZoNewActivity;
import us.obvetra.app.profile.api.models.response.fetchUser.FetchUserModel;

/** Workout mode v2: logging a set's values on the stand-in, and the discard dialog. */
public class LogSetTest extends ModeTestCase {

    /**
     * The activation id from the last modeAt call, which session() uses to find the backend
     * session.
     */
    private int id;

    private WorkoutModeApi.Session session() {
        // The session is looked up again on each call, so polling conditions see whatever the app
        // has posted since.
        return WorkoutModeApi.session(backend, user, ProgramsApi.activatedWorkout(user, id));
    }

    private Activity modeAt(int workout, String stepType) {
        new Preferences(RuntimeEnvironment.getApplication()).putBoolean("midaZoInstructionSeen", true);
        id = startedWorkout(workout);
        while (!session().current().type.equals(stepType)) session().index++;
        // The launch comes after the index is moved, so the activity's first request already gets
        // the chosen step.
        return launch(MidaZoNewActivity.class, modeIntent(MidaZoNewActivity.class, id));
    }

    /** The editors of the exercise row with this name. */
    private static ExerciseValuesItemBinding row(Activity mode, String name) {
        // A one-element array lets the lambda hand the binding out, since a captured local must be
        // effectively final.
        ExerciseValuesItemBinding[] found = new ExerciseValuesItemBinding[1];
        waitUntil("the row of " + name, () -> (found[0] = row(fragment(mode, WorkoutInputFragment.class).getView(), name)) != null);
        // The editors listen through a 50 ms debounce that drops its first value: a user types later than that.
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        waitUntil("the editors", () -> true);
        return found[0];
    }

    /**
     * Depth-first search: a TextView whose text equals the name is climbed to its ancestor that
     * sits directly in a RecyclerView. That item's binding is accepted only when its exerciseName
     * view is this very TextView, so the same text elsewhere is passed over. Otherwise the
     * children are searched in order; the first match wins, else null.
     */
    private static ExerciseValuesItemBinding row(View view, String name) {
        if (view instanceof android.widget.TextView && name.equals(((android.widget.TextView) view).getText().toString())
                && view.getParent() instanceof View) {
            View item = view;
            while (item.getParent() instanceof View && !(item.getParent() instanceof RecyclerView)) item = (View) item.getParent();
            // A view that never reaches a RecyclerView gives no binding and is skipped.
            ExerciseValuesItemBinding binding = item.getParent() instanceof RecyclerView ? DataBindingUtil.getBinding(item) : null;
            if (binding != null && binding.exerciseName == view) return binding;
        }
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ExerciseValuesItemBinding found = row(((android.view.ViewGroup) view).getChildAt(i), name);
                if (found != null) return found;
            }
        return null;
    }

    private static boolean submitEnabled(Activity mode) {
        Object binding = field(fragment(mode, WorkoutInputFragment.class), "binding");
        // The custom progress button keeps its enabled flag in its own state object, which is what
        // is read here.
        return ((us.obvetra.app.core.ui.customs.CustomProgressButton) field(binding, "submitButton")).state.isEnabled();
    }

    private static void openInput(Activity mode) {
        tap(mode, "Enter your results");
        // The values page opens after the fragment is added, so the wait also needs the "Save
        // results" text.
        waitUntil("the values", () -> fragment(mode, WorkoutInputFragment.class) != null && shown(mode, "Save results") != null);
    }

    @Test
    public void editedRepsAreValidatedAndTheStandInStoresThem() {
        signedInWithMode("v2");
        Activity mode = modeAt(FULL_BODY, WorkoutModeApi.SET_FINISHED);
        waitUntil("the next set page", () -> fragment(mode, NextSetFragment.class) != null);
        openInput(mode);
        assertNotNull(shown(mode, "Push-up"));
        ExerciseValuesItemBinding squat = row(mode, "Squat");
        // Squat opens with 10 reps, filled in from the set's values.
        assertEquals("10", squat.repsInput.getText().toString());

        squat.repsInput.setText("0");
        // Either the error text or a disabled submit ends the wait, but the next line requires
        // that submit is disabled, so zero reps must be refused.
        waitUntil("the check", () -> squat.errorText.isShown() || !submitEnabled(mode));
        assertFalse(submitEnabled(mode));
        squat.repsInput.setText("12");
        waitUntil("submit to allow the values", () -> submitEnabled(mode));
        tap(mode, "Save results");

        // Saving must both store the values under key 0 and close the input page.
        waitUntil("the values to be saved", () -> session().loggedInput.containsKey(0) && fragment(mode, WorkoutInputFragment.class) == null);
        // The first exercise of the first round is Squat, as the name check below confirms; it
        // must hold the edited 12 reps.
        JsonObject squatLogged = session().loggedInput.get(0).getAsJsonArray("rounds").get(0).getAsJsonObject()
                .getAsJsonArray("exercises").get(0).getAsJsonObject();
        assertEquals("Squat", squatLogged.get("name").getAsString());
        assertEquals(12, squatLogged.get("reps").getAsInt());
    }

    @Test
    public void backWithChangesAsksToDiscard() {
        signedInWithMode("v2");
        Activity mode = modeAt(FULL_BODY, WorkoutModeApi.SET_FINISHED);
        waitUntil("the next set page", () -> fragment(mode, NextSetFragment.class) != null);
        openInput(mode);
        ExerciseValuesItemBinding squat = row(mode, "Squat");
        squat.repsInput.setText("11");
        waitUntil("submit to allow the values", () -> submitEnabled(mode));

        ((androidx.activity.ComponentActivity) mode).getOnBackPressedDispatcher().onBackPressed();
        // Back through the dispatcher, as the device key does, must ask before dropping the edited
        // 11 reps; Cancel keeps the input open.
        waitUntil("the system back's question", () -> fragment(mode, DiscardChangesDialogFragment.class) != null);
        tap(mode, "Cancel");
        waitUntil("the question to close", () -> fragment(mode, DiscardChangesDialogFragment.class) == null);
        assertNotNull(fragment(mode, WorkoutInputFragment.class));

        Object binding = field(fragment(mode, WorkoutInputFragment.class), "binding");
        us.obvetra.app.core.ui.customs.toolbar.CustomToolbar toolbar = ((us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer) field(binding, "toolbar")).getCustomToolbar();
        // The toolbar's left button shows the same question at once, without any wait.
        tap((View) field(toolbar, "leftButton"));
        assertNotNull(fragment(mode, DiscardChangesDialogFragment.class));
        tap(mode, "Discard");
        waitUntil("the input to close", () -> fragment(mode, WorkoutInputFragment.class) == null);
        // Discard closes the page without posting any values.
        assertTrue(session().loggedInput.isEmpty());
    }

    @Test
    public void anImperialUserLogsPoundsThatTheStandInKeepsInKilograms() {
        signedInWithMode("v2");
        // The unit is changed on the backend's user, which the steps below also copy into the app.
        user.metricUnit = "imperial";
        // The backend's user model is round-tripped through Gson into the app's FetchUserModel and
        // saved, so the app reads the imperial unit locally as well.
        MainApplication.saveUser(new Gson().fromJson(new Gson().toJson(StartApi.userModel(user)), FetchUserModel.class));
        // Opening on the finished step gives the summary page, from which the values are entered.
        Activity mode = modeAt(3, WorkoutModeApi.FINISHED);
        waitUntil("the summary", () -> fragment(mode, ResultFragment.class) != null);
        openInput(mode);
        ExerciseValuesItemBinding deadlift = row(mode, "Deadlift");
        // The weight is shown in pounds: 100 kg × 2.2046 ≈ 220.5 lbs.
        assertEquals("220.5", deadlift.weightInput.getText().toString());
        assertEquals("lbs", deadlift.weightUnit.getText().toString());

        deadlift.weightInput.setText("242.5");
        waitUntil("submit to allow the values", () -> submitEnabled(mode));
        tap(mode, "Save results");
        waitUntil("the values to be saved", () -> session().loggedInput.containsKey(0));
        double kilograms = session().loggedInput.get(0).getAsJsonArray("rounds").get(0).getAsJsonObject()
                .getAsJsonArray("exercises").get(0).getAsJsonObject().get("weight").getAsDouble();
        // The entered 242.5 lbs is converted back before storing: 242.5 ÷ 2.2046 ≈ 110.0 kg,
        // within 0.1.
        assertEquals(110.0, kilograms, 0.1);
    }
}

package jobs.mode1;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import backend.ProgramsApi;
import testing.AppTestCase;
import us.obvetra.app.MainApplication;
import us.obvetra.app.singleWorkout.api.models.WorkoutDetailsBundleModel;
import us.obvetra.app.singleWorkout.ui.activities.WorkoutDetailsActivity;
import us.obvetra.app.welcome.api.models.TranslateModel;

/** Workout mode tests: a signed-in user, the workout mode version the stored translations pick, and screen helpers. */
public abstract class ModeTestCase extends AppTestCase {

    /** Workouts of the stand-in's catalog (data/workouts.json). */
    protected static final int CORE_CRUSHER = 2;   // one round: Plank 45 s, Lunge 12 reps
    protected static final int HIP_OPENER = 5;     // a time set: Lunge 60 s, Sun Salutation 120 s
    protected static final int FULL_BODY = 1;      // Warm-up (reps), then Main set (time) of two rounds
    protected static final int HEAVY_DEADLIFT = 3; // Deadlift 5 reps (the one exercise with a video), Squat 8 reps

    protected backend.Backend.User user;

    /** A signed-in user whose stored translations pick the given workout mode ("v1" or "v2"). */
    protected void signedInWithMode(String mode) {
        user = signedIn();
        JsonObject texts = backend.data("translate.json").getAsJsonObject();
        texts.addProperty("midaZoConfig", mode);
        MainApplication.setTranslations(new Gson().fromJson(texts, TranslateModel.class));
    }

    /** The workout preview as SingleWorkoutActivity opens it, shown once the stand-in's preview arrived. */
    protected Activity openPreview(int workoutId, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkoutDetailsActivity.class);
        WorkoutDetailsBundleModel midaZoData = new WorkoutDetailsBundleModel();
        midaZoData.setMidaZoType("singleWorkout");
        midaZoData.setWorkoutId(workoutId);
        midaZoData.setCanStart(true);
        intent.putExtra("midaZoData", midaZoData);
        Activity preview = launch(WorkoutDetailsActivity.class, intent);
        waitFor(preview, name);
        return preview;
    }

    /** A workout the user started (as the preview's start does), for screens launched as the preview launches them. */
    protected int startedWorkout(int workoutId) {
        return ProgramsApi.activateWorkout(backend, user, ProgramsApi.workout(backend, workoutId)).id;
    }

    /** The intent the preview builds for workout mode, for an activated workout. */
    protected static Intent modeIntent(Class<? extends Activity> screen, int activatedWorkoutId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        WorkoutDetailsBundleModel midaZoData = new WorkoutDetailsBundleModel();
        midaZoData.setMidaZoType("activatedWorkout");
        midaZoData.setActivatedWorkoutId(activatedWorkoutId);
        midaZoData.setCanStart(true);
        intent.putExtra("midaZoData", midaZoData);
        return intent;
    }

    /** Waits until the activity shows the text. */
    public static void waitFor(Activity activity, String text) {
        try {
            waitUntil("\"" + text + "\" on screen", () -> shown(activity, text) != null);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; shown: " + visibleTexts(activity), e);
        }
    }

    /** The shown view with this text in the activity or any dialog it shows, or null. */
    public static View shown(Activity activity, String text) {
        View found = exact(activity.getWindow().getDecorView(), text);
        if (found == null) found = findByText(activity.getWindow().getDecorView(), text);
        if (found == null && activity instanceof FragmentActivity)
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments())
                if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                        && ((DialogFragment) fragment).getDialog().isShowing()) {
                    View root = ((DialogFragment) fragment).getDialog().getWindow().getDecorView();
                    found = exact(root, text);
                    if (found == null) found = findByText(root, text);
                    if (found != null) break;
                }
        return found;
    }

    private static View exact(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().trim().equalsIgnoreCase(text)) return view;
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = exact(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** Taps the shown view with this text (or its nearest clickable parent), in the screen or a dialog. */
    public static void tap(Activity activity, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        View view = shown(activity, text);
        if (view == null) fail("no view shows \"" + text + "\" in " + visibleTexts(activity));
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The system back key. */
    public static void back(Activity activity) {
        ((FragmentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view. */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's tap on the middle of the view: the touch goes to whichever view takes it there. */
    public static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets time pass on the main looper (timers tick). */
    public static void pass(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** A field of a screen object (a fragment's binding), read as the screen holds it. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass())
            try {
                java.lang.reflect.Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return (T) field.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        throw new AssertionError("no field " + name + " in " + owner.getClass());
    }

    /** The fragment of this type that the activity shows (children included), or null. */
    public static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        return find(((FragmentActivity) activity).getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(androidx.fragment.app.FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) return type.cast(fragment);
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    /** In the photo source dialog: "Choose from gallery", and the gallery answers with a small JPEG. */
    public static void pickFromGallery(Activity activity) {
        pickFromGallery(activity, 1024);
    }

    /** As above, with a JPEG of this many bytes. */
    public static void pickFromGallery(Activity activity, int size) {
        tap(activity, "Choose from gallery");
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        if (request == null) fail("the gallery was not asked");
        byte[] picture = new byte[size];
        picture[0] = (byte) 0xFF;
        picture[1] = (byte) 0xD8;
        java.io.File file = new java.io.File(activity.getCacheDir(), "gallery-" + System.nanoTime() + ".jpg");
        try {
            java.nio.file.Files.write(file.toPath(), picture);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        android.net.Uri uri = android.net.Uri.fromFile(file);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));
        shadowOf(Looper.getMainLooper()).idle();
    }
}

package testing;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.Backend;
import backend.StartApi;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import preferences.Preferences;
import us.obvetra.app.MainApplication;
import us.obvetra.app.profile.api.models.response.fetchUser.FetchUserModel;
import us.obvetra.app.signIn.api.models.response.signIn.OauthResponseModel;
import us.obvetra.app.welcome.api.models.TranslateModel;

/** Runs the app against an in-process backend stand-in; its base URL goes to the app's setting. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestCase {

    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start(0);
        System.setProperty("app.baseUrl", backend.baseUrl());
    }

    @After
    public void stopBackend() {
        // Requests still under way end here, and what they hand to the main thread runs within
        // this test: the main looper outlives it, and a late answer would reach the next one.
        okhttp3.Dispatcher requests = modules.OkHttpClientFactory.provideOkHttpClient(new modules.AppModule()).dispatcher();
        requests.cancelAll();
        waitUntil("the requests to end", () -> requests.runningCallsCount() == 0);
        backend.stop();
        System.clearProperty("app.baseUrl");
    }

    public static final String EMAIL = "user@example.com";
    public static final String PASSWORD = "secret123";

    /** A returning user's app: the stand-in's texts stored, the onboarding seen. */
    protected void returningUser() {
        Gson gson = new Gson();
        MainApplication.setTranslations(gson.fromJson(backend.data("translate.json"), TranslateModel.class));
        new Preferences(RuntimeEnvironment.getApplication()).putBoolean("isShowInstruction", false);
    }

    /** A signed-in user: an account on the stand-in whose session and profile the app has stored, as after sign-in. */
    protected Backend.User signedIn() {
        returningUser();
        Backend.User user = backend.addUser(EMAIL, PASSWORD, "Ana", "Horvat");
        Gson gson = new Gson();
        MainApplication.saveOauth(gson.fromJson(gson.toJson(backend.issueTokens(user)), OauthResponseModel.class));
        MainApplication.saveUser(gson.fromJson(gson.toJson(StartApi.userModel(user)), FetchUserModel.class));
        return user;
    }

    /** Starts the screen and lets it settle. */
    public static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The screen that the app starts next, launched, within ten seconds. */
    public static Activity next() {
        Intent[] next = new Intent[1];
        waitUntil("the next screen", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        try {
            return launch(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The shown view whose text contains the given text (case ignored), or null. */
    public static View findByText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().toLowerCase().contains(text.toLowerCase())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** Taps the shown view with the given text (a text inside a button taps the button, as a finger would). */
    public static void click(Activity activity, String text) {
        View view = findByText(activity.getWindow().getDecorView(), text);
        if (view == null) fail("no view shows \"" + text + "\" in " + visibleTexts(activity));
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, OkHttp's answers included; fails after ten seconds. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The view lies whole on the screen, and outside the player's bounds. */
    public static void assertClearOfThePlayer(View view, View player) {
        Rect screen = bounds(view.getRootView()), shown = bounds(view), covered = bounds(player);
        assertTrue(shown + " on the screen " + screen, screen.contains(shown));
        assertFalse(shown + " under the player " + covered, Rect.intersects(covered, shown));
    }

    /** Where the view lies on the screen; empty when it isn't shown. */
    protected static Rect bounds(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return view.isShown() ? new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight()) : new Rect();
    }

    /** The texts the activity shows. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }
}

/*
 * Follows the app's start from the launcher activity as a user would. It launches WelcomeActivity,
 * waits for each activity the current one starts and launches that one, for up to five hops. It
 * then prints the visible texts of the screen it reached and draws that screen's window into
 * target/start-screen.png. Paused looper mode keeps main-thread work from running until the waits
 * idle the looper. Native graphics and a fixed screen qualifier make the picture real pixels of a
 * set size. The class starts no backend of its own, so the app uses whatever base URL StartApp has
 * set.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.FileOutputStream;

import testing.AppTestCase;
import us.obvetra.app.instruction.ui.activities.InstructionActivity;
import us.obvetra.app.welcome.ui.activities.WelcomeActivity;

/**
 * Launches the launcher activity, follows the screens it opens until one stays, then prints that
 * screen's visible texts and writes target/start-screen.png. Run by {@link StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartScreen {

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The cap of five hops ends the walk even if the screens keep starting one another.
        for (int hop = 0; hop < 5; hop++) {
            Intent next = waitForNextScreen();
            // A null intent means the current screen stayed open; on onboarding, that is waiting
            // for a tap.
            if (next == null && activity instanceof InstructionActivity) {
                // A first run stops on the onboarding: go on to sign-in as the user would.
                findByText(activity.getWindow().getDecorView(), "sign in").performClick();
                next = waitForNextScreen();
            }
            // No further screen was started, so the current activity is the one reported.
            if (next == null) break;
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(screen, next).setup().get();
        }
        // The condition holds at once, so this only idles the main looper for 10 ms of its clock
        // to let pending drawing and posts run.
        AppTestCase.waitUntil("the screen to settle", () -> true);
        System.out.println("Screen reached: " + activity.getClass().getName());
        for (String text : AppTestCase.visibleTexts(activity)) System.out.println("  " + text);
        View root = activity.getWindow().getDecorView();
        // These qualifiers describe a 411dp by 891dp screen at xxhdpi, which is 3 pixels per dp,
        // or 1233 by 2673 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/start-screen.png");
    }

    private static View findByText(View view, String text) {
        // Only the view's text is lowercased, so callers must pass the search text in lowercase,
        // as "sign in" is. Unlike AppTestCase.findByText, hidden views are searched too.
        if (view instanceof TextView && ((TextView) view).getText().toString().toLowerCase().contains(text)) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** The next activity the current one starts, within five seconds, or null. */
    private static Intent waitForNextScreen() throws InterruptedException {
        // The loop runs on real time, up to five seconds. Each pass advances the looper's clock by
        // 20 ms, then sleeps, so that network threads can deliver their answers.
        for (long end = System.currentTimeMillis() + 5_000; System.currentTimeMillis() < end; ) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // An intent with no component names no activity class to build, so the wait goes on
            // past it.
            if (next != null && next.getComponent() != null) return next;
            Thread.sleep(20);
        }
        return null;
    }
}

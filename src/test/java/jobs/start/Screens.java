package jobs.start;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import testing.AppTestCase;

/** What the start tests ask of the screens: the intent the app starts next, a tap on a button by its whole text, a moment to settle, the installed version. */
final class Screens {

    private Screens() {
    }

    /** The next activity intent the app starts, within ten seconds. */
    static Intent started() {
        Intent[] next = new Intent[1];
        AppTestCase.waitUntil("the next screen", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Taps the button whose whole text is the given one (where another text also contains it). */
    static void tap(android.app.Activity activity, String text) {
        android.view.View button = exact(activity.getWindow().getDecorView(), text);
        while (!button.isClickable()) button = (android.view.View) button.getParent();
        button.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static android.view.View exact(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = exact(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** Lets posted work and the stand-in's answers run for a moment. */
    static void settle() {
        long end = System.currentTimeMillis() + 500;
        AppTestCase.waitUntil("a moment", () -> System.currentTimeMillis() > end);
    }

    @SuppressWarnings("deprecation")
    static int installedVersion() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
    }
}

package jobs.programs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.ProgramsApi;
import testing.AppTestCase;
import us.obvetra.app.program.ui.activities.ProgramDetailsActivity;

/** What the program jobs share (on a tall phone screen, so that the flat layouts' lists get room): the details screen's intent as the program list builds it, waits for texts, dialogs and toasts. */
@Config(qualifiers = "w411dp-h2400dp")
public abstract class ProgramsTestCase extends AppTestCase {

    /** The intent ProgramListFragment.openProgramDetails builds for a program of the list. */
    protected static Intent details(int id, boolean activated) {
        return new Intent(RuntimeEnvironment.getApplication(), ProgramDetailsActivity.class)
                .putExtra("programDetailsId", id)
                .putExtra("programIsActivated", activated);
    }

    protected static void waitForText(Activity activity, String text) {
        waitUntil("\"" + text + "\" in " + visibleTexts(activity), () -> findByText(activity.getWindow().getDecorView(), text) != null);
    }

    /** Waits until a dialog shows the text, and taps it. */
    protected static void clickInDialog(String text) {
        View[] found = new View[1];
        waitUntil("a dialog showing \"" + text + "\"", () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing()
                    && (found[0] = exactly(dialog.getWindow().getDecorView(), text)) != null;
        });
        found[0].performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void waitForToast(String text) {
        waitUntil("the toast \"" + text + "\", latest: " + ShadowToast.getTextOfLatestToast(),
                () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps the shown view whose whole text is the given one (or the button around it). */
    protected static void tap(Activity activity, String text) {
        View view = exactly(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no view shows exactly \"" + text + "\" in " + visibleTexts(activity));
        // A label inside a button: the tap lands on the button that listens.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown view whose whole text is the given one, or null. */
    protected static View exactly(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = exactly(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** Taps the right-hand icon of the toolbar with this title (CustomToolbar: left button, right button, titles). */
    protected static void tapToolbarRightButton(Activity activity, String title) {
        View titles = (View) exactly(activity.getWindow().getDecorView(), title).getParent();
        ((ViewGroup) titles.getParent()).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user follows this catalog program on the stand-in, as after activating it. */
    protected ProgramsApi.ActivatedProgram following(Backend.User user, int programId) {
        return ProgramsApi.activateProgram(backend, user, ProgramsApi.program(backend, programId));
    }

    /** Waits until a dialog shows the text. */
    protected static void waitForTextInDialog(String text) {
        waitUntil("a dialog showing \"" + text + "\"", () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && findByText(dialog.getWindow().getDecorView(), text) != null;
        });
    }
}

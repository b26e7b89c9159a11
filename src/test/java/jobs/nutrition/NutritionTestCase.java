package jobs.nutrition;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.NutritionApi;
import testing.AppTestCase;
import us.obvetra.app.core.ui.customs.toolbar.CustomToolbar;
import us.obvetra.app.nutrition.ui.activities.NutritionDetailsActivity;

/** What the nutrition jobs share: the details screen's intent as the nutrition list builds it, dialogs and toasts. */
abstract class NutritionTestCase extends AppTestCase {

    /** The intent the nutrition list (NutritionProgramsFragment.openNutritionDetails) builds. */
    static Intent details(int nutritionId, boolean activated) {
        return new Intent(RuntimeEnvironment.getApplication(), NutritionDetailsActivity.class)
                .putExtra("nutritionId", nutritionId)
                .putExtra("programIsActivated", activated);
    }

    /** Waits until the screen shows the text. */
    static void waitForText(Activity activity, String text) {
        waitUntil("\"" + text + "\" in " + visibleTexts(activity), () -> findByText(activity.getWindow().getDecorView(), text) != null);
    }

    /** Taps the shown text, or the nearest view around it that takes taps (a custom button's label). */
    static void tap(Activity activity, String text) {
        waitForText(activity, text);
        View exact = withText(activity.getWindow().getDecorView(), text);
        tapView(exact != null ? exact : findByText(activity.getWindow().getDecorView(), text));
    }

    /** The shown text view whose whole text is the given one, or null. */
    static View withText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equalsIgnoreCase(text)) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    static void tapView(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view of this type in the tree. */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    /** The shown toolbar's right button (CustomToolbar adds it second). */
    static View toolbarRightButton(View view) {
        if (!view.isShown()) return null;
        if (view instanceof CustomToolbar) return ((CustomToolbar) view).getChildAt(1);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = toolbarRightButton(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    /** The window of the dialog shown last and still showing, or null. */
    static View topDialog() {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--)
            if (shown.get(i).isShowing()) return shown.get(i).getWindow().getDecorView();
        return null;
    }

    /** Waits until a dialog shows the text. */
    static void waitForDialogText(String text) {
        waitUntil("a dialog showing \"" + text + "\"", () -> topDialog() != null && findByText(topDialog(), text) != null);
    }

    /** Waits until a dialog shows the text, and taps it. */
    static void clickInDialog(String text) {
        View[] found = new View[1];
        waitUntil("a dialog showing \"" + text + "\"", () -> topDialog() != null && (found[0] = withText(topDialog(), text)) != null);
        tapView(found[0]);
    }

    static void waitForToast(String text) {
        waitUntil("the toast \"" + text + "\", latest: " + ShadowToast.getTextOfLatestToast(),
                () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The stand-in's activation of the user's nutrition plan. */
    static NutritionApi.Activation activation(backend.Backend.User user) {
        return (NutritionApi.Activation) user.data.get(NutritionApi.ACTIVATION);
    }
}

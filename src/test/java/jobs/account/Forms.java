package jobs.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testing.AppTestCase;
import us.obvetra.app.core.ui.customs.CustomProgressButton;
import us.obvetra.app.signIn.ui.activities.SignInActivity;

/** Typing into the account forms, tapping their buttons and reading what they show. */
final class Forms {

    private Forms() {
    }

    /** SignInActivity, launched with the intent BaseActivity.startSignInActivity builds. */
    static SignInActivity openSignIn() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return AppTestCase.launch(SignInActivity.class, intent);
    }

    /** Types the text into the field with the given id, as the keyboard would. */
    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the text into the shown field whose hint is the given text. */
    static void type(View root, String hint, String text) {
        EditText field = field(root, hint);
        if (field == null) throw new AssertionError("no field with the hint \"" + hint + "\"");
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The error that the field with the given hint shows, "" for none. */
    static String error(View root, String hint) {
        TextInputLayout layout = (TextInputLayout) field(root, hint).getParent().getParent();
        return layout.getError() == null ? "" : layout.getError().toString();
    }

    private static EditText field(View view, String hint) {
        if (!view.isShown()) return null;
        if (view instanceof TextInputLayout && hint.equals(String.valueOf(((TextInputLayout) view).getHint())))
            return ((TextInputLayout) view).getEditText();
        if (view instanceof EditText && hint.equals(String.valueOf(((EditText) view).getHint()))) return (EditText) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = field(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) return found;
            }
        return null;
    }

    /** Taps the view with the given id. */
    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the shown text (the whole text) inside the given view, or the row around it that takes the tap. */
    static void tap(View root, String text) {
        View view = exactly(root, text);
        if (view == null) throw new AssertionError("no view shows \"" + text + "\"");
        while (!view.hasOnClickListeners() && !view.isClickable() && view.getParent() instanceof View)
            view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View exactly(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = exactly(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** Taps the shown button (a Button or the app's progress button) that shows the given text. */
    static void tapButton(View root, String text) {
        View button = button(root, text);
        if (button == null) throw new AssertionError("no button shows \"" + text + "\"");
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View button(View view, String text) {
        if (!view.isShown()) return null;
        if ((view instanceof CustomProgressButton || view instanceof Button) && AppTestCase.findByText(view, text) != null)
            return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** The content of the dialog fragment shown under the given tag, once it shows. */
    static View dialog(FragmentActivity activity, String tag) {
        AppTestCase.waitUntil("the dialog " + tag, () -> {
            Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag(tag);
            return dialog instanceof DialogFragment && ((DialogFragment) dialog).getDialog() != null
                    && ((DialogFragment) dialog).getDialog().isShowing();
        });
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    /** The error text that the input layout with the given id shows, "" for none. */
    static String error(Activity activity, int id) {
        CharSequence error = ((TextInputLayout) activity.findViewById(id)).getError();
        return error == null ? "" : error.toString();
    }

    /** Waits until a toast with the text shows. */
    static void waitForToast(String text) {
        AppTestCase.waitUntil("the toast \"" + text + "\"", () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The screen the app started next (not launched), within ten seconds. */
    static Intent nextIntent() {
        Intent[] next = new Intent[1];
        AppTestCase.waitUntil("the next screen", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }
}

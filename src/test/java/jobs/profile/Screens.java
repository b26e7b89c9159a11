package jobs.profile;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;

import testing.AppTestCase;
import us.obvetra.app.core.ui.activities.MainActivity;

/** Steps the profile and progress tests share: the main screen's tabs, fragments, the photo picker. */
public final class Screens {

    private Screens() {
    }

    /** The main screen, as the start path opens it after sign-in. */
    public static MainActivity mainScreen() {
        return AppTestCase.launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /** The shown fragment of the given class (dialogs included), or null. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        T found = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(fragment) && fragment.isAdded()) found = type.cast(fragment);
        return found;
    }

    /** Taps the view with the given text in the fragment's (or dialog's) views. */
    public static void tap(Fragment fragment, String text) {
        View view = AppTestCase.findByText(fragment.getView(), text);
        assertNotNull("no \"" + text + "\" in " + fragment.getClass().getSimpleName(), view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view whose whole text is the given text, in the fragment's (or dialog's) views. */
    public static void tapExactly(Fragment fragment, String text) {
        View view = exactly(fragment.getView(), text);
        assertNotNull("no \"" + text + "\" in " + fragment.getClass().getSimpleName(), view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View exactly(View view, String text) {
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().equals(text) && view.isShown()) return view;
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = exactly(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** In the photo source dialog: "Choose from gallery", and the gallery answers with a picture of these bytes. */
    public static void pickFromGallery(FragmentActivity activity, byte[] picture) {
        tap(fragment(activity, app.ui.dialog.PhotoSourceDialogFragment.class), "Choose from gallery");
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("the gallery was not asked", request);
        Uri uri = Uri.parse("content://gallery.example/pictures/" + System.nanoTime());
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(picture));
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A small JPEG-looking picture. */
    public static byte[] picture() {
        byte[] bytes = new byte[2048];
        bytes[0] = (byte) 0xFF;
        bytes[1] = (byte) 0xD8;
        for (int i = 2; i < bytes.length; i++) bytes[i] = (byte) i;
        return bytes;
    }
}

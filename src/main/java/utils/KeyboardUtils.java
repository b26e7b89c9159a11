package utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;

/**
 * Soft-keyboard helper. hideKeyboard(view) (also named hide) closes the keyboard of the view's
 * window and takes the focus off the input that had it. The screen it was last done for is kept
 * (weakly) as the instance that getInstance() returns, null when there is none or its view is gone;
 * dismiss() closes that screen's keyboard again, e.g. when the network comes back after a drop,
 * and forgets it.
 */
public final class KeyboardUtils {

    private static KeyboardUtils instance;

    private final WeakReference<View> viewReference;

    private KeyboardUtils(View view) {
        this.viewReference = new WeakReference<>(view);
    }

    public static synchronized KeyboardUtils getInstance() {
        if (instance != null && instance.viewReference.get() == null) {
            instance = null;
        }
        return instance;
    }

    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        closeKeyboard(view);
        synchronized (KeyboardUtils.class) {
            instance = new KeyboardUtils(view);
        }
    }

    public static void hide(View view) {
        hideKeyboard(view);
    }

    public void dismiss() {
        View view = viewReference.get();
        if (view != null) {
            closeKeyboard(view);
        }
        synchronized (KeyboardUtils.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    /**
     * Clears the focused input under the view's root and asks the input method to close for the
     * window; a view not attached to a window has no keyboard to close.
     */
    static void closeKeyboard(View view) {
        View focused = view.getRootView().findFocus();
        if (focused != null) {
            focused.clearFocus();
        }
        if (view.getWindowToken() == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}

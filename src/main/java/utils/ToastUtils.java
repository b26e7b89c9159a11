package utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import us.obvetra.app.MainApplication;

/**
 * Short toasts on the application Context, so a toast outlives the screen that asked for it. A
 * call from another thread is handed to the main thread; an empty or null text shows nothing.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(String message) {
        if (TextUtils.isEmpty(message) || MainApplication.getInstance() == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(MainApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() ->
                    Toast.makeText(MainApplication.getInstance(), message, Toast.LENGTH_SHORT).show());
        }
    }
}

package app.schedulers;

import android.os.Handler;
import android.os.Looper;

/**
 * The Handler of the main looper: what is posted to it runs on the main thread.
 */
public final class MainScheduler {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private MainScheduler() {
    }

    public static Handler get() {
        return MAIN;
    }
}

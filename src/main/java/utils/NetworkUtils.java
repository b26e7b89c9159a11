package utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import us.obvetra.app.MainApplication;

/**
 * Connectivity as the system's ConnectivityManager reports it, read through the application
 * Context. isConnected() and isNetworkAvailable() are one question under two names.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    public static boolean isConnected() {
        return isConnected(MainApplication.getInstance());
    }

    public static boolean isNetworkAvailable() {
        return isConnected(MainApplication.getInstance());
    }

    /**
     * True when the active network is connected. Without a Context (no Application yet) the
     * question can't be asked and the answer is false.
     */
    @SuppressWarnings("deprecation")
    public static boolean isConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}

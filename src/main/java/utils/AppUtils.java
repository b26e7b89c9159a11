package utils;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Device capabilities the app checks before using Google services.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /**
     * True only when Google Play services are installed, enabled and up to date, which Play
     * Billing and Google sign-in need.
     */
    public static boolean isGmsAvailable(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }
}

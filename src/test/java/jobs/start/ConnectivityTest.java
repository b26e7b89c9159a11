/*
 * Checks how the welcome screen reacts to connectivity. Started offline, it makes no backend
 * calls. A disconnect broadcast hides the keyboard without opening another screen. A connect
 * broadcast resumes the start, which loads translations and opens sign-in. Each time, the network
 * state is set in two places, the ConnectivityManager's active network and the broadcast's extra,
 * so the screen sees the same state whichever one it reads.
 */
package jobs.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import testing.AppTestCase;
import us.obvetra.app.signIn.ui.activities.SignInActivity;
import us.obvetra.app.welcome.ui.activities.WelcomeActivity;

/**
 * The start: losing the network calls the screen's onNetworkDisconnected (the splash closes
 * the keyboard), regaining it onNetworkConnected (the splash goes on with the start it skipped offline).
 */
public class ConnectivityTest extends AppTestCase {

    @Test
    @SuppressWarnings("deprecation")
    public void lostAndRegainedNetworkReachTheScreen() {
        returningUser();
        network(NetworkInfo.State.DISCONNECTED);
        WelcomeActivity welcome = launch(WelcomeActivity.class, null);
        Screens.settle();
        // Offline at launch, the start sends nothing to the backend.
        assertTrue(backend.log.isEmpty());

        View root = welcome.getWindow().getDecorView();
        InputMethodManager keyboard = (InputMethodManager) welcome.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(root, 0);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        welcome.sendBroadcast(broadcast(NetworkInfo.State.DISCONNECTED));
        Screens.settle();
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        // The disconnect opens no other screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The active network is updated before the broadcast, so a receiver that asks the manager
        // already sees it connected.
        network(NetworkInfo.State.CONNECTED);
        welcome.sendBroadcast(broadcast(NetworkInfo.State.CONNECTED));
        assertEquals(SignInActivity.class.getName(), Screens.started().getComponent().getClassName());
        assertTrue(backend.log.contains("GET /api/v1.0/white-label/translate"));
    }

    private static NetworkInfo info(NetworkInfo.State state) {
        // Builds a Wi-Fi network whose detailed state follows the plain one; any state other than
        // CONNECTED maps to DISCONNECTED.
        return ShadowNetworkInfo.newInstance(state == NetworkInfo.State.CONNECTED ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, state);
    }

    private static void network(NetworkInfo.State state) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(info(state));
    }

    private static Intent broadcast(NetworkInfo.State state) {
        return new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, info(state));
    }
}

/*
 * With a signed-in user and the backend in maintenance mode, the welcome screen opens the
 * service-unavailable screen. After maintenance is switched off, its Try again button restarts the
 * welcome screen, which then routes to the main screen.
 */
package jobs.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.leanondigital.bgainzlifestyle.R;

import org.junit.Test;

import java.util.List;

import testing.AppTestCase;
import us.obvetra.app.core.ui.activities.MainActivity;
import us.obvetra.app.serviceUnavailable.ui.activities.ServiceUnavailableActivity;
import us.obvetra.app.welcome.ui.activities.WelcomeActivity;

/** The start: a server that answers 503 opens the service-unavailable screen; retry starts the app again. */
public class ServiceUnavailableTest extends AppTestCase {

    @Test
    public void unavailableServiceShowsScreenAndRetryStartsAgain() {
        signedIn();
        backend.maintenance = true;
        launch(WelcomeActivity.class, null);
        Activity unavailable = next();

        assertTrue(unavailable instanceof ServiceUnavailableActivity);
        List<String> texts = visibleTexts(unavailable);
        assertTrue(texts.toString(), texts.contains("Service unavailable"));
        assertTrue(texts.contains("We're doing some maintenance. Please try again in a few minutes."));
        assertEquals("Service unavailable", ((TextView) unavailable.findViewById(R.id.title_tv)).getText().toString());
        // Maintenance is turned off before the retry so the second start succeeds.
        backend.maintenance = false;
        Screens.tap(unavailable, "Try again");
        Intent again = Screens.started();
        assertEquals(WelcomeActivity.class.getName(), again.getComponent().getClassName());
        // The restart intent is launched by hand, because started intents are only recorded.
        launch(WelcomeActivity.class, again);
        assertEquals(MainActivity.class.getName(), Screens.started().getComponent().getClassName());
    }
}

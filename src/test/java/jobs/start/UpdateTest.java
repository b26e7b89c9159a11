/*
 * Forces the update route by giving the backend a version code one above the installed one. It
 * then launches the screen the start opens and checks its texts, and checks that its button starts
 * a view intent for the app's store page.
 */
package jobs.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;

import java.util.List;

import testing.AppTestCase;
import us.obvetra.app.update.ui.activities.UpdateActivity;
import us.obvetra.app.welcome.ui.activities.WelcomeActivity;

/** The start: a newer version on the server forces the update screen, whose one button opens the store page. */
public class UpdateTest extends AppTestCase {

    @Test
    public void updateScreenOpensStorePage() throws Exception {
        returningUser();
        backend.versionCode = Screens.installedVersion() + 1;
        launch(WelcomeActivity.class, null);
        // next() waits for the intent the start fires and launches the activity it names.
        Activity update = next();

        assertTrue(update instanceof UpdateActivity);
        List<String> texts = visibleTexts(update);
        assertTrue(texts.toString(), texts.contains("Update available"));
        assertTrue(texts.contains("A new version of the app is available. Please update to keep using it."));
        click(update, "Update now");
        Intent store = Screens.started();
        // The store page is opened as a market: view intent.
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.leanondigital.bgainzlifestyle", store.getDataString());
    }
}

package jobs.profile;

import static jobs.profile.Screens.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import fragments.SplashFragment;
import testing.AppTestCase;
import us.obvetra.app.MainApplication;
import us.obvetra.app.welcome.ui.activities.WelcomeActivity;

/**
 * The white-label PIN list. This build's BaseActivity never asks for a client (isAuthRequired()
 * is false), so the start screen here is the launcher as a white-label build has it, asking for one.
 */
public class PinListTest extends AppTestCase {

    /** The launcher of a build that requires a white-label client. */
    public static class WhiteLabelWelcomeActivity extends WelcomeActivity {
        @Override
        public boolean isAuthRequired() {
            return true;
        }
    }

    @Test
    public void theChosenClientIsBoundAndTheStartGoesOn() {
        returningUser();
        WelcomeActivity welcome = launch(WhiteLabelWelcomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), WhiteLabelWelcomeActivity.class));
        SplashFragment picker = fragment(welcome, SplashFragment.class);
        assertNotNull("the PIN list", picker);
        waitUntil("the clients", () -> findByText(picker.getView(), "Coach Ana") != null);
        assertNotNull(findByText(picker.getView(), "BGainz Lifestyle"));

        View row = findByText(picker.getView(), "Coach Ana");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();

        assertEquals("2001", MainApplication.getPin());
        Intent next = waitForNext();
        assertNotNull(next);
        assertNull(fragment(welcome, SplashFragment.class));
    }

    private static Intent waitForNext() {
        Intent[] next = new Intent[1];
        waitUntil("the start to go on", () -> (next[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }
}

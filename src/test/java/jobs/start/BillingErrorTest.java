package jobs.start;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import testing.AppTestCase;
import us.obvetra.app.signIn.ui.activities.SignInActivity;
import us.obvetra.app.welcome.ui.activities.WelcomeActivity;

/** The start: a billing error code shows its translated text as a toast (here: no store, so billing is unavailable). */
public class BillingErrorTest extends AppTestCase {

    @Test
    public void billingUnavailableShowsItsTranslatedText() {
        returningUser();
        launch(WelcomeActivity.class, null);

        waitUntil("the billing toast", () -> "Billing is not available on this device.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(SignInActivity.class.getName(), Screens.started().getComponent().getClassName());
    }
}

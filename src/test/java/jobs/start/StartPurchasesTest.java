/*
 * Covers the store check at start for a signed-in user. Without the PlayStore shadow no purchase
 * is found, no validation call is made and routing reaches the main screen. With the shadow, a
 * purchase owned before launch is sent for validation, after which the backend marks it
 * acknowledged and activates a subscription.
 */
package jobs.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.robolectric.annotation.Config;

import backend.Backend;
import backend.UpgradeApi;
import jobs.upgrade.PlayStore;
import testing.AppTestCase;
import us.obvetra.app.core.ui.activities.MainActivity;
import us.obvetra.app.welcome.ui.activities.WelcomeActivity;

/** The start: purchases the store still holds unacknowledged go to google-pay/validate; routing goes on. */
public class StartPurchasesTest extends AppTestCase {

    @Test
    public void withoutStoreNoPurchaseIsFoundAndRoutingGoesOn() {
        signedIn();
        launch(WelcomeActivity.class, null);

        assertEquals(MainActivity.class.getName(), Screens.started().getComponent().getClassName());
        assertFalse(backend.log.contains("POST /api/v1.0/white-label/google-pay/validate"));
    }

    @Test
    @Config(shadows = PlayStore.class, instrumentedPackages = PlayStore.BUILDER)
    public void unacknowledgedStorePurchaseIsValidatedAtStart() {
        Backend.User user = signedIn();
        PlayStore.open(backend, "bgainz.pro.yearly", 74_990_000L);
        // The returned purchase token is the key of the backend's record for this purchase.
        String token = PlayStore.ownedEarlier("bgainz.pro.yearly");
        launch(WelcomeActivity.class, null);

        assertEquals(MainActivity.class.getName(), Screens.started().getComponent().getClassName());
        // The acknowledgement is awaited on its own, after the main screen has been started.
        waitUntil("the stand-in's validation", () -> Boolean.TRUE.equals(backend.storePurchases.get(token).get("acknowledged")));
        assertEquals(2, ((Number) UpgradeApi.activeSubscription(user).get("package_id")).intValue());
    }
}

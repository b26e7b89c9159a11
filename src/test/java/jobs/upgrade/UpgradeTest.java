/*
 * Exercises the upgrade screen against the in-process backend, with and without the PlayStore
 * shadow. Without the shadow, the billing library reports that billing is unavailable, so a
 * purchase ends in a toast and sends no validation request. With the shadow, enabled per test
 * through @Config and PlayStore.open before the screen opens, purchases run through PlayStore's
 * billing flow and are recorded on the backend. Assertions read the backend's stored purchases and
 * UpgradeApi.activeSubscription to see what the app validated. open() launches the screen and
 * waits until its package list has loaded.
 */
package jobs.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.android.billingclient.api.BillingClient;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Backend;
import backend.UpgradeApi;
import testing.AppTestCase;
import us.obvetra.app.core.ui.customs.CustomProgressButton;
import us.obvetra.app.upgrade.ui.activities.UpgradeActivity;

/**
 * The upgrade screen on the stand-in: its packages, a purchase (no store here: unpaid; with the
 * tests' PlayStore: verified by the stand-in), and the restore of purchases left unverified.
 */
public class UpgradeTest extends AppTestCase {

    private static final String STORE = PlayStore.BUILDER;

    private UpgradeActivity open() {
        UpgradeActivity upgrade = launch(UpgradeActivity.class, new Intent(RuntimeEnvironment.getApplication(), UpgradeActivity.class));
        // The yearly package's title is the sign that the packages have arrived from the backend
        // and been drawn.
        waitUntil("the packages", () -> findByText(upgrade.getWindow().getDecorView(), "Pro Yearly") != null);
        return upgrade;
    }

    @Test
    public void packagesShownAndPurchaseWithoutStoreStaysUnpaid() {
        Backend.User user = signedIn();
        UpgradeActivity upgrade = open();

        List<String> texts = visibleTexts(upgrade);
        assertTrue(texts.toString(), texts.contains("Pro Monthly"));
        // Without a store, the price shown is the backend's own price text.
        assertTrue(texts.contains("79.99 EUR"));
        assertTrue(texts.contains("Most popular"));
        // A package that can be bought offers Subscribe as an active button.
        View subscribe = findByText(upgrade.getWindow().getDecorView(), "Subscribe");
        while (!(subscribe instanceof CustomProgressButton)) subscribe = (View) subscribe.getParent();
        // Only enabled buttons count; a disabled Subscribe would make the click below do nothing.
        assertTrue(((CustomProgressButton) subscribe).buttonBinding.getIsEnabled());
        // The toast count is taken before the click, so the wait below sees a new toast rather
        // than an older one.
        int toasts = ShadowToast.shownToastCount();
        click(upgrade, "Subscribe");
        waitUntil("the store's answer", () -> ShadowToast.shownToastCount() > toasts);
        assertEquals("Billing is not available on this device.", ShadowToast.getTextOfLatestToast());
        // The app never reached the validate endpoint, so no subscription could be activated.
        assertFalse(backend.log.contains("POST /api/v1.0/white-label/google-pay/validate"));
        assertNull(UpgradeApi.activeSubscription(user));
        assertFalse(upgrade.isFinishing());
    }

    @Test
    @Config(shadows = PlayStore.class, instrumentedPackages = STORE)
    public void storePurchaseIsVerifiedAndScreenClosesWithOk() {
        Backend.User user = signedIn();
        // Prices are in micros, so 74_990_000 becomes 74.99 EUR, and the screen shows that price
        // in place of the backend's.
        PlayStore.open(backend, "bgainz.pro.yearly", 74_990_000L, "bgainz.pro.monthly", 9_490_000L);
        UpgradeActivity upgrade = open();

        List<String> texts = visibleTexts(upgrade);
        assertTrue(texts.toString(), texts.contains("74.99 EUR"));
        // A package that the store doesn't price is expected to be absent from the list.
        assertFalse(texts.contains("Personal Coaching"));
        click(upgrade, "Subscribe");
        waitUntil("the result page", () -> findByText(upgrade.getWindow().getDecorView(), "You're now Pro!") != null);
        assertNotNull(findByText(upgrade.getWindow().getDecorView(), "Your yearly subscription is now active"));
        // The first Subscribe bought the yearly sku, which the backend activated as package 2.
        assertEquals(2, ((Number) UpgradeApi.activeSubscription(user).get("package_id")).intValue());

        // Continue closes the screen with RESULT_OK, so the caller learns the user is now Pro.
        click(upgrade, "Continue");
        assertTrue(upgrade.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(upgrade).getResultCode());
    }

    @Test
    @Config(shadows = PlayStore.class, instrumentedPackages = STORE)
    public void unverifiedPurchaseIsRestoredAfterTheList() {
        Backend.User user = signedIn();
        PlayStore.open(backend, "bgainz.pro.yearly", 74_990_000L, "bgainz.pro.monthly", 9_490_000L);
        // The purchase exists before the screen opens, so the app can only find it by querying
        // owned purchases. It should then validate the purchase with no click.
        String token = PlayStore.ownedEarlier("bgainz.pro.monthly");
        UpgradeActivity upgrade = open();

        waitUntil("the restored purchase", () -> findByText(upgrade.getWindow().getDecorView(), "You're now Pro!") != null);
        // The backend's record turning acknowledged shows that the backend validated the purchase.
        assertEquals(Boolean.TRUE, backend.storePurchases.get(token).get("acknowledged"));
        // The monthly sku maps to package 1, unlike the yearly one's package 2 above.
        assertEquals(1, ((Number) UpgradeApi.activeSubscription(user).get("package_id")).intValue());
    }

    @Test
    @Config(shadows = PlayStore.class, instrumentedPackages = STORE)
    public void purchaseTheServerDoesNotSellIsRefused() {
        Backend.User user = signedIn();
        PlayStore.open(backend, "bgainz.pro.yearly", 74_990_000L);
        // The legacy sku is owned but not among the skus passed to open, and the backend refuses
        // to activate it.
        String token = PlayStore.ownedEarlier("bgainz.pro.legacy");
        UpgradeActivity upgrade = open();

        waitUntil("the server's refusal", () -> "This subscription is not on sale.".equals(ShadowToast.getTextOfLatestToast()));
        // The refused purchase stays unacknowledged and unlocks nothing.
        assertEquals(Boolean.FALSE, backend.storePurchases.get(token).get("acknowledged"));
        assertNull(UpgradeApi.activeSubscription(user));
        assertNull(findByText(upgrade.getWindow().getDecorView(), "You're now Pro!"));
    }

    @Test
    @Config(shadows = PlayStore.class, instrumentedPackages = STORE)
    public void cancelledPurchaseShowsTranslatedTextAndUnlocksNothing() {
        Backend.User user = signedIn();
        PlayStore.open(backend, "bgainz.pro.yearly", 74_990_000L);
        // Only the next flow is cancelled; PlayStore resets the answer to OK after one flow.
        PlayStore.answerNextFlow(BillingClient.BillingResponseCode.USER_CANCELED);
        UpgradeActivity upgrade = open();

        click(upgrade, "Subscribe");
        waitUntil("the cancel toast", () -> "Purchase cancelled.".equals(ShadowToast.getTextOfLatestToast()));
        // A flow with any answer other than OK never records a purchase, so the backend holds
        // none.
        assertTrue(backend.storePurchases.isEmpty());
        assertNull(UpgradeApi.activeSubscription(user));
        assertFalse(upgrade.isFinishing());
    }
}

/*
 * Runs the welcome screen with no user set up, which leads to the onboarding screen. Checks its
 * first page's text, that it has three pages with one dot each, that the second page can be
 * reached, and that its two buttons start sign-up and sign-in.
 */
package jobs.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import org.junit.Test;

import testing.AppTestCase;
import us.obvetra.app.instruction.ui.activities.InstructionActivity;
import us.obvetra.app.signIn.ui.activities.SignInActivity;
import us.obvetra.app.signUp.ui.activities.SignUpActivity;
import us.obvetra.app.welcome.ui.activities.WelcomeActivity;

/** The start: a first run shows the onboarding pages with dots; its buttons open sign-up and sign-in. */
public class OnboardingTest extends AppTestCase {

    @Test
    public void onboardingPagesLeadToSignUpAndSignIn() {
        launch(WelcomeActivity.class, null);
        Activity onboarding = next();

        assertTrue(onboarding instanceof InstructionActivity);
        assertNotNull(findByText(onboarding.getWindow().getDecorView(), "Reach your goals"));
        ViewPager2 pager = find(onboarding.getWindow().getDecorView(), ViewPager2.class);
        assertEquals(3, pager.getAdapter().getItemCount());
        DotsIndicator dots = find(onboarding.getWindow().getDecorView(), DotsIndicator.class);
        // The indicator's first child holds the dots, one per page, so three pages give three
        // dots.
        assertEquals(3, ((ViewGroup) dots.getChildAt(0)).getChildCount());
        // false jumps straight to the page without smooth scrolling.
        pager.setCurrentItem(1, false);
        waitUntil("the second page", () -> findByText(onboarding.getWindow().getDecorView(), "Eat well") != null);

        click(onboarding, "Create account");
        assertEquals(SignUpActivity.class.getName(), Screens.started().getComponent().getClassName());
        click(onboarding, "Sign in");
        assertEquals(SignInActivity.class.getName(), Screens.started().getComponent().getClassName());
    }

    /**
     * Depth-first search returning the first view of the given type, checking the view itself
     * before its children, or null when the tree has none.
     */
    private static <T> T find(android.view.View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }
}

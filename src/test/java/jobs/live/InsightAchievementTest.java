/*
 * Checks two content screens reached while signed in. One is an insight opened from the Feed tab,
 * whose ViewPager2 gallery must hold an image page and a video page. The other is the achievements
 * grid, which has to load across pages and open a dialog on tap. Views and fragments are found
 * with the shared Screens helpers, which search the view tree and the child fragment managers.
 */
package jobs.live;

import static jobs.live.Screens.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.leanondigital.bgainzlifestyle.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.achievement.AchievementDialog;
import app.insight2.InsightImageFragment;
import app.insight2.InsightVideoFragment;
import testing.AppTestCase;
import us.obvetra.app.achievement.ui.activities.AchievementActivity;
import us.obvetra.app.core.ui.activities.MainActivity;
import us.obvetra.app.insight.ui.activities.InsightActivity;

/** An insight's gallery, and the achievements grid with its dialog. */
public class InsightAchievementTest extends AppTestCase {

    @Test
    public void insightShowsItsGalleryOfImageAndVideoPages() {
        signedIn();
        // As after sign-in: the Feed tab lists the insight (data/main.json's item with insight_id 1).
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.binding.navigationView.setSelectedItemId(R.id.bottom_nav_menu_feed_item);
        waitUntil("the feed", () -> findByText(main.getWindow().getDecorView(), "Squat depth explained") != null);
        // The click on the feed item's title starts InsightActivity, and next yields that started
        // activity, which must carry insight id 1.
        click(main, "Squat depth explained");
        FragmentActivity insight = (FragmentActivity) next();
        assertEquals(1, insight.getIntent().getIntExtra(InsightActivity.EXTRA_INSIGHT_ID, 0));
        waitUntil("the insight", () -> findByText(insight.getWindow().getDecorView(), "How deep to squat") != null);
        assertNotNull(findByText(insight.getWindow().getDecorView(), "Squat depth explained"));

        // The first ViewPager2 in the tree is taken as the gallery.
        ViewPager2 gallery = Screens.find(insight.getWindow().getDecorView(), ViewPager2.class);
        FragmentStateAdapter pages = (FragmentStateAdapter) gallery.getAdapter();
        // The main image, then the gallery's image and its video.
        assertEquals(3, pages.getItemCount());
        // These pages are built straight from the adapter and are never shown, so only their types
        // are checked.
        assertTrue(pages.createFragment(1) instanceof InsightImageFragment);
        assertTrue(pages.createFragment(2) instanceof InsightVideoFragment);
        // Without smooth scrolling the pager jumps straight to page 2, and the wait then needs the
        // video fragment to be resumed, not just created.
        gallery.setCurrentItem(2, false);
        waitUntil("the video page", () -> fragment(insight.getSupportFragmentManager(), InsightVideoFragment.class) != null
                && fragment(insight.getSupportFragmentManager(), InsightVideoFragment.class).isResumed());
    }

    @Test
    public void achievementsLoadPageByPageATapOpensTheDialog() {
        signedIn();
        // As the Profile tab's "see all" starts it.
        FragmentActivity achievements = launch(AchievementActivity.class, new Intent(RuntimeEnvironment.getApplication(), AchievementActivity.class));
        // The grid is the first RecyclerView under the decor view.
        RecyclerView grid = Screens.find(achievements.getWindow().getDecorView(), RecyclerView.class);
        // data/profile.json holds three achievements; the stand-in answers two a page.
        waitUntil("both pages", () -> grid.getAdapter().getItemCount() == 3);

        // Screens.tap climbs to the first clickable ancestor, so a tap on the cell reaches the
        // grid item's handler.
        Screens.tap(grid.getChildAt(0));
        AchievementDialog dialog = fragment(achievements.getSupportFragmentManager(), AchievementDialog.class);
        assertNotNull(dialog);
        // The first achievement's title and description must appear inside the dialog's own view.
        assertNotNull(findByText(dialog.requireView(), "First Workout"));
        assertNotNull(findByText(dialog.requireView(), "Finish your first workout."));
    }
}

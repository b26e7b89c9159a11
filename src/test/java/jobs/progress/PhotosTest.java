/*
 * Exercises the all-photos screen opened from the Progress tab and the single-photo viewer, using
 * photos seeded straight into the backend's per-user list. Each test signs in, seeds photos, opens
 * the grid through allPhotos, then waits on the grid's item count or on which fragment the screen
 * holds, because loads finish asynchronously. The viewer's result reaches the grid only through an
 * explicit receiveResult. Deletion is checked both in the backend list and on screen.
 * viewerOfTheOnlyPhoto returns the ActivityController so a test can recreate the viewer.
 */
package jobs.progress;

import static jobs.profile.Screens.fragment;
import static jobs.profile.Screens.mainScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;
import backend.ProgressApi;

import com.leanondigital.bgainzlifestyle.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;

import app.progress.photos.AllPhotosFragment;
import app.progress.photos.NoPhotosFragment;
import app.progress.photos.ProgressFragment;
import app.progress.photos.ViewPhotoFragment;
import app.ui.photo.DeletePhotoDialog;
import jobs.profile.Screens;
import testing.AppTestCase;
import us.obvetra.app.core.ui.activities.MainActivity;
import us.obvetra.app.progress.ui.activities.AllPhotoActivity;
import us.obvetra.app.progress.ui.activities.ViewPhotoActivity;

/** All progress photos (from the Progress tab's "See all"), the first photo, viewing and deleting one. */
public class PhotosTest extends AppTestCase {

    /**
     * Static and never reset, so ids keep rising across tests and across callers such as
     * ProgressTabTest, and every seeded photo gets an id no earlier photo in the run has used.
     */
    static int nextId = 1000;

    /**
     * Appends count photos one week apart: index i is dated i weeks after a fixed first day and
     * named photo<i>.jpg. With count 2, the photo at index 1 is the later one. A count of zero
     * adds nothing.
     */
    static void photos(Backend.User user, int count) {
        for (int i = 0; i < count; i++) {
            ProgressApi.Photo photo = new ProgressApi.Photo();
            photo.id = nextId++;
            photo.date = LocalDate.of(2024, 1, 1).plusWeeks(i);
            photo.image = new Backend.Upload("photo" + i + ".jpg", "image/jpeg", Screens.picture());
            ProgressApi.photos(user).add(photo);
        }
    }

    /** Progress tab → "See all": the all-photos screen. */
    AllPhotoActivity allPhotos() {
        MainActivity main = mainScreen();
        ProgressFragment progress = ProgressTabTest.progressTab(main, backend);
        progress.getView().findViewById(R.id.see_all_tv).performClick();
        // The main screen starts the grid for a result, so the intent is taken from the for-result
        // queue and launched by hand, since Robolectric only records started intents.
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(AllPhotoActivity.class.getName(), intent.getComponent().getClassName());
        return launch(AllPhotoActivity.class, intent);
    }

    /**
     * Looks the grid up afresh on each call and throws if AllPhotosFragment is not attached yet.
     * That is why the waits check for the fragment first and rely on && short-circuiting.
     */
    static RecyclerView grid(AllPhotoActivity activity) {
        return fragment(activity, AllPhotosFragment.class).getView().findViewById(R.id.recycler_rv);
    }

    @Test
    public void allPhotosArePagedAndANewOneIsAdded() {
        Backend.User user = signedIn();
        // One more photo than a page holds, so the first load shows exactly PAGE_SIZE and one
        // photo is left for a second page.
        photos(user, ProgressApi.PAGE_SIZE + 1);
        AllPhotoActivity screen = allPhotos();
        waitUntil("the first page", () -> fragment(screen, AllPhotosFragment.class) != null && grid(screen).getAdapter().getItemCount() == ProgressApi.PAGE_SIZE);

        NestedScrollView scroll = fragment(screen, AllPhotosFragment.class).getView().findViewById(R.id.scroll_view);
        // Scrolls to the largest offset, the content's bottom minus the viewport height; reaching
        // the bottom is what asks the fragment for the next page.
        scroll.scrollTo(0, scroll.getChildAt(0).getBottom() - scroll.getHeight());
        waitUntil("the second page", () -> grid(screen).getAdapter().getItemCount() == ProgressApi.PAGE_SIZE + 1);

        fragment(screen, AllPhotosFragment.class).getView().findViewById(R.id.submit_cpb).performClick();
        // Runs the main looper so the picker the button opens is showing before a gallery pick is
        // handed to it.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.pickFromGallery(screen, Screens.picture());
        waitUntil("the upload", () -> ProgressApi.photos(user).size() == ProgressApi.PAGE_SIZE + 2);
        // After the upload the grid reloads from its first page, so the count drops back to
        // PAGE_SIZE although the backend now holds PAGE_SIZE + 2.
        waitUntil("the list again", () -> grid(screen).getAdapter().getItemCount() == ProgressApi.PAGE_SIZE);
    }

    @Test
    public void theFirstPhotoTurnsTheEmptyPageIntoAllPhotos() {
        Backend.User user = signedIn();
        AllPhotoActivity screen = allPhotos();
        // With no photos seeded, the screen shows NoPhotosFragment in place of the grid.
        waitUntil("the empty page", () -> fragment(screen, NoPhotosFragment.class) != null);
        NoPhotosFragment empty = fragment(screen, NoPhotosFragment.class);
        assertNotNull(findByText(empty.getView(), "No progress photos yet"));

        empty.getView().findViewById(R.id.add_photo_cpb).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Screens.pickFromGallery(screen, Screens.picture());

        // The first upload swaps the empty page for AllPhotosFragment; the fragment check keeps
        // grid() from running before the swap.
        waitUntil("all photos", () -> fragment(screen, AllPhotosFragment.class) != null && grid(screen).getAdapter().getItemCount() == 1);
        assertNull(fragment(screen, NoPhotosFragment.class));
        assertEquals(1, ProgressApi.photos(user).size());
    }

    /** The viewer of the user's one photo, opened by a tap on its card in all photos. */
    private ActivityController<ViewPhotoActivity> viewerOfTheOnlyPhoto(Backend.User user) {
        photos(user, 1);
        AllPhotoActivity screen = allPhotos();
        waitUntil("the photo", () -> fragment(screen, AllPhotosFragment.class) != null && grid(screen).getAdapter().getItemCount() == 1);
        grid(screen).getChildAt(0).findViewById(R.id.card_view).performClick();
        // Built through a controller rather than launch so a caller can recreate the viewer; setup
        // brings it up to resumed.
        ActivityController<ViewPhotoActivity> viewer = Robolectric.buildActivity(ViewPhotoActivity.class,
                shadowOf(screen).getNextStartedActivityForResult().intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return viewer;
    }

    /** Taps the delete icon in the viewer's toolbar. */
    private static void tapDeleteIcon(ViewPhotoActivity viewer) {
        ((us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer) fragment(viewer, ViewPhotoFragment.class).getView()
                .findViewById(R.id.custom_toolbar_container)).getCustomToolbar().getChildAt(1).performClick();
        // Idles so the delete dialog is attached before the caller looks it up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aDeletedPhotoIsGoneAndTheListReloads() {
        Backend.User user = signedIn();
        photos(user, 2);
        // Index 1 is the later of the two seeded photos.
        int newest = ProgressApi.photos(user).get(1).id;
        AllPhotoActivity screen = allPhotos();
        waitUntil("the photos", () -> fragment(screen, AllPhotosFragment.class) != null && grid(screen).getAdapter().getItemCount() == 2);

        // The first card opens the later photo, since the date asserted below is one week after
        // the first seeded one, so the grid lists newest first.
        grid(screen).getChildAt(0).findViewById(R.id.card_view).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ViewPhotoActivity.class.getName(), intent.getComponent().getClassName());
        ViewPhotoActivity viewer = launch(ViewPhotoActivity.class, intent);
        ViewPhotoFragment photo = fragment(viewer, ViewPhotoFragment.class);
        assertNotNull(findByText(photo.getView(), "January 8, 2024"));

        tapDeleteIcon(viewer);
        DeletePhotoDialog dialog = fragment(viewer, DeletePhotoDialog.class);
        assertNotNull(findByText(dialog.getView(), "Delete photo?"));
        // An exact match is needed because the dialog's title also contains "Delete".
        Screens.tapExactly(dialog, "Delete");

        waitUntil("the viewer to close", viewer::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(viewer).getResultCode());
        assertTrue(ProgressApi.photos(user).stream().noneMatch(p -> p.id == newest));

        // Robolectric does not hand the viewer's result back to the grid, so the result intent is
        // delivered by hand; the grid then reloads and shows the one photo left.
        shadowOf(screen).receiveResult(intent, Activity.RESULT_OK, shadowOf(viewer).getResultIntent());
        waitUntil("the list again", () -> grid(screen).getAdapter().getItemCount() == 1);
    }

    @Test
    public void deletingAPhotoTheStandInNoLongerHasShowsItsError() {
        Backend.User user = signedIn();
        ViewPhotoActivity viewer = viewerOfTheOnlyPhoto(user).get();

        // Emptying the backend list after the viewer has loaded makes the delete request find no
        // photo.
        ProgressApi.photos(user).clear();
        tapDeleteIcon(viewer);
        Screens.tapExactly(fragment(viewer, DeletePhotoDialog.class), "Delete");

        waitUntil("the error", () -> "The photo was not found.".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // After that error the viewer must still be open.
        assertTrue(!viewer.isFinishing());
    }

    @Test
    public void thePhotoAndItsDeleteQuestionOutliveARecreatedScreen() {
        Backend.User user = signedIn();
        ActivityController<ViewPhotoActivity> viewer = viewerOfTheOnlyPhoto(user);
        tapDeleteIcon(viewer.get());

        // Recreating while the dialog is showing checks that the restored fragments are neither
        // lost nor duplicated: exactly one ViewPhotoFragment, and a DeletePhotoDialog whose Delete
        // still works.
        viewer.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, viewer.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ViewPhotoFragment).count());
        Screens.tapExactly(fragment(viewer.get(), DeletePhotoDialog.class), "Delete");

        waitUntil("the viewer to close", viewer.get()::isFinishing);
        // The only seeded photo is gone, so the backend list is empty.
        assertTrue(ProgressApi.photos(user).isEmpty());
    }
}

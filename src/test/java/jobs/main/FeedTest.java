/*
 * Covers the Feed tab and what opens from it: the paged post list, a blog post with its related
 * posts, and the comment screen where comments and replies are sent. Each test signs in, launches
 * a screen, and waits for text from the backend's seeded posts. It then asserts on the views and
 * on the backend's request log. Local helpers find views by walking the tree: tap climbs to a
 * clickable parent, rightIcon picks the toolbar's visible image button, and relatedList and find
 * search depth-first.
 */
package jobs.main;

import static jobs.main.MainScreen.mainIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.leanondigital.bgainzlifestyle.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import backend.Backend;
import testing.AppTestCase;
import us.obvetra.app.MainApplication;
import us.obvetra.app.comment.ui.activities.CommentActivity;
import us.obvetra.app.core.ui.activities.MainActivity;
import us.obvetra.app.core.ui.customs.toolbar.CustomToolbar;
import us.obvetra.app.feed.ui.activities.BlogActivity;
import us.obvetra.app.feed.ui.activities.RelatedPostAdapter;

/** The Feed tab, a blog post and its comments. */
public class FeedTest extends AppTestCase {

    @Test
    public void feedTabListsThePostsPageByPage() {
        signedIn();
        MainActivity activity = launch(MainActivity.class, mainIntent());
        // Selecting the Feed item makes the pager show the feed fragment, which then loads its
        // list.
        activity.binding.navigationView.setSelectedItemId(R.id.bottom_nav_menu_feed_item);

        // The list is taken from FeedFragment's own view rather than from the first RecyclerView
        // on screen.
        RecyclerView list = MainScreen.fragment(activity, feed.FeedFragment.class).requireView().findViewById(R.id.list_rv);
        // A first page holds ten posts.
        waitUntil("the first page", () -> list.getAdapter().getItemCount() == 10);
        assertNotNull(findByText(list, "Five habits of people who never skip a workout"));
        // Scrolling to position 9, the last one on the first page, makes the list ask for the next
        // page, and the second page adds three posts for 13 in all.
        list.scrollToPosition(9);
        waitUntil("the second page", () -> list.getAdapter().getItemCount() == 13);
        // The feed endpoint must appear in the log as a GET.
        assertTrue(backend.log.contains("GET /api/v1.0/white-label/feed"));
    }

    @Test
    public void tappingAPostOpensItWithItsRelatedPosts() {
        signedIn();
        MainActivity activity = launch(MainActivity.class, mainIntent());
        activity.binding.navigationView.setSelectedItemId(R.id.bottom_nav_menu_feed_item);
        waitUntil("the feed", () -> findByText(activity.getWindow().getDecorView(), "How much protein do you really need") != null);

        // The title text itself may not be clickable, so tap passes the click up to the first
        // clickable parent.
        tap(findByText(activity.getWindow().getDecorView(), "How much protein do you really need"));
        Activity blog = next();
        assertTrue(blog instanceof BlogActivity);
        waitUntil("the post", () -> findByText(blog.getWindow().getDecorView(), "Small steps, repeated every day") != null);
        assertNotNull(findByText(blog.getWindow().getDecorView(), "Luka Horvat"));
        // Its related posts (data/main.json: posts 3, 4 and 5 on the first page).
        waitUntil("the related posts", () -> findByText(blog.getWindow().getDecorView(), "Mobility: ten minutes a day") != null);
        // Exactly three related posts, counted on the list whose adapter is RelatedPostAdapter.
        assertEquals(3, relatedList(blog.getWindow().getDecorView()).getAdapter().getItemCount());
    }

    @Test
    public void commentsListSendACommentAndAReply() {
        Backend.User user = signedIn();
        // The post is opened directly with blogId 1.
        Activity blog = launch(BlogActivity.class, new Intent(RuntimeEnvironment.getApplication(), BlogActivity.class).putExtra("blogId", 1));
        waitUntil("the post", () -> findByText(blog.getWindow().getDecorView(), "Five habits") != null);
        // The toolbar's right icon opens the comments for this post.
        rightIcon(blog).performClick();
        CommentActivity comments = (CommentActivity) next();

        waitUntil("the comments", () -> findByText(comments.getWindow().getDecorView(), "Saving this one.") != null);
        // A reply under the first comment is listed too, so comments and their replies load
        // together.
        assertNotNull(findByText(comments.getWindow().getDecorView(), "glad it helped"));

        EditTextOf(comments).setText("Tried it this morning!");
        comments.findViewById(R.id.send_iv).performClick();
        waitUntil("the comment listed", () -> findByText(comments.getWindow().getDecorView(), "Tried it this morning!") != null);
        // Success is reported with the translated toast.
        assertEquals(MainApplication.getTranslations().getmCommentSuccessSent(), ShadowToast.getTextOfLatestToast());

        // Tapping a comment answers it: the input starts with "@name" and the reply goes under it.
        tap(findByText(comments.getWindow().getDecorView(), "Saving this one."));
        // Tapping a comment fills the input with @ and the comment author's name, and nothing
        // more.
        assertEquals("@Petra K.", EditTextOf(comments).getText().toString());
        // append keeps that prefix, so the reply text is the mention followed by the new words.
        EditTextOf(comments).append(" me too");
        comments.findViewById(R.id.send_iv).performClick();
        waitUntil("the reply listed", () -> findByText(comments.getWindow().getDecorView(), "@Petra K. me too") != null);
        // The tapped comment has id 3 on post 1, and the reply goes to that comment's replies
        // endpoint.
        assertTrue(backend.log.contains("POST /api/v1.0/white-label/blog/1/comments/3/replies"));
    }

    @Test
    public void anEmptyCommentIsNotSentAndTheServersRefusalIsShown() {
        signedIn();
        CommentActivity comments = launch(CommentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class).putExtra("postId", 1));
        waitUntil("the comments", () -> findByText(comments.getWindow().getDecorView(), "Saving this one.") != null);
        // The input is empty, so the tap must send nothing.
        EditTextOf(comments).setText("");
        comments.findViewById(R.id.send_iv).performClick();
        waitUntil("a moment", () -> true);
        // No POST of any kind in the log, so no request left the screen.
        assertTrue(backend.log.stream().noneMatch(line -> line.startsWith("POST")));

        // A post the server does not know: its refusal reaches the user.
        CommentActivity unknown = launch(CommentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class).putExtra("postId", 99));
        // For the unknown post 99, the server's own message is shown as the latest toast.
        waitUntil("the refusal", () -> "The post does not exist.".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A tap on the view lands on it or on its nearest clickable parent, as a touch does. */
    static void tap(View view) {
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        // The condition is always true, so this wait only lets the click's work run before the
        // caller checks.
        waitUntil("the tap handled", () -> true);
    }

    private static android.widget.EditText EditTextOf(Activity activity) {
        // Looks up the comment input by its id on the given screen.
        return activity.findViewById(R.id.comment_et);
    }

    /** The toolbar's right icon. */
    private static View rightIcon(Activity activity) {
        // The first CustomToolbar found in the window.
        CustomToolbar toolbar = find(activity.getWindow().getDecorView(), CustomToolbar.class);
        View icon = null;
        // Each visible ImageView child replaces the one found before it, so the last one in child
        // order wins, and the result is null when none is shown.
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof ImageView && toolbar.getChildAt(i).isShown()) icon = toolbar.getChildAt(i);
        return icon;
    }

    private static RecyclerView relatedList(View view) {
        // The match is on the adapter type, because the post screen can hold other RecyclerViews.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof RelatedPostAdapter) return (RecyclerView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = relatedList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    /**
     * Screens.find is package-private in jobs.live, so this package keeps its own depth-first
     * copy.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }
}

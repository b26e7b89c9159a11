/*
 * Exercises the live-event screens against the backend's seeded events, each picked by id: 1 has
 * started and can be joined, 2 has free places, 3 is full, 4 is paid and 5 has ended. The calendar
 * test goes from the main screen into the list and on to a details screen. The other tests open
 * LiveEventActivity directly through details, using a liveEventId extra. Sign-up and leave are
 * confirmed by the seat counter text and the request log. The stream test digs the player out of
 * the streaming fragment's views to check the URL it plays.
 */
package jobs.live;

import static jobs.live.Screens.fragment;
import static jobs.live.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;

import com.leanondigital.bgainzlifestyle.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.liveevents.dialog.LeaveLiveEventDialog;
import app.liveevents.dialog.ReservedLiveEventDialog;
import app.streaming.ui.StreamingFragment;
import testing.AppTestCase;
import us.obvetra.app.MainApplication;
import us.obvetra.app.core.ui.activities.MainActivity;
import us.obvetra.app.event.ui.activities.LiveEventActivity;
import us.obvetra.app.event.ui.activities.LiveEventCalendarActivity;
import us.obvetra.app.welcome.api.models.TranslateModel;

/** The live-event calendar, an event's details with sign-up and leave, and the stream. */
public class LiveEventsTest extends AppTestCase {

    @Test
    public void calendarShowsTheMonthsEventsACardOpensItsDetails() {
        signedIn();
        // As after sign-in: Home's button opens the calendar.
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The button is found by its translated title, so the test follows whatever text the
        // translations hold.
        click(main, MainApplication.getTranslations().getmLiveEventCalendarTitle());
        Activity calendar = next();
        assertTrue(calendar instanceof LiveEventCalendarActivity);
        RecyclerView list = Screens.find(calendar.getWindow().getDecorView(), RecyclerView.class);
        // This only waits for a non-empty adapter, and the wanted card may still be off screen.
        waitUntil("the month's events", () -> list.getAdapter().getItemCount() > 0);
        // The cards in start order: scrolled to, as the user scrolls, until the one live now shows.
        for (int i = 0; i < list.getAdapter().getItemCount() && findByText(list, "Morning HIIT Live") == null; i++) {
            list.scrollToPosition(i);
            // The condition is always true, so this wait lets the scroll lay out new cards before
            // the loop checks again.
            waitUntil("the scroll", () -> true);
        }

        tap(findByText(calendar.getWindow().getDecorView(), "Morning HIIT Live"));
        Activity details = next();
        assertTrue(details instanceof LiveEventActivity);
        // The card passes its event id under the key liveEventId, the same extra that details
        // sets.
        assertEquals(1, details.getIntent().getIntExtra("liveEventId", 0));
    }

    @Test
    public void signingUpAndLeavingChangeTheCountsOnTheStandIn() {
        signedIn();
        TranslateModel texts = MainApplication.getTranslations();
        FragmentActivity details = details(2);
        // The counter reads taken over total places, so signing up must turn 5 / 20 into 6 / 20.
        waitUntil("the event", () -> findByText(details.getWindow().getDecorView(), "5 / 20") != null);

        tap(findByText(details.getWindow().getDecorView(), texts.getmLiveEventCommonSignup()));
        waitUntil("the reservation", () -> findByText(details.getWindow().getDecorView(), "6 / 20") != null);
        assertNotNull(fragment(details.getSupportFragmentManager(), ReservedLiveEventDialog.class));
        // The exact path with the id proves that the sign-up went to event 2.
        assertTrue(backend.log.contains("POST /api/v1.0/white-label/live-events/2/sign-up"));

        // The dialog is dismissed first, so the leave button underneath can be found and tapped.
        fragment(details.getSupportFragmentManager(), ReservedLiveEventDialog.class).dismiss();
        tap(findByText(details.getWindow().getDecorView(), texts.getmLiveEventActivityLeaveEvent()));
        LeaveLiveEventDialog leave = fragment(details.getSupportFragmentManager(), LeaveLiveEventDialog.class);
        // Leaving needs a confirmation, and the dialog's submit button sends it.
        leave.requireView().findViewById(R.id.dialog_footer_submit_btn).performClick();
        waitUntil("the place given back", () -> findByText(details.getWindow().getDecorView(), "5 / 20") != null);
        // Once the place is given back, the sign-up button shows again.
        assertNotNull(findByText(details.getWindow().getDecorView(), texts.getmLiveEventCommonSignup()));
    }

    @Test
    public void fullPaidAndEndedEventsShowWhyThereIsNoAction() {
        signedIn();
        TranslateModel texts = MainApplication.getTranslations();
        FragmentActivity full = details(3);
        waitUntil("the full hint", () -> findByText(full.getWindow().getDecorView(), texts.getmLiveEventDetailsFullHint()) != null);
        // A full event has no sign-up text anywhere on its screen.
        assertNull(findByText(full.getWindow().getDecorView(), texts.getmLiveEventCommonSignup()));

        // A paid event and a user without subscription: the upgrade panel.
        FragmentActivity paid = details(4);
        waitUntil("the upgrade panel", () -> findByText(paid.getWindow().getDecorView(), texts.getmLiveEventDetailsPremiumTitle()) != null);

        FragmentActivity ended = details(5);
        // Event 5 has ended, so the streaming fragment's finished text shows.
        waitUntil("the finished text", () -> findByText(ended.getWindow().getDecorView(), texts.getmStreamingFragmentStreamFinished()) != null);
    }

    @Test
    public void joiningAStartedEventPlaysItsStream() {
        signedIn();
        TranslateModel texts = MainApplication.getTranslations();
        FragmentActivity details = details(1);
        waitUntil("the join button", () -> findByText(details.getWindow().getDecorView(), texts.getmLiveEventActivityJoinEvent()) != null);

        tap(findByText(details.getWindow().getDecorView(), texts.getmLiveEventActivityJoinEvent()));
        // Joining adds a StreamingFragment, and fragment also searches the child managers to find
        // it.
        waitUntil("the stream", () -> fragment(details.getSupportFragmentManager(), StreamingFragment.class) != null);
        StreamingFragment stream = fragment(details.getSupportFragmentManager(), StreamingFragment.class);
        // The media item's URI is the backend's base URL plus the event's stream path, so id 1
        // gives /live/1/stream.m3u8.
        assertEquals(backend.baseUrl() + "/live/1/stream.m3u8", playerView(stream.requireView()).getPlayer().getCurrentMediaItem().playbackProperties.uri.toString());
        // Until the stream plays, the before-start overlay shows.
        // Its texts read light over the black player.
        for (String text : new String[]{texts.getmStreamingFragmentBegin(), texts.getmStreamingFragmentLiveStream()})
            assertTrue(text, Color.luminance(((TextView) findByText(stream.requireView(), text)).getCurrentTextColor()) > 0.5f);
    }

    /**
     * Depth-first search: it returns the view itself if it is a PlayerView, otherwise the first
     * match among its children in child order, or null when there is none.
     */
    private static PlayerView playerView(View view) {
        if (view instanceof PlayerView) return (PlayerView) view;
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                PlayerView found = playerView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    /** LiveEventActivity as the calendar and the notifications start it. */
    private static FragmentActivity details(int id) {
        // Each call launches a separate activity, so the three screens in one test do not share
        // state.
        return launch(LiveEventActivity.class, new Intent(RuntimeEnvironment.getApplication(), LiveEventActivity.class).putExtra("liveEventId", id));
    }
}

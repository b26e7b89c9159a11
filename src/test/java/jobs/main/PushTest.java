/*
 * Tests that data messages handed to FirebaseService post a notification and that tapping it opens
 * the matching screen through MainActivity. receive puts the message fields in a Bundle, runs
 * onMessageReceived on its own thread and waits for that thread to end. It then reads the
 * notification from Robolectric's NotificationManager under the id parsed from the message's "id".
 * tap replays the notification's saved content intent into MainActivity and answers the activity
 * started next. Chat and live-event messages also set application-wide flags in MainApplication,
 * so the test clears each flag before its message.
 */
package jobs.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import config.AppConfig;
import events.ChatMessageEvent;
import testing.AppTestCase;
import us.obvetra.app.MainApplication;
import us.obvetra.app.chat.ui.activities.ChatActivity;
import us.obvetra.app.core.fcm.FirebaseService;
import us.obvetra.app.core.ui.activities.MainActivity;
import us.obvetra.app.event.ui.activities.LiveEventActivity;
import us.obvetra.app.feed.ui.activities.BlogActivity;

/** Data messages to FirebaseService: their notification, and the screen its tap opens. */
public class PushTest extends AppTestCase {

    @Test
    public void aBlogPushShowsItsNotificationWhoseTapOpensThePost() throws Exception {
        signedIn();
        // "7" is both the notification id that receive looks up and the blogId that the tap must
        // carry.
        Notification notification = receive("7", "New on the blog", "Five habits", "", "/topics/Android-Blog");

        assertEquals("New on the blog", shadowOf(notification).getContentTitle().toString());
        Activity blog = tap(notification);
        assertTrue(blog instanceof BlogActivity);
        assertEquals(7, blog.getIntent().getIntExtra("blogId", 0));
        // The text checked belongs to the post, not to the push's "Five habits" message, so it
        // proves the blog screen loaded its own content rather than echoing the notification.
        waitUntil("the post", () -> findByText(blog.getWindow().getDecorView(), "Meal prep for a busy week") != null);
    }

    @Test
    public void chatAndLiveEventPushesSetTheirFlagsAndOpenTheirScreens() throws Exception {
        signedIn();
        // The flag lives in MainApplication, not in the test, so clearing it first is what lets
        // the next assertion prove the chat message set it.
        MainApplication.setChatActive(false);
        Notification chat = receive("11", "Coach Mia", "How did the workout go?", "ChatMessage", "/topics/Android-Program");
        assertTrue(MainApplication.isChatActive());
        // A new chat message must also leave a sticky ChatMessageEvent on AppConfig's default bus
        // that reports new messages.
        assertTrue(AppConfig.getDefault().getStickyEvent(ChatMessageEvent.class).hasNewMessages());
        assertTrue(tap(chat) instanceof ChatActivity);

        // Cleared for the same reason as the chat flag, so the assertion after the message only
        // passes if the service set it.
        MainApplication.setLiveEventActive(false);
        Notification live = receive("1", "Live now", "Morning HIIT Live has started", "LiveEventStart", "/topics/Android-Program");
        assertTrue(MainApplication.isLiveEventActive());
        Activity event = tap(live);
        assertTrue(event instanceof LiveEventActivity);
        // The message id "1" must reach the screen as its liveEventId extra.
        assertEquals(1, event.getIntent().getIntExtra("liveEventId", 0));
    }

    /** Hands a data message to the service as FCM does (off the main thread); answers the notification shown. */
    private Notification receive(String id, String title, String message, String type, String from) throws Exception {
        Bundle data = new Bundle();
        data.putString("id", id);
        data.putString("title", title);
        data.putString("message", message);
        data.putString("image", "");
        data.putString("type", type);
        data.putString("from", from);
        // The service is created through Robolectric so that its onCreate runs before a message
        // arrives.
        FirebaseService service = Robolectric.buildService(FirebaseService.class).create().get();
        Thread delivery = new Thread(() -> service.onMessageReceived(new RemoteMessage(data)));
        delivery.start();
        // Waiting for the thread to end means onMessageReceived has returned, so its notification
        // is posted before the lookup below.
        waitUntil("the message handled", () -> !delivery.isAlive());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The message id doubles as the notification id: "7" is looked up as 7, and an id that is
        // not a number would throw here.
        return shadowOf(manager).getNotification(Integer.parseInt(id));
    }

    /** The screen a tap on the notification opens: MainActivity first, which routes on. */
    private static Activity tap(Notification notification) {
        // The PendingIntent's saved intent is the one a tap would send; every push must target
        // MainActivity first.
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        launch(MainActivity.class, intent);
        // Answers the activity that MainActivity started from the push intent, which is the screen
        // that the push routes to.
        return next();
    }
}

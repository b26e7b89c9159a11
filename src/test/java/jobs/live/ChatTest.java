/*
 * Drives the coach chat screen end to end: each test signs a user in, opens ChatActivity directly,
 * and then checks both the views and what the backend recorded. The attach helper walks the
 * add-attachment dialog and answers the document chooser with a file written to the cache
 * directory, so a chip shows before anything is sent. What was sent is read back from the user's
 * stored chat list through messages. Opening the screen must also clear the app-wide chat flags,
 * and blank text must never produce a request.
 */
package jobs.live;

import static jobs.live.Screens.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.leanondigital.bgainzlifestyle.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import app.chat.dialog.ChatAddAttachmentDialog;
import app.chat.dialog.ChatDeleteAttachmentDialog;
import backend.Backend;
import config.AppConfig;
import events.ChatMessageEvent;
import testing.AppTestCase;
import us.obvetra.app.MainApplication;
import us.obvetra.app.chat.ui.activities.ChatActivity;

/** The chat with the coach. */
public class ChatTest extends AppTestCase {

    @Test
    public void chatListsSendsTextWithAnAttachmentAndDeletesAnother() throws Exception {
        // signedIn returns the backend's user record, whose data map is read later to confirm what
        // the server stored.
        Backend.User user = signedIn();
        ChatActivity chat = open();
        waitUntil("the coach's greeting", () -> findByText(chat.getWindow().getDecorView(), "I'm your coach") != null);

        // This is the only attachment so far, so the group must end up with exactly one chip.
        attach(chat, "plan.pdf");
        ChipGroup chips = chat.findViewById(R.id.chip_group);
        waitUntil("the attachment's chip", () -> chips.getChildCount() == 1);
        assertEquals("plan.pdf", ((Chip) chips.getChildAt(0)).getText().toString());

        ((EditText) chat.findViewById(R.id.comment_et)).setText("Here is my week");
        chat.findViewById(R.id.send_iv).performClick();
        waitUntil("the message listed", () -> findByText(chat.findViewById(R.id.recycler_view), "Here is my week") != null);
        // A successful send clears both the chips and the input, so the next attachment starts
        // again from zero chips.
        assertEquals(0, chips.getChildCount());
        assertEquals("", ((EditText) chat.findViewById(R.id.comment_et)).getText().toString());
        // Index 1, not 0: the stored chat list already held an entry before this send, so the new
        // message is the second one.
        Map<String, Object> sent = messages(user).get(1);
        assertEquals("Here is my week", sent.get("message"));
        // The attachment travels with the message as a list of maps, and its name field keeps the
        // chooser's file name.
        assertEquals("plan.pdf", ((List<Map<String, Object>>) sent.get("attachments")).get(0).get("name"));

        // Another file, deleted again before sending.
        attach(chat, "photo.png");
        // The count is one, not two, because the send emptied the group.
        waitUntil("the second chip", () -> chips.getChildCount() == 1);
        ((Chip) chips.getChildAt(0)).performCloseIconClick();
        // The condition is always true, so this wait only lets the dialog's transaction settle
        // before the fragment is looked up.
        waitUntil("the dialog", () -> true);
        fragment(chat.getSupportFragmentManager(), ChatDeleteAttachmentDialog.class).requireView()
                .findViewById(R.id.dialog_footer_submit_btn).performClick();
        waitUntil("the chip gone", () -> chips.getChildCount() == 0);
        // Deleting also removes the upload from the user's stored attachments, so nothing is left
        // to go out with a later message.
        assertTrue(((Map<?, ?>) user.data.get("chat_attachments")).isEmpty());
    }

    @Test
    public void openingMarksTheChatReadAndNothingEmptyIsSent() {
        signedIn();
        // The flag is set to true first, so the test can see that opening the screen resets it.
        MainApplication.setChatActive(true);
        ChatActivity chat = open();
        assertFalse(MainApplication.isChatActive());
        assertFalse(AppConfig.getDefault().getStickyEvent(ChatMessageEvent.class).hasNewMessages());
        waitUntil("the coach's greeting", () -> findByText(chat.getWindow().getDecorView(), "I'm your coach") != null);

        ((EditText) chat.findViewById(R.id.comment_et)).setText("   ");
        chat.findViewById(R.id.send_iv).performClick();
        waitUntil("a moment", () -> true);
        // The check runs over the whole request log: no line starts with POST, so no endpoint at
        // all was called, not just the chat one.
        assertTrue(backend.log.stream().noneMatch(line -> line.startsWith("POST")));
    }

    /** The chat as BaseActivity.startChatActivity opens it. */
    private static ChatActivity open() {
        // Started with a bare intent that carries no extras.
        return launch(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class));
    }

    /** Add attachment, choose, and the system's file chooser answers with a file. */
    private static void attach(ChatActivity chat, String name) throws Exception {
        chat.findViewById(R.id.camera_iv).performClick();
        waitUntil("the dialog", () -> true);
        fragment(chat.getSupportFragmentManager(), ChatAddAttachmentDialog.class).requireView()
                .findViewById(R.id.dialog_footer_submit_btn).performClick();
        // The chooser intent is taken before receiveResult, which pairs the answer with this
        // request intent.
        Intent chooser = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, chooser.getAction());
        // A real file in the cache directory, so the screen can read its content through the file
        // Uri it gets back.
        File file = new File(chat.getCacheDir(), name);
        Files.write(file.toPath(), ("content of " + name).getBytes());
        shadowOf(chat).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> messages(Backend.User user) {
        // Unchecked cast: the user's chat is kept as a list of JSON-like maps.
        return (List<Map<String, Object>>) user.data.get("chat");
    }
}

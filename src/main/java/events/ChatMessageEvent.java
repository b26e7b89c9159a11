package events;

/**
 * Posted (sticky) by FirebaseService when a chat message arrives. The one flag tells the chat
 * icons whether there are unread messages; isNewMessage and hasNewMessages read the same flag.
 */
public class ChatMessageEvent {

    private final boolean newMessage;

    public ChatMessageEvent(boolean newMessage) {
        this.newMessage = newMessage;
    }

    public boolean isNewMessage() {
        return newMessage;
    }

    public boolean hasNewMessages() {
        return newMessage;
    }
}

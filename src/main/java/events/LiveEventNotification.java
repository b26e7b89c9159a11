package events;

/**
 * Posted by FirebaseService for a "LiveEvent" or "LiveEventStart" push: the live event's id (as the
 * push carries it) and whether the event has just started.
 */
public class LiveEventNotification {

    private final String id;
    private final boolean start;

    public LiveEventNotification(String id, boolean start) {
        this.id = id;
        this.start = start;
    }

    public String getId() {
        return id;
    }

    /**
     * The id as a number, or 0 when it is missing or not numeric.
     */
    public int getLiveEventId() {
        try {
            return id != null ? Integer.parseInt(id) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public boolean isStart() {
        return start;
    }

    /**
     * What the live-event screen handles: the notification itself.
     */
    public LiveEventNotification getPayload() {
        return this;
    }
}

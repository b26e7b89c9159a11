package app.event;

/**
 * Posted on the event bus when a request for the user's account data ended without changing it
 * (server error or no connection). attributeKey names the attribute whose update failed
 * ("first_name", "last_name", "units"), or is null for a request that updated nothing. Edit
 * dialogs waiting on that attribute take their buttons back.
 */
public class DataEvent {

    private final String attributeKey;

    private final String message;

    public DataEvent(String attributeKey, String message) {
        this.attributeKey = attributeKey;
        this.message = message;
    }

    public String getAttributeKey() {
        return attributeKey;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Whether this event concerns the given attribute.
     */
    public boolean isFor(String key) {
        return attributeKey != null && attributeKey.equals(key);
    }
}

package events;

/**
 * Posted by BillingManager when Play Billing reports an error; message is the translated text
 * that BaseActivity shows as a toast.
 */
public class BillingErrorEvent {

    private final String message;

    public BillingErrorEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

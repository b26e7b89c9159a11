package topics;

/**
 * The FCM topics the app subscribes to at login and leaves at logout. A push from one of them
 * arrives with "from" = "/topics/" + topic, which MainActivity routes to the matching screen.
 */
public final class Topics {

    public static final String PROGRAM = "Android-Program";
    public static final String BLOG = "Android-Blog";
    public static final String NUTRITION = "Android-RallaDex";

    public static final String[] topics = {PROGRAM, BLOG, NUTRITION};

    private Topics() {
    }
}

package config;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's one event bus. Screens, request classes, billing and the FCM service all talk through
 * the single instance that getDefault(), getInstance() and getEventBus() return (three names for
 * the same object), so a post from any of them reaches every registered subscriber. It is an
 * EventBus itself: register, unregister, isRegistered, post and the sticky calls are EventBus's.
 */
public class AppConfig extends EventBus {

    private static volatile AppConfig instance;

    protected AppConfig() {
        super();
    }

    /**
     * Created on first use. Hides EventBus.getDefault(), whose separate instance the app never
     * uses.
     */
    public static AppConfig getDefault() {
        AppConfig bus = instance;
        if (bus == null) {
            synchronized (AppConfig.class) {
                bus = instance;
                if (bus == null) {
                    bus = new AppConfig();
                    instance = bus;
                }
            }
        }
        return bus;
    }

    public static AppConfig getInstance() {
        return getDefault();
    }

    public static AppConfig getEventBus() {
        return getDefault();
    }
}

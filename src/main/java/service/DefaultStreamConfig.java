package service;

/**
 * The live-event service's settings as the screens use them: pages of 10 events.
 */
public class DefaultStreamConfig implements StreamConfig {

    public static final int PAGE_SIZE = 10;

    @Override
    public int getPageSize() {
        return PAGE_SIZE;
    }
}

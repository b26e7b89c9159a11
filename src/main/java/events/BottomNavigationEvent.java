package events;

/**
 * Asks MainActivity to show one page of its bottom navigation: 0 Home, 1 Feed, 2 Programs,
 * 3 Progress, 4 Profile.
 */
public class BottomNavigationEvent {

    public static final int HOME = 0;
    public static final int FEED = 1;
    public static final int PROGRAMS = 2;
    public static final int PROGRESS = 3;
    public static final int PROFILE = 4;

    private final int page;

    public BottomNavigationEvent(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }
}

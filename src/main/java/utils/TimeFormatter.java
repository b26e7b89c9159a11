package utils;

import java.util.Locale;

/**
 * Player positions and durations as clock text.
 */
public final class TimeFormatter {

    private TimeFormatter() {
    }

    /**
     * Milliseconds as "mm:ss", or "h:mm:ss" from one hour up; e.g. 65_000 gives "01:05". A
     * negative value (the player's unknown duration) gives "00:00".
     */
    public static String format(long millis) {
        long totalSeconds = millis < 0 ? 0 : millis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}

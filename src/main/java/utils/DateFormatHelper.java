package utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the server and the screens write them. The server's day is DATE_PATTERN
 * ("yyyy-MM-dd", e.g. "2024-03-05"; unpadded parts such as "2024-3-5" also parse), its moments
 * DATE_TIME_PATTERN ("yyyy-MM-dd HH:mm:ss", as GsonCalendarTypeAdapter reads them). Server texts
 * are read in the device's time zone; display texts follow the device's locale.
 */
public final class DateFormatHelper {

    public static final String DATE_PATTERN = "yyyy-MM-dd";

    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static final String[] SERVER_PATTERNS = {
            DATE_TIME_PATTERN, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm", DATE_PATTERN
    };

    private DateFormatHelper() {
    }

    /**
     * A comment's publication moment, e.g. "Mar 5, 2024, 2:30 PM"; the raw text when it does not
     * parse, "" for null.
     */
    public static String format(String serverDateTime) {
        Date date = parse(serverDateTime);
        if (date == null) {
            return serverDateTime == null ? "" : serverDateTime;
        }
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, Locale.getDefault()).format(date);
    }

    /**
     * A live event's start with its weekday, e.g. "Tuesday, Mar 5, 2024 14:30" (the time in the
     * locale's short form); the raw text when it does not parse, "" for null.
     */
    public static String formatDate(String serverDateTime) {
        Date date = parse(serverDateTime);
        if (date == null) {
            return serverDateTime == null ? "" : serverDateTime;
        }
        String day = new SimpleDateFormat("EEEE", Locale.getDefault()).format(date) + ", "
                + DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(date);
        return day + " " + DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault()).format(date);
    }

    /**
     * A server day (DATE_PATTERN) for display, e.g. "Mar 5, 2024"; the raw text when it does not
     * parse, "" for null.
     */
    public static String formatForDisplay(String serverDate) {
        Date date = parse(serverDate);
        if (date == null) {
            return serverDate == null ? "" : serverDate;
        }
        return DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(date);
    }

    /**
     * Today as a server day, e.g. "2024-03-05".
     */
    public static String currentDate() {
        return new SimpleDateFormat(DATE_PATTERN, Locale.US).format(new Date());
    }

    /**
     * The server day as a Calendar at its midnight; today when the text is null or does not parse.
     */
    public static Calendar toCalendar(String serverDate) {
        Calendar calendar = Calendar.getInstance();
        Date date = parse(serverDate);
        if (date != null) {
            calendar.setTime(date);
        }
        return calendar;
    }

    /**
     * The latest moment a date picker may offer: now, so no future day can be chosen.
     */
    public static long maxDateMillis() {
        return System.currentTimeMillis();
    }

    private static Date parse(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        for (String pattern : SERVER_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            try {
                return format.parse(text);
            } catch (ParseException ignored) {
                // try the next server form
            }
        }
        return null;
    }
}

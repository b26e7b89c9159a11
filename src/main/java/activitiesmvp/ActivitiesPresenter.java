package activitiesmvp;

/**
 * Presenter of the day-activities screen.
 */
public interface ActivitiesPresenter {
    /**
     * The day as the calendar gives it: month counted from 0 (January = 0), as
     * material-calendarview 1.4.3's CalendarDay and java.util.Calendar count.
     */
    void loadActivities(int year, int month, int day);

    void detachView();
}

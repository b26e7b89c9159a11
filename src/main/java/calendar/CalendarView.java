/*
 * Display callbacks the calendar presenter drives: marked days, first and last photos, errors, and
 * hiding the loading indicator.
 */
package calendar;

import us.obvetra.app.progress.api.models.response.CalendarListDataModel;
import us.obvetra.app.progress.api.models.response.FirstAndLastModel;

public interface CalendarView {
    void showCalendarData(CalendarListDataModel calendarListDataModel);
    void showError(String error);

    void hideLoading();

    void showFirstAndLast(FirstAndLastModel firstAndLastModel);
}

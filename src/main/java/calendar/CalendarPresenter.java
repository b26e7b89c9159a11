package calendar;

import java.io.File;
import java.util.List;

import us.obvetra.app.progress.api.models.response.CalendarModel;
import us.obvetra.app.progress.api.models.response.FirstAndLastModel;

/**
 * Presenter contract for the calendar screen, covering month loading, photo upload and first/last
 * photo display.
 */
public interface CalendarPresenter {
    void showError(String message);
    void showLoading();

    void hideLoading();

    void uploadPhoto(File file);

    void showFirstAndLast(FirstAndLastModel firstAndLastModel);

    void reload();

    /**
     * Takes the month exactly as the caller passes it and forwards it unchanged.
     */
    void loadMonth(int year, int month);

    void showCalendar(List<CalendarModel> calendarModelList);

    /**
     * Loads the marked days of a month given as the calendar counts it: months from 0, as
     * material-calendarview 1.4.3's CalendarDay does. loadMonth gets it counted from 1.
     */
    void loadCalendarData(int year, int month);

    /**
     * Fetches the first and last photos (showLoading does it).
     */
    void loadFirstAndLastPhotos();

    /**
     * The view is gone: requests in flight are dropped and nothing more reaches it.
     */
    void detachView();
}

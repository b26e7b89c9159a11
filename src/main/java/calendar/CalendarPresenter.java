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
}

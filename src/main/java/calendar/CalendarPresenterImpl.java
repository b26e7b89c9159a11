/*
 * Links a calendar screen to a router. The presenter checks photo uploads, builds month requests
 * and sorts the server's calendar entries into three day lists for the view. The constructor
 * registers the presenter with the router. Requests and showing the loading indicator go through
 * the router, while errors, hiding the indicator and results go to the view.
 */
package calendar;

import android.webkit.MimeTypeMap;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import us.obvetra.app.MainApplication;
import us.obvetra.app.progress.api.models.postModels.UpdateCalendarModel;
import us.obvetra.app.progress.api.models.response.CalendarListDataModel;
import us.obvetra.app.progress.api.models.response.CalendarModel;
import us.obvetra.app.progress.api.models.response.FirstAndLastModel;
import us.obvetra.app.welcome.api.models.TranslateModel;

import vc.Router;

public class CalendarPresenterImpl implements CalendarPresenter {

    private TranslateModel translateModel;
    private CalendarView view;
    private Router router;

    private UpdateCalendarModel updateModel;

    public CalendarPresenterImpl(CalendarView view, Router router) {
        translateModel = MainApplication.getTranslateModel();
        this.view = view;
        this.router = router;
        router.setPresenter(this);
    }

    /**
     * Accepts only png, jpg or jpeg, in any letter case, and reports the error itself on
     * rejection, so callers only test the result. Spaces are removed from the path because
     * getFileExtensionFromUrl returns an empty extension for names containing them. For example,
     * "Photo 1.JPG" becomes "Photo1.JPG", whose extension "JPG" lowercases to "jpg" and passes.
     */
    private boolean isValidExtension(File file) {
        final String[] EXTENSIONS = new String[]{
                "png", "jpg", "jpeg"
        };
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getPath().replace(" ", ""));
        for (int i = 0; i < EXTENSIONS.length; i++) {
            if (EXTENSIONS[i].equals(extension.toLowerCase())) {
                return true;
            }
        }
        showError(translateModel.getProfileActivityRequestPhotoWrongExtension());
        return false;
    }

    /**
     * Size is counted in whole kilobytes by integer division and may be at most 8 * 1024 = 8192
     * KB. For example, 8 389 631 bytes gives 8192 and passes, while 8 389 632 bytes gives 8193 and
     * is rejected.
     */
    private boolean isValidSize(File file) {
        if (Integer.parseInt(String.valueOf(file.length() / 1024)) > 8 * 1024) {
            showError(translateModel.getProfileActivityRequestPhotoWrongSize());
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void showError(String error) {
        view.showError(error);
    }

    /**
     * Unlike hideLoading, this goes to the router, not the view.
     */
    @Override
    public void showLoading() {
        router.showLoading();
    }

    @Override
    public void hideLoading() {
        view.hideLoading();
    }

    @Override
    public void uploadPhoto(File file) {
        // Because && short-circuits, a wrong extension reports only that error and the size is
        // never read.
        if (isValidExtension(file) && isValidSize(file)) {
            router.uploadPhoto(file);
        }
    }

    @Override
    public void showFirstAndLast(FirstAndLastModel firstAndLastModel) {
        // The passed model is changed in place: a missing first or last photo is filled by the
        // model's own non-empty fallback before the view receives it.
        if (firstAndLastModel.getFirstPhotoModel() == null) {
            firstAndLastModel.setFirstNonEmptyPhotoModel();
        }
        if (firstAndLastModel.getLastPhotoModel() == null) {
            firstAndLastModel.setLastNonEmptyPhotoModel();
        }
        view.showFirstAndLast(firstAndLastModel);
    }

    @Override
    public void reload() {
        router.reload();
    }

    @Override
    public void loadMonth(int year, int month) {
        // A new request object replaces the field on each call, and the month is sent exactly as
        // received.
        updateModel = new UpdateCalendarModel();
        updateModel.setYear(year);
        updateModel.setMonth(month);

        router.loadMonth(updateModel);
    }

    @Override
    public void showCalendar(List<CalendarModel> calendarModelList) {

        List<CalendarDay> workoutDays = new ArrayList<>();
        List<CalendarDay> recipeDays = new ArrayList<>();
        List<CalendarDay> workoutAndRecipeDays = new ArrayList<>();

        // An entry flagged as both workout and recipe goes only into the combined list, and an
        // entry with neither flag is dropped.
        for (CalendarModel model : calendarModelList) {
            SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date date = null;
            try {
                // An unparsable date is logged and skipped, and the remaining entries are still
                // shown.
                date = parser.parse(model.getDate());
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);

                // Calendar.MONTH is zero-based and is passed on unchanged, so a March entry yields
                // month 2.
                CalendarDay calendarDay = CalendarDay.from(calendar.get(Calendar.YEAR), //year
                        calendar.get(Calendar.MONTH), //month, zero-based in Calendar and in CalendarDay 1.4.3
                        calendar.get(Calendar.DATE) //day
                );

                if (model.isWorkout() && model.isRecipe()) {
                    workoutAndRecipeDays.add(calendarDay);
                } else if (model.isWorkout()) {
                    workoutDays.add(calendarDay);
                } else if (model.isRecipe()) {
                    recipeDays.add(calendarDay);
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // An empty input list still reaches the view as three empty lists.
        view.showCalendarData(new CalendarListDataModel(workoutDays, recipeDays, workoutAndRecipeDays));
    }

    @Override
    public void loadCalendarData(int year, int month) {
        // Shifts the zero-based month to the one-based form loadMonth sends; for example, month 0
        // (January) becomes loadMonth(year, 1).
        loadMonth(year, month + 1);
    }

    @Override
    public void loadFirstAndLastPhotos() {
        showLoading();
    }

    @Override
    public void detachView() {
        router.detach();
    }
}

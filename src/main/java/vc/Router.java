package vc;

import com.google.gson.Gson;

import java.io.File;
import java.util.List;

import app.progress.data.PhotosRepository;

import calendar.CalendarPresenter;

import config.AppConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import us.obvetra.app.progress.api.models.postModels.UpdateCalendarModel;
import us.obvetra.app.progress.api.models.response.CalendarModel;
import us.obvetra.app.progress.api.models.response.CalendarModelData;

/**
 * The Progress tab's requests: the marked days of a month, and (from PhotosRepository) the first
 * and last photos and the upload. Every answer goes to the CalendarPresenter set with
 * setPresenter, on OkHttp's threads; after detach nothing more is reported.
 */
public class Router extends PhotosRepository {

    private volatile CalendarPresenter presenter;

    public Router(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig eventBus) {
        super(gson, client, requestBuilder, eventBus);
    }

    public void setPresenter(CalendarPresenter presenter) {
        this.presenter = presenter;
        setErrorListener(presenter != null ? presenter::showError : null);
    }

    /**
     * Fetches the first and last photos; they arrive at the presenter's showFirstAndLast.
     */
    public void showLoading() {
        loadFirstAndLast(firstAndLastModel -> {
            CalendarPresenter target = presenter;
            if (target != null) {
                target.showFirstAndLast(firstAndLastModel);
            }
        });
    }

    /**
     * Fetches the first and last photos again.
     */
    public void reload() {
        showLoading();
    }

    /**
     * Uploads a progress photo; once stored, the presenter's hideLoading lets the screen fetch the
     * photo cards again.
     */
    public void uploadPhoto(File file) {
        uploadPhoto(file, () -> {
            CalendarPresenter target = presenter;
            if (target != null) {
                target.hideLoading();
            }
        });
    }

    /**
     * POST white-label/progress/calendar {year, month (1-12)} → [{date "yyyy-MM-dd", workout,
     * recipe}] for the days of that month with something logged.
     */
    public void loadMonth(UpdateCalendarModel updateCalendarModel) {
        enqueue(getRequestBuilder()
                .url(BASE + "progress/calendar")
                .post(jsonBody(updateCalendarModel)), json -> {
            List<CalendarModel> days = readData(json, CalendarModelData.class);
            CalendarPresenter target = presenter;
            if (days != null && target != null) {
                target.showCalendar(days);
            }
        });
    }

    @Override
    public void detach() {
        presenter = null;
        super.detach();
    }
}

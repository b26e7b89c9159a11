package progressmodule;

import com.google.gson.Gson;

import config.AppConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import calendar.CalendarView;
import vc.Router;
import calendar.CalendarPresenter;
import calendar.CalendarPresenterImpl;

/**
 * Screen module of the Progress tab (ProgressFragment): the calendar view it was made with, the
 * calendar and photo requests (Router) and the presenter over both.
 */
public class ProgressModule {

    private final CalendarView view;

    public ProgressModule(CalendarView view) {
        this.view = view;
    }

    public CalendarView provideView() {
        return view;
    }

    /**
     * A new request object on each call, from the app's network singletons and bus.
     */
    public Router provideRepository(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig appConfig) {
        return new Router(gson, client, requestBuilder, appConfig);
    }

    public CalendarPresenter providePresenter(CalendarView view, Router repository) {
        return new CalendarPresenterImpl(view, repository);
    }
}

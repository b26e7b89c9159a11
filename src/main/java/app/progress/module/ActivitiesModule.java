package app.progress.module;

import com.google.gson.Gson;

import config.AppConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.progress.activities.ActivitiesView;
import app.progress.data.ActivitiesRepository;
import activitiesmvp.ActivitiesPresenter;
import activitiesmvp.ActivitiesPresenterImpl;

/**
 * Screen module of the day-activities screen (ActivitiesActivity): the view it was made with, the
 * day-activities request and the presenter over both.
 */
public class ActivitiesModule {

    private final ActivitiesView view;

    public ActivitiesModule(ActivitiesView view) {
        this.view = view;
    }

    public ActivitiesView provideView() {
        return view;
    }

    /**
     * A new request object on each call, from the app's network singletons and bus.
     */
    public ActivitiesRepository provideRepository(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig appConfig) {
        return new ActivitiesRepository(gson, client, requestBuilder, appConfig);
    }

    public ActivitiesPresenter providePresenter(ActivitiesView view, ActivitiesRepository repository) {
        return new ActivitiesPresenterImpl(view, repository);
    }
}

/*
 * Supplies the workout preview screen's objects: it holds the view passed to its constructor and
 * builds a new WorkoutPreviewRequests, and a new WorkoutPreviewPresenterImpl, on each call,
 * caching nothing.
 */
package previewmodule;

import com.google.gson.Gson;

import config.AppConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import previewpresenter.WorkoutPreviewPresenter;
import previewpresenter.WorkoutPreviewPresenterImpl;
import previewpresenter.WorkoutPreviewView;

import us.obvetra.app.caltaTix.api.WorkoutPreviewRequests;

/**
 * Module of the workout preview: keeps the view given at construction; providePresenter builds
 * the presenter over it and a WorkoutPreviewRequests.
 */
public class FragmentModule {
    private final WorkoutPreviewView view;

    public FragmentModule(WorkoutPreviewView view) {
        this.view = view;
    }

    WorkoutPreviewView provideView() {
        return view;
    }

    WorkoutPreviewRequests provideRequests(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig config) {
        return new WorkoutPreviewRequests(gson, client, requestBuilder, config);
    }

    /**
     * The view comes in as an argument; WorkoutPreviewPresenterFactory passes the result of
     * provideView(), so it is the stored one.
     */
    WorkoutPreviewPresenter providePresenter(WorkoutPreviewView view, WorkoutPreviewRequests requests) {
        return new WorkoutPreviewPresenterImpl(view, requests);
    }
}

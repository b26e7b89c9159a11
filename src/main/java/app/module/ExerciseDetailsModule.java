package app.module;

import com.google.gson.Gson;

import app.exercisedetails.ExerciseDetailsPresenter;
import app.exercisedetails.ExerciseDetailsPresenterImpl;
import app.exercisedetails.ExerciseDetailsView;

import config.AppConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import us.obvetra.app.exercise.api.ExerciseDetailsRequests;

/**
 * Module of the exercise details dialog: keeps the view given at construction; providePresenter
 * builds the presenter over it and an ExerciseDetailsRequests.
 */
public class ExerciseDetailsModule {
    private final ExerciseDetailsView view;

    public ExerciseDetailsModule(ExerciseDetailsView view) {
        this.view = view;
    }

    ExerciseDetailsView provideView() {
        return view;
    }

    ExerciseDetailsRequests provideRequests(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig config) {
        return new ExerciseDetailsRequests(gson, client, requestBuilder, config);
    }

    ExerciseDetailsPresenter providePresenter(ExerciseDetailsView view, ExerciseDetailsRequests requests) {
        return new ExerciseDetailsPresenterImpl(view, requests);
    }
}

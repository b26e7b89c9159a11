/*
 * Holds the screen's SingleWorkoutView and supplies what the presenter factory needs: a new
 * SingleWorkoutService built from the network and config dependencies, and a
 * SingleWorkoutPresenterImpl over a view and that service. Neither method caches, so each call
 * makes a new object.
 */
package module;

import com.google.gson.Gson;

import config.AppConfig;

import contract.SingleWorkoutPresenter;
import contract.SingleWorkoutPresenterImpl;
import contract.SingleWorkoutView;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import services.SingleWorkoutService;

/**
 * Keeps the SingleWorkoutView given at construction; providePresenter builds the presenter over
 * it and a SingleWorkoutService.
 */
public class SingleWorkoutModule {
    private final SingleWorkoutView view;

    public SingleWorkoutModule(SingleWorkoutView view) {
        this.view = view;
    }

    SingleWorkoutView getView() {
        return view;
    }

    SingleWorkoutService provideService(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig config) {
        return new SingleWorkoutService(gson, client, requestBuilder, config);
    }

    SingleWorkoutPresenter providePresenter(SingleWorkoutView view, SingleWorkoutService service) {
        return new SingleWorkoutPresenterImpl(view, service);
    }
}

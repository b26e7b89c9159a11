package workoutinput.module;

import com.google.gson.Gson;

import config.AppConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import workoutinput.UserInputRequests;
import workoutinput.WorkoutInputPresenter;
import workoutinput.WorkoutInputPresenterImpl;
import workoutinput.WorkoutInputView;

/**
 * Screen module of the data input (WorkoutInputFragment): the view it was made with, the request
 * class and the presenter over both.
 */
public class WorkoutInputModule {

    private final WorkoutInputView view;

    public WorkoutInputModule(WorkoutInputView view) {
        this.view = view;
    }

    UserInputRequests provideRequests(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig appConfig) {
        return new UserInputRequests(gson, client, requestBuilder, appConfig);
    }

    WorkoutInputPresenter providePresenter(UserInputRequests requests) {
        return new WorkoutInputPresenterImpl(view, requests);
    }
}

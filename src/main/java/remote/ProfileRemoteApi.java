package remote;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.workoutdetails.DetailsPresenter;
import config.AppConfig;
import logging.Logger;
import network.ApiRequestBase;

import us.obvetra.app.core.api.models.base.AbstractDataModel;
import us.obvetra.app.singleWorkout.api.models.response.WorkoutDetailsModel;

/**
 * Interactor of the workout-mode round exercise list (app.workoutdetails.DetailsPresenterImpl):
 * loads the exercises of an activated workout (loadItem) or of one round of an activated program's
 * day (submitValue), and load() repeats the last of those requests. Results and errors go to the
 * attached presenter; none are delivered once it is detached (null).
 */
public class ProfileRemoteApi extends ApiRequestBase {

    private static final String BASE = "https://api.backend.example/api/v1.0/white-label/";

    private static final Type DETAILS_TYPE =
            TypeToken.getParameterized(AbstractDataModel.class, WorkoutDetailsModel.class).getType();

    private volatile DetailsPresenter presenter;
    private String lastUrl;

    public ProfileRemoteApi(Gson gson, OkHttpClient okHttpClient, Request.Builder requestBuilder, AppConfig appConfig) {
        super(gson, okHttpClient, requestBuilder, appConfig);
    }

    public void attachPresenter(DetailsPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * GET white-label/activated-workouts/{activatedWorkoutId}/exercises
     */
    public void loadItem(int activatedWorkoutId) {
        request(BASE + "activated-workouts/" + activatedWorkoutId + "/exercises");
    }

    /**
     * GET white-label/activated-programs/{activatedProgramId}/rounds/{roundUid}/exercises
     */
    public void submitValue(int activatedProgramId, String roundUid) {
        request(BASE + "activated-programs/" + activatedProgramId + "/rounds/" + roundUid + "/exercises");
    }

    /**
     * Reloads the list last requested; does nothing before the first request.
     */
    public void load() {
        if (lastUrl != null) {
            request(lastUrl);
        }
    }

    private void request(String url) {
        lastUrl = url;
        // Offline, no call is made and the presenter hears of it at once.
        if (isNetworkAvailable()) {
            getClient().newCall(getRequestBuilder().url(url).get().build()).enqueue(this);
        } else {
            showError(strings.getmNoInternetConnection());
        }
    }

    private void showError(String message) {
        DetailsPresenter target = presenter;
        if (target != null) {
            target.showError(message);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            AbstractDataModel<WorkoutDetailsModel> model = getGson().fromJson(response.body().string(), DETAILS_TYPE);
            DetailsPresenter target = presenter;
            if (target == null) {
                return;
            }
            if (model.isSuccess() && model.getData() != null) {
                target.showWorkout(model.getData());
            } else {
                target.showError(model.getErrorMessage());
            }
        } catch (Exception e) {
            Logger.log(e);
            showError(response.message());
        } finally {
            response.close();
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        super.onFailure(call, e);
        showError(strings.getmNoInternetConnection());
    }
}

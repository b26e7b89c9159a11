package remote;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.workoutdetails.DetailsPresenter;
import config.AppConfig;
import services.ServiceRequest;

import us.obvetra.app.singleWorkout.api.models.response.WorkoutDetailsModel;
import us.obvetra.app.singleWorkout.api.models.response.WorkoutDetailsModelData;

/**
 * Interactor of the workout-mode round exercise list (app.workoutdetails.DetailsPresenterImpl):
 * loads the exercises of an activated workout (loadItem) or of one round of an activated program's
 * day (submitValue), and load() repeats the last of those requests. Results and errors go to the
 * attached presenter; none are delivered once it is detached (null).
 */
public class ProfileRemoteApi extends ServiceRequest {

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
        enqueue(getRequestBuilder().url(url).get(), json -> {
            WorkoutDetailsModel details = readData(json, WorkoutDetailsModelData.class);
            DetailsPresenter target = presenter;
            if (details != null && target != null) {
                target.showWorkout(details);
            }
        });
    }

    @Override
    protected void reportError(String message) {
        DetailsPresenter target = presenter;
        if (target != null) {
            target.showError(message);
        }
    }
}

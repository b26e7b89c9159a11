package workoutinput;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import config.AppConfig;
import logging.Logger;
import network.ApiRequestBase;
import network.JsonMediaType;

import us.obvetra.app.core.api.models.base.AbstractDataModel;
import us.obvetra.app.midaZoNew.api.models.response.UserInputModel;

/**
 * Saves the values logged for a set in workout mode v2 (reps, time, weight in kilograms per
 * exercise and round), for an activated single workout or an activated program's day. The server
 * answers with the values it saved. Every request carries its own callback (as the request tag),
 * which hears the answer on the main thread.
 */
public class UserInputRequests extends ApiRequestBase {

    private static final String BASE = "https://api.backend.example/api/v1.0/white-label/";

    private static final Type RESPONSE_TYPE =
            TypeToken.getParameterized(AbstractDataModel.class, UserInputModel.class).getType();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface Callback {
        void onSaved(UserInputModel userInput);

        void onError(String message);
    }

    public UserInputRequests(Gson gson, OkHttpClient okHttpClient, Request.Builder requestBuilder, AppConfig appConfig) {
        super(gson, okHttpClient, requestBuilder, appConfig);
    }

    /**
     * POST white-label/activated-workouts/{id}/user-input {rounds[{name, exercises[{name, reps, time, weight, strength_percentage}]}]}
     */
    public void saveWorkoutInput(int activatedWorkoutId, UserInputModel userInput, Callback callback) {
        post(BASE + "activated-workouts/" + activatedWorkoutId + "/user-input", userInput, callback);
    }

    /**
     * POST white-label/activated-programs/{id}/days/{weekItemUid}/user-input {rounds[…]}
     */
    public void saveProgramInput(int activatedProgramId, String weekItemUid, UserInputModel userInput, Callback callback) {
        post(BASE + "activated-programs/" + activatedProgramId + "/days/" + weekItemUid + "/user-input", userInput, callback);
    }

    private void post(String url, UserInputModel userInput, Callback callback) {
        // Offline, no call is made and the caller hears of it at once.
        if (isNetworkAvailable()) {
            getClient().newCall(getRequestBuilder()
                    .url(url)
                    .post(RequestBody.create(getGson().toJson(userInput), JsonMediaType.JSON))
                    .tag(Callback.class, callback)
                    .build()).enqueue(this);
        } else {
            String message = strings.getmNoInternetConnection();
            mainHandler.post(() -> callback.onError(message));
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        Callback callback = call.request().tag(Callback.class);
        try {
            AbstractDataModel<UserInputModel> model = getGson().fromJson(response.body().string(), RESPONSE_TYPE);
            if (model != null && model.isSuccess()) {
                UserInputModel saved = model.getData();
                mainHandler.post(() -> callback.onSaved(saved));
            } else {
                String message = model == null ? response.message() : model.getErrorMessage();
                mainHandler.post(() -> callback.onError(message));
            }
        } catch (Exception e) {
            Logger.log(e);
            String message = response.message();
            mainHandler.post(() -> callback.onError(message));
        } finally {
            response.close();
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        super.onFailure(call, e);
        Callback callback = call.request().tag(Callback.class);
        String message = strings.getmNoInternetConnection();
        mainHandler.post(() -> callback.onError(message));
    }
}

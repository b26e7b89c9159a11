/*
 * Sends one GET and two POSTs without payload about an activated program through
 * ServiceRequest.enqueue, each with its own answer reader. The GET reader unwraps the program with
 * readData. The POST readers only check the envelope's success flag with readSuccess, which
 * reports the server's error_message on failure. reportError passes every error text, whether
 * offline, unreadable or from the server, to the listener's showError. While the listener is null,
 * results and errors are dropped alike.
 */
package services;

import com.google.gson.Gson;

import config.AppConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import program.ProgramDataSource;

import us.obvetra.app.program.api.models.response.activated.program.ActivatedWorkoutProgramModel;
import us.obvetra.app.program.api.models.response.activated.program.ActivatedWorkoutProgramModelData;

/**
 * Requests of the activated-program screen: the program with its schedule, deactivation and
 * reset. Answers go to the listener set with setListener, on OkHttp's threads.
 */
public class ProgramService extends ServiceRequest {

    /**
     * Volatile because it is set on the caller's thread and read by answers on OkHttp threads.
     */
    private volatile ProgramDataSource listener;

    public ProgramService(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig config) {
        super(gson, client, requestBuilder, config);
    }

    public void setListener(ProgramDataSource listener) {
        this.listener = listener;
    }

    /**
     * GET white-label/activated-programs/{id} → ActivatedWorkoutProgramModel.
     */
    public void fetchActivatedProgram(int activatedProgramId) {
        // The id goes straight into the path: id 12 gives activated-programs/12.
        enqueue(getRequestBuilder()
                .url(BASE + "activated-programs/" + activatedProgramId)
                .get(), this::onProgram);
    }

    /**
     * POST white-label/activated-programs/{id}/deactivate; the answer carries no data.
     */
    public void deactivateProgram(int activatedProgramId) {
        enqueue(getRequestBuilder()
                .url(BASE + "activated-programs/" + activatedProgramId + "/deactivate")
                .post(emptyBody), this::onDeactivated);
    }

    /**
     * POST white-label/activated-programs/{id}/reset: the program starts again at week 1, day 1;
     * the answer carries no data.
     */
    public void resetProgram(int activatedProgramId) {
        enqueue(getRequestBuilder()
                .url(BASE + "activated-programs/" + activatedProgramId + "/reset")
                .post(emptyBody), this::onReset);
    }

    private void onProgram(String json) {
        // A null program means readData has already reported the failure through reportError.
        ActivatedWorkoutProgramModel program = readData(json, ActivatedWorkoutProgramModelData.class);
        ProgramDataSource target = listener;
        if (program != null && target != null) {
            target.onProgramLoaded(program);
        }
    }

    private void onDeactivated(String json) {
        ProgramDataSource target = listener;
        // readSuccess is checked before the listener, so a failed answer is still reported, and
        // reportError then decides whether anyone hears it.
        if (readSuccess(json) && target != null) {
            target.onDeactivated();
        }
    }

    private void onReset(String json) {
        ProgramDataSource target = listener;
        // The reset keeps the same activated id, so the listener gets only the signal, without a
        // program.
        if (readSuccess(json) && target != null) {
            target.onReset();
        }
    }

    @Override
    protected void reportError(String message) {
        // A local copy, so a listener cleared between the check and the call can't be used.
        ProgramDataSource target = listener;
        if (target != null) {
            target.showError(message);
        }
    }
}

package services;

import com.google.gson.Gson;

import app.program.ActivateProgramPresenter;

import config.AppConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import us.obvetra.app.program.api.models.response.activate.ActivateProgramModel;
import us.obvetra.app.program.api.models.response.activate.ActivateProgramModelData;
import us.obvetra.app.program.api.models.response.program.ProgramModel;
import us.obvetra.app.program.api.models.response.program.ProgramModelData;

/**
 * Requests of the program details screen: the program itself and its activation. Answers go to the
 * presenter set with setPresenter, on OkHttp's threads.
 */
public class ActivateProgramRepository extends ServiceRequest {

    private volatile ActivateProgramPresenter presenter;

    public ActivateProgramRepository(Gson gson, OkHttpClient client, Request.Builder requestBuilder, AppConfig config) {
        super(gson, client, requestBuilder, config);
    }

    public void setPresenter(ActivateProgramPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * GET white-label/programs/{id} → ProgramModel.
     */
    public void fetchProgram(int programId) {
        enqueue(getRequestBuilder()
                .url(BASE + "programs/" + programId)
                .get(), this::onProgram);
    }

    /**
     * POST white-label/programs/{id}/activate → {activated_id}. The server deactivates the program
     * active before, if the user had one and the program allows it.
     */
    public void requestActivation(int programId) {
        enqueue(getRequestBuilder()
                .url(BASE + "programs/" + programId + "/activate")
                .post(emptyBody), this::onActivation);
    }

    /**
     * The screen is gone: requests in flight are dropped and nothing more is reported.
     */
    public void detach() {
        presenter = null;
        cancelRequests();
    }

    private void onProgram(String json) {
        ProgramModel program = readData(json, ProgramModelData.class);
        ActivateProgramPresenter target = presenter;
        if (program != null && target != null) {
            target.showProgram(program);
        }
    }

    private void onActivation(String json) {
        ActivateProgramModel activation = readData(json, ActivateProgramModelData.class);
        ActivateProgramPresenter target = presenter;
        if (activation != null && target != null) {
            target.showActivation(activation);
        }
    }

    @Override
    protected void reportError(String message) {
        ActivateProgramPresenter target = presenter;
        if (target != null) {
            target.showError(message);
        }
    }
}

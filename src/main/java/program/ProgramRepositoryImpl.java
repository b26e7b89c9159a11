/*
 * Forwards load, deactivate and reset calls to ProgramService and, as the service's listener,
 * passes each answer to the view while one is attached. Answers are relayed on whatever thread the
 * service calls them on. detachView clears the view and asks the service to cancel its requests.
 */
package program;

import services.ProgramService;

import us.obvetra.app.program.api.models.response.activated.program.ActivatedWorkoutProgramModel;

/**
 * Sends the activated-program calls through ProgramService and hands its answers on to the view
 * while one is attached.
 */
public class ProgramRepositoryImpl implements ProgramRepository, ProgramDataSource {

    /**
     * Written on the main thread by detachView, read on OkHttp's threads by the answers.
     */
    private volatile ProgramDataSource view;
    private final ProgramService service;

    public ProgramRepositoryImpl(ProgramDataSource view, ProgramService service) {
        this.view = view;
        this.service = service;
        service.setListener(this);
    }

    @Override
    public void loadActivatedProgram(int activatedProgramId) {
        service.fetchActivatedProgram(activatedProgramId);
    }

    @Override
    public void deactivateProgram(int activatedProgramId) {
        service.deactivateProgram(activatedProgramId);
    }

    @Override
    public void resetProgram(int activatedProgramId) {
        service.resetProgram(activatedProgramId);
    }

    @Override
    public void detachView() {
        // The view is cleared before cancelling, so an answer racing with the cancel finds null
        // and is dropped.
        view = null;
        service.cancelRequests();
    }

    @Override
    public void onProgramLoaded(ActivatedWorkoutProgramModel program) {
        // Reads the volatile field once into a local, so a detach between the null check and the
        // call cannot cause a NullPointerException.
        ProgramDataSource target = view;
        if (target != null) {
            target.onProgramLoaded(program);
        }
    }

    @Override
    public void onDeactivated() {
        ProgramDataSource target = view;
        if (target != null) {
            target.onDeactivated();
        }
    }

    @Override
    public void onReset() {
        ProgramDataSource target = view;
        if (target != null) {
            target.onReset();
        }
    }

    @Override
    public void showError(String message) {
        ProgramDataSource target = view;
        if (target != null) {
            target.showError(message);
        }
    }
}

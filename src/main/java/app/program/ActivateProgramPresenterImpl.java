/*
 * Forwards activation and program requests, by id, to the repository and hands its answers and
 * errors straight to the view; it keeps only these two references.
 */
package app.program;

import us.obvetra.app.program.api.models.response.activate.ActivateProgramModel;
import us.obvetra.app.program.api.models.response.program.ProgramModel;

import services.ActivateProgramRepository;

public class ActivateProgramPresenterImpl implements ActivateProgramPresenter {

    private ActivateProgramView view;

    private ActivateProgramRepository repository;

    public ActivateProgramPresenterImpl(ActivateProgramView view, ActivateProgramRepository repository) {
        this.view = view;
        this.repository = repository;
        // Registering lets the repository call back into showActivation, showProgram and
        // showError.
        repository.setPresenter(this);
    }

    @Override
    public void showActivation(ActivateProgramModel response) {
        view.showActivation(response);
    }

    @Override
    public void showProgram(ProgramModel response) {
        view.showProgram(response);
    }

    @Override
    public void activateProgram(int id) {
        repository.requestActivation(id);
    }

    @Override
    public void loadProgram(int id) {
        repository.fetchProgram(id);
    }

    @Override
    public void showError(String message) {
        view.showError(message);
    }

    @Override
    public void detachView() {
        // Leaves detaching to the repository; the view reference itself is kept.
        repository.detach();
    }
}

/*
 * Presenter contract for program activation: requests activation or loading by id, relays results
 * and errors, and detaches from the view.
 */
package app.program;

import us.obvetra.app.program.api.models.response.activate.ActivateProgramModel;
import us.obvetra.app.program.api.models.response.program.ProgramModel;

public interface ActivateProgramPresenter {

    void showActivation(ActivateProgramModel response);

    void showProgram(ProgramModel response);

    void activateProgram(int id);

    void loadProgram(int id);

    void showError(String message);

    void detachView();
}

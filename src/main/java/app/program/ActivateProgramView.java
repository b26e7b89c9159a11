/*
 * Screen side of program activation: shows the activation result, the loaded program, or an error
 * message.
 */
package app.program;

import us.obvetra.app.program.api.models.response.activate.ActivateProgramModel;
import us.obvetra.app.program.api.models.response.program.ProgramModel;

public interface ActivateProgramView {

    void showActivation(ActivateProgramModel response);

    void showProgram(ProgramModel response);

    void showError(String message);
}

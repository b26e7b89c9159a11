package program;

import us.obvetra.app.program.api.models.response.activated.program.ActivatedWorkoutProgramModel;

/**
 * The activated-program screen as its presenter sees it. Calls may come from any thread.
 */
public interface ProgramDataSource {

    void onProgramLoaded(ActivatedWorkoutProgramModel program);

    void onDeactivated();

    void onReset();

    void showError(String message);
}

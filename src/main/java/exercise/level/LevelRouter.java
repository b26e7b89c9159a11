/*
 * Receives what LevelPresenter passes on: a list of programs with a flag, the level filters, and
 * messages to show.
 */
package exercise.level;

import java.util.List;

import us.obvetra.app.exercise.api.models.response.LevelFilterModel;
import us.obvetra.app.program.api.models.response.program.ProgramModel;

public interface LevelRouter {
    void showPrograms(List<ProgramModel> programModels,boolean eof);
    void showMessage(String message);
    void showLevelFilters(List<LevelFilterModel> levelFilters);
}

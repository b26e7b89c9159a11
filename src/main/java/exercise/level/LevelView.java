package exercise.level;

import java.util.List;

import us.obvetra.app.exercise.api.models.response.LevelFilterModel;
import us.obvetra.app.program.api.models.response.program.ProgramModel;

/**
 * Listener the interactor reports to; LevelPresenter implements it.
 */
public interface LevelView {
    void showSelectedLevel(int levelId, String name);
    void showLevelFilters(List<LevelFilterModel> levelFilters);
    /**
     * isAppend reaches LevelRouter unchanged, where the parameter is named eof.
     */
    void showPrograms(List<ProgramModel> programModels, boolean isAppend);
    void showMessage(String message);
    void showEmpty();
    void showLoading();
}

package exercise.level;

import java.util.List;

import us.obvetra.app.exercise.api.models.response.LevelFilterModel;
import us.obvetra.app.program.api.models.response.program.ProgramModel;

/**
 * Presenter of the program list (the load calls and detachView) and the listener the interactor
 * reports to; LevelPresenter implements it.
 */
public interface LevelView {
    void loadPrograms(int page, String level);
    void showLevelFilters(List<LevelFilterModel> levelFilters);
    /**
     * isAppend reaches LevelRouter unchanged, where the parameter is named eof.
     */
    void showPrograms(List<ProgramModel> programModels, boolean isAppend);
    void showMessage(String message);
    void detachView();
    void loadLevelFilters();
}

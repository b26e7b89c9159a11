package exercise.level;

import java.util.List;

import interactor.LevelInteractor;
import us.obvetra.app.exercise.api.models.response.LevelFilterModel;
import us.obvetra.app.program.api.models.response.program.ProgramModel;

/**
 * Registers itself as the interactor's listener in the constructor. Data calls go on to the
 * LevelRouter; showLoading, showSelectedLevel and showEmpty start fetches.
 */
public class LevelPresenter implements LevelView{
    private LevelRouter view;
    private LevelInteractor router;
    public LevelPresenter(LevelRouter view,
                          LevelInteractor router) {
        this.view = view;
        this.router = router;
        router.setListener(this);
    }

    @Override
    public void showMessage(String message) {
        view.showMessage(message);
    }

    @Override
    public void showLoading() {
        // Starts the level-filter fetch; no loading state is shown here.
        router.fetchLevelFilters();
    }

    @Override
    public void showSelectedLevel(int levelId, String levelName) {
        router.fetchPrograms(levelId,levelName);
    }

    @Override
    public void showLevelFilters(List<LevelFilterModel> levelFilters) {
        view.showLevelFilters(levelFilters);
    }

    @Override
    public void showEmpty() {
        // Asks the interactor for more programs.
        router.fetchMorePrograms();
    }

    @Override
    public void showPrograms(List<ProgramModel> programModels, boolean isAppend) {
        view.showPrograms(programModels,isAppend);
    }
}

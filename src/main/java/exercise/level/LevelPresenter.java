/*
 * Carries program list traffic in both directions. Load calls go to the LevelInteractor. Its
 * results come back through showLevelFilters, showPrograms and showMessage, which pass them to the
 * LevelRouter unchanged.
 */
package exercise.level;

import java.util.List;

import interactor.LevelInteractor;
import us.obvetra.app.exercise.api.models.response.LevelFilterModel;
import us.obvetra.app.program.api.models.response.program.ProgramModel;

/**
 * Registers itself as the interactor's listener in the constructor. Data calls go on to the
 * LevelRouter; loadLevelFilters and loadPrograms start fetches, detachView stops the answers.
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
    public void loadLevelFilters() {
        router.fetchLevelFilters();
    }

    @Override
    public void loadPrograms(int page, String level) {
        router.fetchPrograms(page,level);
    }

    @Override
    public void showLevelFilters(List<LevelFilterModel> levelFilters) {
        view.showLevelFilters(levelFilters);
    }

    @Override
    public void detachView() {
        // Only calls the interactor's detach; both fields stay set.
        router.detach();
    }

    @Override
    public void showPrograms(List<ProgramModel> programModels, boolean isAppend) {
        // The flag arrives as isAppend and is passed unchanged as the router's eof argument.
        view.showPrograms(programModels,isAppend);
    }
}

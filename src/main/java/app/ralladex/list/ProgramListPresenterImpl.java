/*
 * Mediates between a ProgramListView and a ProgramListInteractor. Load calls go to the
 * interactor's fetch methods, and the interactor reports back through the show methods, which
 * forward to the view.
 */
package app.ralladex.list;

import programlist.ProgramListInteractor;

import java.util.List;

import us.obvetra.app.nutrition.api.models.response.RallaDexPaginationModel;
import us.obvetra.app.program.api.models.response.program.ProgramModel;

public class ProgramListPresenterImpl implements ProgramListPresenter {
    private ProgramListView view;
    private ProgramListInteractor interactor;

    public ProgramListPresenterImpl(ProgramListView view, ProgramListInteractor interactor) {
        this.view = view;
        this.interactor = interactor;

        // Registers this presenter as the interactor's callback target during construction, so
        // results from any later fetch can reach showPrograms, showNutritionPrograms or showError.
        interactor.setPresenter(this);
    }

    @Override
    public void showError(String errorMsg) {
        view.showError(errorMsg);
    }

    @Override
    public void detachView() {
        interactor.detach();
    }

    @Override
    public void showNutritionPrograms(RallaDexPaginationModel paginationResponse, boolean isLoaderAdded) {
        // The view receives only the model list taken from the pagination response.
        view.showNutritionPrograms(paginationResponse.getRallaDexModelList(), isLoaderAdded);
    }

    @Override
    public void showPrograms(List<ProgramModel> paginationResponse, boolean isLoaderAdded) {
        view.showPrograms(paginationResponse, isLoaderAdded);
    }

    @Override
    public void loadNutritionPrograms() {
        interactor.fetchNutritionPrograms();
    }

    @Override
    public void loadWorkoutPrograms() {
        interactor.fetchPrograms();
    }
}

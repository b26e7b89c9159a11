/*
 * Presenter contract for a program list: the load methods start fetches of nutrition or workout
 * programs, and the show methods receive results or an error to pass to the view.
 */
package app.ralladex.list;

import java.util.List;

import us.obvetra.app.nutrition.api.models.response.RallaDexPaginationModel;
import us.obvetra.app.program.api.models.response.program.ProgramModel;

public interface ProgramListPresenter {
    void loadNutritionPrograms();

    void loadWorkoutPrograms();

    void showError(String errorMsg);

    void detachView();

    void showNutritionPrograms(RallaDexPaginationModel paginationResponse, boolean isLoaderAdded);

    void showPrograms(List<ProgramModel> paginationResponse, boolean isLoaderAdded);
}

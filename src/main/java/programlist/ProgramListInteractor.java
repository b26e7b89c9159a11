package programlist;

import app.ralladex.list.ProgramListPresenter;

/**
 * Loads the first page of workout programs and of nutrition programs for the Programs tab;
 * answers go to the presenter set here.
 */
public interface ProgramListInteractor {

    void setPresenter(ProgramListPresenter presenter);

    void fetchPrograms();

    void fetchNutritionPrograms();

    /**
     * The presenter is going away: requests in flight are cancelled and nothing more is reported.
     */
    void detach();
}

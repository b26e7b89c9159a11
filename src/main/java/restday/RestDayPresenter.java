package restday;

import us.obvetra.app.program.api.models.postModels.restDay.CompleteRestDayPostModel;

/**
 * Presenter of the rest-day screen: loads the rest day of an activated program and marks it
 * completed; the answers reach the screen (pc.LocalCache) it was built with.
 */
public interface RestDayPresenter {

    void loadRestDay(int activatedProgramId);

    void completeRestDay(CompleteRestDayPostModel postModel);

    /**
     * The view is going away: answers still on their way are dropped.
     */
    void detachView();
}

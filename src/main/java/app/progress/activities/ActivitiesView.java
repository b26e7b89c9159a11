package app.progress.activities;

import us.obvetra.app.progress.api.models.response.ActivitiesModel;

/**
 * View of the day-activities screen. The presenter calls it from OkHttp's threads.
 */
public interface ActivitiesView {
    void onActivitiesReceived(ActivitiesModel activitiesModel);

    void showMessage(String message);
}

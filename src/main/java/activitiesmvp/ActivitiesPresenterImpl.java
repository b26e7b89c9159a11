package activitiesmvp;

import app.progress.activities.ActivitiesView;
import app.progress.data.ActivitiesRepository;

/**
 * Passes the day to ActivitiesRepository and its answer to the view while it is attached.
 */
public class ActivitiesPresenterImpl implements ActivitiesPresenter {

    private final ActivitiesRepository repository;
    private volatile ActivitiesView view;

    public ActivitiesPresenterImpl(ActivitiesView view, ActivitiesRepository repository) {
        this.view = view;
        this.repository = repository;
        repository.setErrorListener(this::onError);
    }

    /**
     * The server counts months from 1, the calendar from 0.
     */
    @Override
    public void loadActivities(int year, int month, int day) {
        repository.loadActivities(year, month + 1, day, activitiesModel -> {
            ActivitiesView target = view;
            if (target != null) {
                target.onActivitiesReceived(activitiesModel);
            }
        });
    }

    @Override
    public void detachView() {
        view = null;
        repository.detach();
    }

    private void onError(String message) {
        ActivitiesView target = view;
        if (target != null) {
            target.showMessage(message);
        }
    }
}

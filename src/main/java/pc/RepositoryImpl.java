package pc;

import ic.RemoteApi;

import restday.RestDayPresenter;

import us.obvetra.app.program.api.models.postModels.restDay.CompleteRestDayPostModel;
import us.obvetra.app.program.api.models.response.restDay.RestDayModel;

/**
 * Sends the rest-day calls through RemoteApi and hands its answers on to the view while one is
 * attached.
 */
public class RepositoryImpl implements RestDayPresenter, LocalCache {

    /**
     * Written on the main thread by detachView, read on OkHttp's threads by the answers.
     */
    private volatile LocalCache view;
    private final RemoteApi api;

    public RepositoryImpl(LocalCache view, RemoteApi api) {
        this.view = view;
        this.api = api;
        api.setListener(this);
    }

    @Override
    public void loadRestDay(int activatedProgramId) {
        api.fetchRestDay(activatedProgramId);
    }

    @Override
    public void completeRestDay(CompleteRestDayPostModel postModel) {
        api.completeRestDay(postModel);
    }

    @Override
    public void detachView() {
        view = null;
        api.cancelRequests();
    }

    @Override
    public void onRestDayLoaded(RestDayModel restDay) {
        LocalCache target = view;
        if (target != null) {
            target.onRestDayLoaded(restDay);
        }
    }

    @Override
    public void onRestDayCompletion(boolean canStartWorkout) {
        LocalCache target = view;
        if (target != null) {
            target.onRestDayCompletion(canStartWorkout);
        }
    }

    @Override
    public void showError(String message) {
        LocalCache target = view;
        if (target != null) {
            target.showError(message);
        }
    }
}

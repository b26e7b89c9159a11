/*
 * Every send call gives the remote api a fresh callback, whatever thread the answer later comes
 * on. deliver posts each outcome to the main looper. The view field is read only inside that
 * posted runnable, so detachView and a late answer meet at one null check. A send made after
 * detachView still goes out, but its answer is dropped.
 */
package workout;

import android.os.Handler;
import android.os.Looper;

import androidx.core.util.Consumer;

import remote.WorkoutRemoteApi;

import us.obvetra.app.midaZo.api.models.postModels.WorkoutProgramFeedbackPostModel;
import us.obvetra.app.midaZo.api.models.postModels.WorkoutSingleFeedbackPostModel;
import us.obvetra.app.midaZo.api.models.response.feedback.WorkoutFeedbackModel;

/**
 * Workout feedback presenter: sends the feedback through the remote api and hands the answer to the
 * view, on the main thread and only while it is attached.
 */
public class WorkoutRepositoryImpl implements WorkoutRepository {

    /**
     * Bound to the main looper when this object is built, so deliveries run on the UI thread
     * whichever thread made it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Not final, because detachView clears it.
     */
    private WorkoutLocalSource view;
    private final WorkoutRemoteApi remoteApi;

    public WorkoutRepositoryImpl(WorkoutLocalSource view, WorkoutRemoteApi remoteApi) {
        this.view = view;
        this.remoteApi = remoteApi;
    }

    @Override
    public void sendWorkoutFeedback(WorkoutSingleFeedbackPostModel workoutSingleFeedbackPostModel) {
        remoteApi.sendWorkoutFeedback(workoutSingleFeedbackPostModel, feedbackCallback());
    }

    @Override
    public void sendProgramFeedback(WorkoutProgramFeedbackPostModel workoutProgramFeedbackPostModel) {
        remoteApi.sendProgramFeedback(workoutProgramFeedbackPostModel, feedbackCallback());
    }

    @Override
    public void detachView() {
        view = null;
    }

    /**
     * Both outcomes go through deliver, so neither one touches the view off the main thread.
     */
    private WorkoutRemoteApi.FeedbackCallback feedbackCallback() {
        return new WorkoutRemoteApi.FeedbackCallback() {
            @Override
            public void onFeedbackSent(WorkoutFeedbackModel workoutFeedbackModel) {
                // The lambda's view is the one deliver passes in after its null check, not the
                // field as it is at this moment.
                deliver(view -> view.onFeedbackReceived(workoutFeedbackModel));
            }

            @Override
            public void onError(String message) {
                deliver(view -> view.showError(message));
            }
        };
    }

    private void deliver(Consumer<WorkoutLocalSource> action) {
        mainHandler.post(() -> {
            // The field is checked when the runnable runs, so an answer queued before detachView
            // but run after it is dropped.
            if (view != null) {
                action.accept(view);
            }
        });
    }
}

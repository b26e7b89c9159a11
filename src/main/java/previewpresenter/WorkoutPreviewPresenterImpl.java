/*
 * Relays each preview action to one WorkoutPreviewRequests call and receives the results back as
 * that object's Listener, registered in the constructor. Every result except onWorkoutFinished is
 * posted to the main looper and handed to the view only if a view is still attached. release
 * clears posts that have not yet run and drops the view, so results after it are ignored.
 */
package previewpresenter;

import android.os.Handler;
import android.os.Looper;

import us.obvetra.app.caltaTix.api.WorkoutPreviewRequests;
import us.obvetra.app.caltaTix.api.models.response.WorkoutDetailsPreviewModel;
import us.obvetra.app.midaZo.api.models.postModels.NextExercisePostModel;
import us.obvetra.app.program.api.models.response.activated.program.ActivatedWorkoutProgramModel;

/**
 * Sends the preview's calls through WorkoutPreviewRequests and hands the answers to the view on
 * the main thread, while a view is attached.
 */
public class WorkoutPreviewPresenterImpl implements WorkoutPreviewPresenter, WorkoutPreviewRequests.Listener {

    /**
     * Bound to the main looper so each posted result runs on the UI thread, whatever thread the
     * listener call came from.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final WorkoutPreviewRequests requests;

    /**
     * Written on the main thread by release, read on the main thread by the posted answers.
     */
    private WorkoutPreviewView view;

    public WorkoutPreviewPresenterImpl(WorkoutPreviewView view, WorkoutPreviewRequests requests) {
        this.view = view;
        this.requests = requests;
        // Registers this presenter as the listener the request results are delivered to; it
        // happens in the constructor, before any request method can be called.
        requests.setListener(this);
    }

    @Override
    public void startSingleWorkout(int workoutId) {
        requests.fetchWorkoutPreview(workoutId);
    }

    @Override
    public void startActivatedWorkout(int activatedWorkoutId) {
        requests.fetchActivatedWorkoutPreview(activatedWorkoutId);
    }

    @Override
    public void startActivatedProgram(int activatedProgramId, String weekItemUid) {
        requests.fetchProgramDayPreview(activatedProgramId, weekItemUid);
    }

    @Override
    public void startWorkoutSession(int workoutId) {
        requests.activateWorkout(workoutId);
    }

    @Override
    public void finishActivatedWorkout(int activatedWorkoutId) {
        requests.finishActivatedWorkout(activatedWorkoutId);
    }

    @Override
    public void requestNextExercise(NextExercisePostModel nextExercisePostModel) {
        requests.finishProgramSession(nextExercisePostModel);
    }

    @Override
    public void loadActivatedProgram(int activatedProgramId) {
        requests.fetchActivatedProgram(activatedProgramId);
    }

    @Override
    public void release() {
        // Removes results already posted but not yet run, so none reaches the view after release;
        // results posted later still run but find view null.
        mainHandler.removeCallbacksAndMessages(null);
        view = null;
    }

    @Override
    public void onPreviewLoaded(WorkoutDetailsPreviewModel preview) {
        // The view is checked inside the posted task, not before posting, because release may run
        // between the post and its execution.
        mainHandler.post(() -> {
            if (view != null) {
                view.showPreview(preview);
            }
        });
    }

    @Override
    public void onWorkoutActivated(int activatedWorkoutId) {
        mainHandler.post(() -> {
            if (view != null) {
                view.showWorkoutActivated(activatedWorkoutId);
            }
        });
    }

    /**
     * The preview has already closed when this arrives; nothing to show.
     */
    @Override
    public void onWorkoutFinished() {
    }

    @Override
    public void onProgramDayFinished(boolean programCompleted) {
        mainHandler.post(() -> {
            if (view != null) {
                view.showProgramActivated(programCompleted);
            }
        });
    }

    @Override
    public void onProgramLoaded(ActivatedWorkoutProgramModel program) {
        // The loaded program itself is not passed on; the view is only told to show loading.
        mainHandler.post(() -> {
            if (view != null) {
                view.showLoading();
            }
        });
    }

    @Override
    public void onError(String message) {
        mainHandler.post(() -> {
            if (view != null) {
                view.showError(message);
            }
        });
    }
}

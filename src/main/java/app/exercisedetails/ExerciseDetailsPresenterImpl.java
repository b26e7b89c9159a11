/*
 * Passes ExerciseDetailsRequests results to the view. The three load methods only start requests.
 * Answers come back through the Listener methods and are reposted to the main looper before the
 * view is touched. detach cancels the requests, drops answers already queued and clears the view,
 * so nothing reaches the dialog afterwards.
 */
package app.exercisedetails;

import android.os.Handler;
import android.os.Looper;

import us.obvetra.app.exercise.api.ExerciseDetailsRequests;
import us.obvetra.app.exercise.api.models.response.ExerciseDetailsModel;

/**
 * Loads exercise details through ExerciseDetailsRequests and hands them to the view on the main
 * thread, while a view is attached.
 */
public class ExerciseDetailsPresenterImpl implements ExerciseDetailsPresenter, ExerciseDetailsRequests.Listener {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExerciseDetailsRequests requests;

    /**
     * Written and read on the main thread only.
     */
    private ExerciseDetailsView view;

    public ExerciseDetailsPresenterImpl(ExerciseDetailsView view, ExerciseDetailsRequests requests) {
        this.view = view;
        this.requests = requests;
        // Set in the constructor, before any load method can run, so every answer finds its
        // listener.
        requests.setListener(this);
    }

    @Override
    public void loadFromSingleWorkout(int exerciseId) {
        requests.fetchExercise(exerciseId);
    }

    @Override
    public void loadFromActivatedWorkout(int activatedWorkoutId, String exerciseUid) {
        requests.fetchActivatedWorkoutExercise(activatedWorkoutId, exerciseUid);
    }

    @Override
    public void loadFromActivatedProgram(int activatedProgramId, String exerciseUid) {
        requests.fetchActivatedProgramExercise(activatedProgramId, exerciseUid);
    }

    @Override
    public void detach() {
        requests.cancelRequests();
        // A null token removes every pending callback on this handler, including answers posted
        // but not yet run.
        mainHandler.removeCallbacksAndMessages(null);
        view = null;
    }

    @Override
    public void onDetailsLoaded(ExerciseDetailsModel details) {
        // The view is read inside the posted runnable, on the main thread, so a detach that ran in
        // between is seen and the answer is dropped.
        mainHandler.post(() -> {
            if (view != null) {
                view.showDetails(details);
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

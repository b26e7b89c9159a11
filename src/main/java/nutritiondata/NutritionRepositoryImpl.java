package nutritiondata;

import android.os.Handler;
import android.os.Looper;

import androidx.core.util.Consumer;

import presenter.NutritionRepository;
import remote.NutritionRemoteApi;

import us.obvetra.app.midaZo.api.models.postModels.FinishExercisePostModel;
import us.obvetra.app.midaZo.api.models.postModels.FinishExerciseSinglePostModel;
import us.obvetra.app.midaZo.api.models.postModels.NextExercisePostModel;
import us.obvetra.app.midaZo.api.models.response.nextExercise.MidaZoExerciseModel;

/**
 * Workout-mode (v1) presenter: relays the screen's loads and finished exercises to the remote api
 * and hands each answer to the view. A finished exercise answers with the next step, which is the
 * workout's STATISTICS once the last exercise is done. Answers reach the view on the main thread,
 * and only while it is attached. It implements presenter.NutritionRepository, not this package's
 * NutritionRepository (the pages of the nutrition-program list).
 */
public class NutritionRepositoryImpl implements NutritionRepository {

    private static final String STATISTICS = "STATISTICS";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private NutritionLocalSource view;
    private final NutritionRemoteApi remoteApi;

    public NutritionRepositoryImpl(NutritionLocalSource view, NutritionRemoteApi remoteApi) {
        this.view = view;
        this.remoteApi = remoteApi;
    }

    @Override
    public void loadWorkoutExercise(int activatedWorkoutId) {
        remoteApi.loadWorkoutExercise(activatedWorkoutId, loadCallback());
    }

    @Override
    public void loadProgramExercise(NextExercisePostModel nextExercisePostModel) {
        remoteApi.loadProgramExercise(nextExercisePostModel, loadCallback());
    }

    @Override
    public void finishWorkoutExercise(FinishExerciseSinglePostModel finishExerciseSinglePostModel) {
        remoteApi.finishWorkoutExercise(finishExerciseSinglePostModel, finishCallback());
    }

    @Override
    public void finishProgramExercise(FinishExercisePostModel finishExercisePostModel) {
        remoteApi.finishProgramExercise(finishExercisePostModel, finishCallback());
    }

    @Override
    public void detachView() {
        view = null;
    }

    private NutritionRemoteApi.ExerciseCallback loadCallback() {
        return new NutritionRemoteApi.ExerciseCallback() {
            @Override
            public void onExercise(MidaZoExerciseModel exercise) {
                deliver(view -> view.onExerciseReceived(exercise));
            }

            @Override
            public void onError(String message) {
                deliver(view -> view.showError(message));
            }
        };
    }

    private NutritionRemoteApi.ExerciseCallback finishCallback() {
        return new NutritionRemoteApi.ExerciseCallback() {
            @Override
            public void onExercise(MidaZoExerciseModel exercise) {
                if (STATISTICS.equalsIgnoreCase(exercise.getType())) {
                    deliver(view -> view.onStatisticsReceived(exercise));
                } else {
                    deliver(view -> view.onExerciseUpdated(exercise));
                }
            }

            @Override
            public void onError(String message) {
                deliver(view -> view.showError(message));
            }
        };
    }

    private void deliver(Consumer<NutritionLocalSource> action) {
        mainHandler.post(() -> {
            if (view != null) {
                action.accept(view);
            }
        });
    }
}

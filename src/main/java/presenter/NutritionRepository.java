package presenter;

import us.obvetra.app.midaZo.api.models.postModels.FinishExercisePostModel;
import us.obvetra.app.midaZo.api.models.postModels.FinishExerciseSinglePostModel;
import us.obvetra.app.midaZo.api.models.postModels.NextExercisePostModel;

/**
 * Presenter of workout mode (v1): loads the current step of an activated workout or program day and
 * posts each finished exercise; answers go to the view (nutritiondata.NutritionLocalSource).
 */
public interface NutritionRepository {

    void loadWorkoutExercise(int activatedWorkoutId);

    void loadProgramExercise(NextExercisePostModel nextExercisePostModel);

    void finishWorkoutExercise(FinishExerciseSinglePostModel finishExerciseSinglePostModel);

    void finishProgramExercise(FinishExercisePostModel finishExercisePostModel);

    /**
     * Answers that arrive after this are dropped.
     */
    void detachView();
}

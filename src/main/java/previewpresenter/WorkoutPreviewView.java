package previewpresenter;

import us.obvetra.app.caltaTix.api.models.response.WorkoutDetailsPreviewModel;

/**
 * The workout preview screen, as its presenter sees it. Called on the main thread.
 */
public interface WorkoutPreviewView {

    void showPreview(WorkoutDetailsPreviewModel previewModel);

    void showWorkoutActivated(int activatedWorkoutId);

    /**
     * @param add true when the finished day completed the program (the program is reloaded),
     *            false when the program goes on (its details page opens again)
     */
    void showProgramActivated(boolean add);

    /**
     * The activated program was reloaded after its last day: the host goes to the main screen.
     */
    void showLoading();

    void showError(String error);
}

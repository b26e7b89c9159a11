package controllers;

/**
 * What the exercise details bottom sheet (CustomExerciseDetails) asks of the screen that hosts it
 * (ExerciseDetailsFragment) while it is laid out, dragged or slid. Visibilities are View.VISIBLE,
 * INVISIBLE or GONE.
 */
public interface ExerciseSheetController {

    /**
     * Whether the host's toolbar should stay shown for the sheet as laid out: in full-height mode
     * it is wanted only when the content is taller than the sheet.
     */
    void setToolbarVisibility(int visibility);

    /**
     * The controls above the sheet (over the video); hidden while the sheet is slid up.
     */
    void setTopBarVisibility(int visibility);

    /**
     * The overlay below the sheet; hidden while the sheet is slid up.
     */
    void setBottomBarVisibility(int visibility);

    /**
     * The sheet's top came near the status bar: the host fades its toolbar in.
     */
    void fadeInToolbar();

    /**
     * The sheet's top moved away from the status bar: the host fades its toolbar out.
     */
    void fadeOutToolbar();
}

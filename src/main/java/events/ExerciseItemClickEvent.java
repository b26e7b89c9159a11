package events;

/**
 * Posted when an exercise row of the workout preview's list is tapped; the preview opens the
 * exercise details dialog for it. Carries the exercise's catalog id only.
 */
public class ExerciseItemClickEvent {

    private final int exercise;

    public ExerciseItemClickEvent(int exercise) {
        this.exercise = exercise;
    }

    /**
     * The tapped exercise's id.
     */
    public int getExercise() {
        return exercise;
    }
}

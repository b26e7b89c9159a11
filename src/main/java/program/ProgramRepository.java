package program;

/**
 * Presenter of the activated-program screen: loads the program and deactivates or resets it; the
 * answers reach the ProgramDataSource it was built with.
 */
public interface ProgramRepository {

    void loadActivatedProgram(int activatedProgramId);

    void deactivateProgram(int activatedProgramId);

    void resetProgram(int activatedProgramId);

    /**
     * The view is going away: answers still on their way are dropped.
     */
    void detachView();
}

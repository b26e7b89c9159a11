package pc;

import us.obvetra.app.program.api.models.response.restDay.RestDayModel;

/**
 * The rest-day screen as its presenter sees it. Calls may come from any thread.
 */
public interface LocalCache {

    void onRestDayLoaded(RestDayModel restDay);

    /**
     * canStartWorkout: the next day of the program may be started right away.
     */
    void onRestDayCompletion(boolean canStartWorkout);

    void showError(String message);
}

package us.obvetra.app.program.api.models.response.restDay;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to completing a rest day: whether the next day, a workout, may be started now.
 */
public class CompleteRestDayModel {
    @SerializedName("can_start_workout")
    private boolean canStartWorkout;

    public boolean isCanStartWorkout() {
        return canStartWorkout;
    }
}

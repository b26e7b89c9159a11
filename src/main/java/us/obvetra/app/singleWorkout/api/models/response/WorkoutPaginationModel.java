package us.obvetra.app.singleWorkout.api.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of single workouts: {"results": [...], "has_more": true}.
 */
public class WorkoutPaginationModel {
    @SerializedName("results")
    private List<WorkoutModel> workouts = new ArrayList<>();
    @SerializedName("has_more")
    private boolean hasMore;

    public WorkoutPaginationModel() {
    }

    /**
     * A null list from the server reads as an empty page.
     */
    public List<WorkoutModel> getWorkouts() {
        return workouts != null ? workouts : new ArrayList<>();
    }

    public boolean isHasMore() {
        return hasMore;
    }
}

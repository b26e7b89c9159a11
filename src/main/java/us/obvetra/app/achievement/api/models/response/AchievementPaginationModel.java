package us.obvetra.app.achievement.api.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the user's achievements, unlocked and locked: {"results": [...], "has_more": true}.
 */
public class AchievementPaginationModel {
    @SerializedName("results")
    private List<AchievementModel> achievements = new ArrayList<>();
    @SerializedName("has_more")
    private boolean hasMore;

    /**
     * A null list from the server reads as an empty page.
     */
    public List<AchievementModel> getAchievements() {
        return achievements != null ? achievements : new ArrayList<>();
    }

    public boolean isHasMore() {
        return hasMore;
    }
}

package us.obvetra.app.profile.api.models.response;

import com.google.gson.annotations.SerializedName;

/**
 * The user's streaks: days (daily) and weeks (weekly) in a row with training, the current run
 * and the longest one.
 */
public class StreakModel {

    @SerializedName("current_daily_streak")
    private int currentDailyStreak;

    @SerializedName("longest_daily_streak")
    private int longestDailyStreak;

    @SerializedName("current_weekly_streak")
    private int currentWeeklyStreak;

    @SerializedName("longest_weekly_streak")
    private int longestWeeklyStreak;

    public int getCurrentDailyStreak() {
        return currentDailyStreak;
    }

    public int getLongestDailyStreak() {
        return longestDailyStreak;
    }

    public int getCurrentWeeklyStreak() {
        return currentWeeklyStreak;
    }

    public int getLongestWeeklyStreak() {
        return longestWeeklyStreak;
    }

    public String getCurrentDailyStreakString() {
        return String.valueOf(currentDailyStreak);
    }

    public String getLongestDailyStreakString() {
        return String.valueOf(longestDailyStreak);
    }

    /**
     * The current weekly streak as text (the profile screen reads it by this name).
     */
    public String getCurrentWeaklyStreakString() {
        return String.valueOf(currentWeeklyStreak);
    }

    public String getLongestWeeklyStreakString() {
        return String.valueOf(longestWeeklyStreak);
    }
}

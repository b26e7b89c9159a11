/*
 * Holds a user profile read from JSON through Gson's SerializedName keys: names, image links, a
 * daily streak count, streak details, achievements, activated programs and two completion
 * counters. Apart from the image check and the joined name, its methods only return stored fields
 * or turn the three counters into text for display.
 */
package us.obvetra.app.profile.api.models.response.profile;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import us.obvetra.app.achievement.api.models.response.AchievementModel;
import us.obvetra.app.profile.api.models.response.ActivatedProgramModel;
import us.obvetra.app.profile.api.models.response.StreakModel;

public class ProfileModel {
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("cover_image_url")
    private String coverImageUrl;
    @SerializedName("daily_streak")
    private int dailyStreak;
    @SerializedName("streaks")
    private StreakModel streaks;
    @SerializedName("achievements")
    private List<AchievementModel> achievementModels;
    @SerializedName("activated_programs")
    private List<ActivatedProgramModel> activatedProgramList;
    @SerializedName("programs_completed_count")
    private int programsCompletedCount;
    @SerializedName("trainings_completed_count")
    private int trainingsCompletedCount;

    /**
     * Reports whether a profile picture link exists: null gives false, "" gives false, and any
     * other string, even a single space, gives true.
     */
    public boolean isImage() {
        return imageUrl != null && !imageUrl.equals("");
    }

    /**
     * Joins the two names with one space, so "Ana" and "Ruiz" give "Ana Ruiz"; neither part is
     * trimmed or checked first.
     */
    public String getFullName() {
        return firstName + " " + lastName;
    }

    public List<AchievementModel> getAchievementModels() {
        return achievementModels;
    }

    public List<ActivatedProgramModel> getActivatedProgramList() {
        return activatedProgramList;
    }

    public int getDailyStreak() {
        return dailyStreak;
    }

    /**
     * Converts the counter to text so it can go straight into a text view, for example 7 becomes
     * "7".
     */
    public String getDailyStreakString() {
        return String.valueOf(dailyStreak);
    }

    public int getProgramsCompletedCount() {
        return programsCompletedCount;
    }

    public String getProgramsCompletedCountString() {
        return String.valueOf(programsCompletedCount);
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public StreakModel getStreaks() {
        return streaks;
    }

    public int getTrainingsCompletedCount() {
        return trainingsCompletedCount;
    }

    public String getTrainingsCompletedCountString() {
        return String.valueOf(trainingsCompletedCount);
    }
}

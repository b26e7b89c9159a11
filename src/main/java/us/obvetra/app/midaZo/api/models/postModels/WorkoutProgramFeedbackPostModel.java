/*
 * Collects a user's feedback on one program day for Gson to post under the annotated keys. The
 * class has only the implicit no-argument constructor, so every value comes from its setter. An
 * unset int goes out as 0, and an unset string is left out.
 */
package us.obvetra.app.midaZo.api.models.postModels;

import com.google.gson.annotations.SerializedName;

/**
 * Feedback on a finished program day: the activated program id, the day's round item UID, and the
 * same values as the single-workout feedback (difficulty 1-3, score 1-3, rating 0-5, comment).
 */
public class WorkoutProgramFeedbackPostModel {

    /**
     * The activated program's id, not a feedback id; together with roundItemUid it names which day
     * is being rated.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("round_item_uid")
    private String roundItemUid;

    @SerializedName("difficulty")
    private int difficulty;

    @SerializedName("score")
    private int score;

    /**
     * Unlike difficulty and score, 0 is a valid rating here and means no stars, so an unset rating
     * cannot be told apart from "none".
     */
    @SerializedName("rating")
    private int rating;

    @SerializedName("description")
    private String description;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRoundItemUid() {
        return roundItemUid;
    }

    public void setRoundItemUid(String roundItemUid) {
        this.roundItemUid = roundItemUid;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}

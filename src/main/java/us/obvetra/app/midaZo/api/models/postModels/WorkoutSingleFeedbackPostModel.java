/*
 * Holds a user's feedback on one single workout, serialized by Gson under its annotated keys; each
 * value is set through its setter after the default constructor runs.
 */
package us.obvetra.app.midaZo.api.models.postModels;

import com.google.gson.annotations.SerializedName;

/**
 * Feedback on a finished single workout: difficulty 1 easy, 2 perfect, 3 hard; score (liking) 1 no,
 * 2 ok, 3 yes; rating 0 (none) to 5 stars; an optional comment.
 */
public class WorkoutSingleFeedbackPostModel {

    @SerializedName("id")
    private int id;

    /**
     * Stays 0 if never set, which lies outside the documented 1-3 range; an unset score behaves
     * the same way.
     */
    @SerializedName("difficulty")
    private int difficulty;

    @SerializedName("score")
    private int score;

    @SerializedName("rating")
    private int rating;

    /**
     * The only nullable field; if it is left null, Gson drops it from the body.
     */
    @SerializedName("description")
    private String description;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

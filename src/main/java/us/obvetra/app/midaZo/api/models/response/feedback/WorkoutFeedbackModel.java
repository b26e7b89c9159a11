/*
 * A read-only view of stored feedback, filled by Gson from the server's JSON. There are no
 * setters, so Gson writes the fields directly.
 */
package us.obvetra.app.midaZo.api.models.response.feedback;

import com.google.gson.annotations.SerializedName;

/**
 * The feedback as the server stored it.
 */
public class WorkoutFeedbackModel {

    @SerializedName("id")
    private int id;

    @SerializedName("difficulty")
    private int difficulty;

    @SerializedName("score")
    private int score;

    @SerializedName("rating")
    private int rating;

    /**
     * Null when the response has no description; in the same case the int fields default to 0.
     */
    @SerializedName("description")
    private String description;

    public int getId() {
        return id;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public int getScore() {
        return score;
    }

    public int getRating() {
        return rating;
    }

    public String getDescription() {
        return description;
    }
}

package us.obvetra.app.midaZoNew.api.models.response;

import com.google.gson.annotations.SerializedName;

/**
 * Logged values of one exercise in a round: reps, time in seconds and weight in kilograms (0 when
 * the exercise has no such value), with the strength percentage it was planned at.
 */
public class UserInputExerciseModel {

    @SerializedName("name")
    private String name;

    @SerializedName("reps")
    private int reps;

    @SerializedName("time")
    private int time;

    @SerializedName("weight")
    private double weight;

    @SerializedName("strength_percentage")
    private int strengthPercentage;

    public String getName() {
        return name;
    }

    public int getReps() {
        return reps;
    }

    public void setReps(int reps) {
        this.reps = reps;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public int getStrengthPercentage() {
        return strengthPercentage;
    }
}

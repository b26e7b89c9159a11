package us.obvetra.app.exercise.api.models.response;

import com.google.gson.annotations.SerializedName;

/**
 * One level a program or workout list can be filtered by, e.g. {"id": 2, "name": "Beginner"}.
 * The name is what the chip shows and what the list request sends as its level.
 */
public class LevelFilterModel {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;

    public LevelFilterModel(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

package us.obvetra.app.midaZo.api.models.postModels;

import com.google.gson.annotations.SerializedName;

/**
 * Names one day of an activated program: the program and the week item (day) UID. Sent to ask for
 * the day's current exercise in workout mode, and by a SESSION day of the preview when it is done.
 */
public class NextExercisePostModel {

    @SerializedName("program_id")
    private int programId;

    @SerializedName("week_item_uid")
    private String weekItemUid;

    public NextExercisePostModel(int programId, String weekItemUid) {
        this.programId = programId;
        this.weekItemUid = weekItemUid;
    }

    public int getProgramId() {
        return programId;
    }

    public String getWeekItemUid() {
        return weekItemUid;
    }
}

package us.obvetra.app.caltaTix.api.models.response;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to finishing a program day's SESSION workout: whether that day completed the program.
 */
public class FinishSessionModel {

    @SerializedName("is_program_completed")
    private boolean isProgramCompleted;

    public boolean isProgramCompleted() {
        return isProgramCompleted;
    }
}

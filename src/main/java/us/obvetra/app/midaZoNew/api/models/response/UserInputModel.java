package us.obvetra.app.midaZoNew.api.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The values the user logged for a set, round by round. Sent back as it is when the user saves
 * the edits, and answered with the saved values.
 */
public class UserInputModel {

    @SerializedName("rounds")
    private List<UserInputRoundModel> rounds;

    /**
     * Never null: a model without rounds gives an empty list.
     */
    public List<UserInputRoundModel> getRounds() {
        if (rounds == null) {
            rounds = new ArrayList<>();
        }
        return rounds;
    }
}

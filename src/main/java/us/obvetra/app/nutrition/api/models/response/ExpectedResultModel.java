package us.obvetra.app.nutrition.api.models.response;

import com.google.gson.annotations.SerializedName;

/**
 * One expected result of a nutrition plan, e.g. "Lose 2 kg in 4 weeks".
 */
public class ExpectedResultModel {

    @SerializedName("description")
    private String description;

    public String getDescription() {
        return description;
    }
}

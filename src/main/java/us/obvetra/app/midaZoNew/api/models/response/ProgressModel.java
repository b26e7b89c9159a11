package us.obvetra.app.midaZoNew.api.models.response;

import com.google.gson.annotations.SerializedName;

/**
 * Position within a whole: {@code current} (1-based) of {@code max}. Used for the workout's
 * exercise dots (progress) and for the round of a set (round_progress).
 */
public class ProgressModel {

    @SerializedName("current")
    private int current;

    @SerializedName("max")
    private int max;

    public int getCurrent() {
        return current;
    }

    public int getMax() {
        return max;
    }

    /**
     * The translated template with its %s replaced by the current value, then a space and the
     * maximum, as the v1 screen writes its round line: "Round %s of" with 2 of 3 gives
     * "Round 2 of 3". A null template gives just the two numbers.
     */
    public String getFormattedText(String template) {
        if (template == null) {
            return current + " " + max;
        }
        return String.format("%s %s", template.replace("%s", String.valueOf(current)), max);
    }
}

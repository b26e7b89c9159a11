package us.obvetra.app.program.api.models.response.restDay;

import com.google.gson.annotations.SerializedName;

/**
 * What the rest-day screen shows: a title, subtitle, text and picture from the server.
 */
public class RestDayModel {
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("description")
    private String description;
    @SerializedName("image_url")
    private String imageUrl;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}

package us.obvetra.app.insight.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import us.obvetra.app.core.api.models.response.ImageModel;

/**
 * An insight: a short article with a main image and a gallery of further images and videos.
 * {"id": 1, "title": "...", "description": "...", "image": {"url": "..."},
 * "insights_galeries": [InsightGalleryModel...]}.
 */
public class InsightModel implements Parcelable {

    public static final Creator<InsightModel> CREATOR = new Creator<InsightModel>() {
        @Override
        public InsightModel createFromParcel(Parcel in) {
            return new InsightModel(in);
        }

        @Override
        public InsightModel[] newArray(int size) {
            return new InsightModel[size];
        }
    };

    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("image")
    private ImageModel image;
    @SerializedName("insights_galeries")
    private List<InsightGalleryModel> insightsGaleries = new ArrayList<>();

    public InsightModel() {
    }

    protected InsightModel(Parcel in) {
        id = in.readInt();
        title = in.readString();
        description = in.readString();
        image = in.readParcelable(ImageModel.class.getClassLoader());
        insightsGaleries = in.createTypedArrayList(InsightGalleryModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeParcelable(image, flags);
        dest.writeTypedList(insightsGaleries);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The main image; an insight without one reads as an image with no URL.
     */
    public ImageModel getImage() {
        return image != null ? image : new ImageModel();
    }

    /**
     * A null gallery from the server reads as an empty one.
     */
    public List<InsightGalleryModel> getInsightsGaleries() {
        return insightsGaleries != null ? insightsGaleries : new ArrayList<>();
    }
}

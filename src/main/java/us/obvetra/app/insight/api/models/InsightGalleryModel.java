/*
 * Gson fills the three fields from JSON through the no-argument constructor. The Parcelable pair
 * lets a list of these items travel inside a parcelled InsightModel. Fields have getters only, so
 * an item does not change after it is read.
 */
package us.obvetra.app.insight.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One item of an insight's gallery: {"url": "...", "is_image": true, "is_video": false}. The
 * gallery shows an image page or a video page for it.
 */
public class InsightGalleryModel implements Parcelable {

    public static final Creator<InsightGalleryModel> CREATOR = new Creator<InsightGalleryModel>() {
        @Override
        public InsightGalleryModel createFromParcel(Parcel in) {
            return new InsightGalleryModel(in);
        }

        @Override
        public InsightGalleryModel[] newArray(int size) {
            return new InsightGalleryModel[size];
        }
    };

    @SerializedName("url")
    private String url;
    @SerializedName("is_image")
    private boolean isImage;
    @SerializedName("is_video")
    private boolean isVideo;

    public InsightGalleryModel() {
    }

    protected InsightGalleryModel(Parcel in) {
        url = in.readString();
        // Each boolean crosses the parcel as one byte, written as 1 or 0; on reading, any non-zero
        // byte counts as true. The order url, image, video must match writeToParcel.
        isImage = in.readByte() != 0;
        isVideo = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeByte((byte) (isImage ? 1 : 0));
        dest.writeByte((byte) (isVideo ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getUrl() {
        return url;
    }

    /**
     * isImage and isVideo are separate flags, and both stay false when the JSON omits them.
     * Nothing here makes them exclusive.
     */
    public boolean isImage() {
        return isImage;
    }

    public boolean isVideo() {
        return isVideo;
    }
}

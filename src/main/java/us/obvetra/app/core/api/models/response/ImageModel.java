/*
 * Holds the image URL Gson reads and carries it through a Parcel. writeToParcel writes only the
 * URL string, the Parcel constructor reads it back, and CREATOR rebuilds instances from that
 * constructor.
 */
package us.obvetra.app.core.api.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * An image the server hosts: {"url": "https://..."}.
 */
public class ImageModel implements Parcelable {

    public static final Creator<ImageModel> CREATOR = new Creator<ImageModel>() {
        @Override
        public ImageModel createFromParcel(Parcel in) {
            return new ImageModel(in);
        }

        @Override
        public ImageModel[] newArray(int size) {
            return new ImageModel[size];
        }
    };

    @SerializedName("url")
    private String url;

    public ImageModel() {
    }

    protected ImageModel(Parcel in) {
        // The only value written, so this single read restores the whole model.
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        // 0: nothing special such as a file descriptor is written.
        return 0;
    }

    public String getUrl() {
        return url;
    }
}

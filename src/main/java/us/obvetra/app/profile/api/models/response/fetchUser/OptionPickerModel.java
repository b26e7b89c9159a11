package us.obvetra.app.profile.api.models.response.fetchUser;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One choice of a picker dialog: the id is what gets saved, the name is what the row shows. The
 * optional description is a second line of text and is "" when not given.
 */
public class OptionPickerModel implements Parcelable {

    public static final Creator<OptionPickerModel> CREATOR = new Creator<OptionPickerModel>() {
        @Override
        public OptionPickerModel createFromParcel(Parcel in) {
            return new OptionPickerModel(in);
        }

        @Override
        public OptionPickerModel[] newArray(int size) {
            return new OptionPickerModel[size];
        }
    };

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    public OptionPickerModel(String id, String name) {
        this(id, name, "");
    }

    public OptionPickerModel(String id, String name, String description) {
        this.id = id;
        this.name = name;
        this.description = description;
    }

    protected OptionPickerModel(Parcel in) {
        id = in.readString();
        name = in.readString();
        description = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(description);
    }
}

package us.obvetra.app.instruction.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One onboarding page: translated title and description, and the drawable resource shown on the
 * page. image is 0 when the page has no image (the looping video plays behind the pages instead).
 */
public class InstructionModel implements Parcelable {
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("image")
    private int image;

    public InstructionModel(String title, String description) {
        this(title, description, 0);
    }

    public InstructionModel(String title, String description, int image) {
        this.title = title;
        this.description = description;
        this.image = image;
    }

    /**
     * Must read in the same order as writeToParcel: title, description, image.
     */
    protected InstructionModel(Parcel in) {
        title = in.readString();
        description = in.readString();
        image = in.readInt();
    }

    public static final Creator<InstructionModel> CREATOR = new Creator<InstructionModel>() {
        @Override
        public InstructionModel createFromParcel(Parcel in) {
            return new InstructionModel(in);
        }

        @Override
        public InstructionModel[] newArray(int size) {
            return new InstructionModel[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getImage() {
        return image;
    }

    public boolean hasImage() {
        return image != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
        dest.writeInt(image);
    }
}

package us.obvetra.app.meal.api.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A meal group (breakfast, lunch, ...) a meal can be logged against. The id is what a logged meal
 * sends as meal_group_id.
 */
public class MealGroupModel implements Parcelable {

    public static final Creator<MealGroupModel> CREATOR = new Creator<MealGroupModel>() {
        @Override
        public MealGroupModel createFromParcel(Parcel in) {
            return new MealGroupModel(in);
        }

        @Override
        public MealGroupModel[] newArray(int size) {
            return new MealGroupModel[size];
        }
    };

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    /**
     * An empty group: id 0 and no name.
     */
    public MealGroupModel() {
    }

    protected MealGroupModel(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
    }
}

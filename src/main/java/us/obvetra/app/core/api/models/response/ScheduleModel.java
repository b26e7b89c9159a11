package us.obvetra.app.core.api.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One row of a program's or nutrition plan's schedule, e.g. a title "Weeks 1-4" with the text of
 * what those weeks hold. Filled by Gson from plan_schedule and carried inside ProgramModel and
 * NutritionModel parcels.
 */
public class ScheduleModel implements Parcelable {
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;

    public ScheduleModel(String title, String description) {
        this.title = title;
        this.description = description;
    }

    protected ScheduleModel(Parcel in) {
        title = in.readString();
        description = in.readString();
    }

    public static final Creator<ScheduleModel> CREATOR = new Creator<ScheduleModel>() {
        @Override
        public ScheduleModel createFromParcel(Parcel in) {
            return new ScheduleModel(in);
        }

        @Override
        public ScheduleModel[] newArray(int size) {
            return new ScheduleModel[size];
        }
    };

    public String getTitle() {
        return title;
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
        dest.writeString(title);
        dest.writeString(description);
    }
}

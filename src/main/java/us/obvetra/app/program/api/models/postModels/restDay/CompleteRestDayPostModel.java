/*
 * Gson turns this object into the request body. Being Parcelable also lets it travel nested inside
 * RestDayBundleModel to the rest-day screen. writeToParcel writes the program id and then the day
 * UID, and the Parcel constructor reads them back in that order.
 */
package us.obvetra.app.program.api.models.postModels.restDay;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the complete-rest-day request: the activated program and the UID of the day, as
 * {"program_id": 12, "day_uid": "..."}.
 */
public class CompleteRestDayPostModel implements Parcelable {
    @SerializedName("program_id")
    private int programId;
    @SerializedName("day_uid")
    private String dayUid;

    public CompleteRestDayPostModel(int programId, String dayUid) {
        this.programId = programId;
        this.dayUid = dayUid;
    }

    /**
     * Reads the int before the string, as writeToParcel wrote them.
     */
    protected CompleteRestDayPostModel(Parcel in) {
        programId = in.readInt();
        dayUid = in.readString();
    }

    /**
     * RestDayBundleModel's readParcelable reaches this CREATOR when it rebuilds the nested
     * request.
     */
    public static final Creator<CompleteRestDayPostModel> CREATOR = new Creator<CompleteRestDayPostModel>() {
        @Override
        public CompleteRestDayPostModel createFromParcel(Parcel in) {
            return new CompleteRestDayPostModel(in);
        }

        @Override
        public CompleteRestDayPostModel[] newArray(int size) {
            return new CompleteRestDayPostModel[size];
        }
    };

    public int getProgramId() {
        return programId;
    }

    public String getDayUid() {
        return dayUid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor, so the two fields are never swapped.
        dest.writeInt(programId);
        dest.writeString(dayUid);
    }
}

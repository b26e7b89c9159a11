/*
 * An immutable argument for the rest-day screen, passed as a Parcelable. The nested request goes
 * through writeParcelable and readParcelable. The boolean travels as one byte. The write order is
 * postModel, canStart, dayIndex, weekIndex, programName, and the Parcel constructor reads in
 * exactly that order. Adding a field means adding it at the same position on both sides.
 */
package us.obvetra.app.program.api.models.postModels.restDay;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Argument of the rest-day screen: the completion request to send, whether the day may be
 * completed now, its 1-based day and week numbers and the program's name.
 */
public class RestDayBundleModel implements Parcelable {
    /**
     * Every field is final and set only by a constructor, so a changed value needs a new bundle.
     */
    private final CompleteRestDayPostModel postModel;
    private final boolean canStart;
    private final int dayIndex;
    private final int weekIndex;
    private final String programName;

    /**
     * Day before week, as the activated-program screen passes them (currentDay, currentWeek).
     */
    public RestDayBundleModel(CompleteRestDayPostModel postModel, boolean canStart, int dayIndex, int weekIndex, String programName) {
        this.postModel = postModel;
        this.canStart = canStart;
        this.dayIndex = dayIndex;
        this.weekIndex = weekIndex;
        this.programName = programName;
    }

    protected RestDayBundleModel(Parcel in) {
        // The class loader of CompleteRestDayPostModel lets the Parcel find that class's CREATOR.
        // A null postModel that was written reads back as null.
        postModel = in.readParcelable(CompleteRestDayPostModel.class.getClassLoader());
        // The writer only puts 1 or 0 here, and any non-zero byte reads as true.
        canStart = in.readByte() != 0;
        dayIndex = in.readInt();
        weekIndex = in.readInt();
        programName = in.readString();
    }

    public static final Creator<RestDayBundleModel> CREATOR = new Creator<RestDayBundleModel>() {
        @Override
        public RestDayBundleModel createFromParcel(Parcel in) {
            return new RestDayBundleModel(in);
        }

        @Override
        public RestDayBundleModel[] newArray(int size) {
            return new RestDayBundleModel[size];
        }
    };

    public CompleteRestDayPostModel getPostModel() {
        return postModel;
    }

    public boolean isCanStart() {
        return canStart;
    }

    public int getDayIndex() {
        return dayIndex;
    }

    public int getWeekIndex() {
        return weekIndex;
    }

    public String getProgramName() {
        return programName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(postModel, flags);
        // true becomes 1 and false becomes 0, matching the != 0 test on read.
        dest.writeByte((byte) (canStart ? 1 : 0));
        dest.writeInt(dayIndex);
        dest.writeInt(weekIndex);
        dest.writeString(programName);
    }
}

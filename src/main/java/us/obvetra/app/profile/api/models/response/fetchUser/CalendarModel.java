/*
 * Holds a picked year, month and day, which Gson fills through the @SerializedName keys and
 * Android carries between screens as a Parcelable. The Parcel constructor reads the three ints in
 * the same order that writeToParcel writes them (year, month, day). Reordering only one side would
 * silently swap the fields.
 */
package us.obvetra.app.profile.api.models.response.fetchUser;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

/**
 * A date picked in a profile picker (e.g. the birth date): year, month (1-12) and day of month.
 * Not the progress screen's CalendarModel.
 */
public class CalendarModel implements Parcelable {
    /**
     * Android finds this static CREATOR to rebuild instances, and it hands each Parcel to the
     * protected constructor.
     */
    public static final Creator<CalendarModel> CREATOR = new Creator<CalendarModel>() {
        @Override
        public CalendarModel createFromParcel(Parcel in) {
            return new CalendarModel(in);
        }

        @Override
        public CalendarModel[] newArray(int size) {
            return new CalendarModel[size];
        }
    };

    @SerializedName("year")
    private int year;

    @SerializedName("month")
    private int month;

    @SerializedName("day")
    private int day;

    /**
     * Leaves all three fields at 0, so getDateString then gives "0000-00-00".
     */
    public CalendarModel() {
    }

    public CalendarModel(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /**
     * Must read in the order writeToParcel writes.
     */
    protected CalendarModel(Parcel in) {
        year = in.readInt();
        month = in.readInt();
        day = in.readInt();
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /**
     * The date as the server writes dates, e.g. "1990-04-07".
     */
    public String getDateString() {
        // For example, 2001, 12, 3 gives "2001-12-03". The month is already 1-12, so nothing is
        // added to it. Locale.US keeps ASCII digits on devices whose locale uses other numerals.
        return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(year);
        dest.writeInt(month);
        dest.writeInt(day);
    }
}

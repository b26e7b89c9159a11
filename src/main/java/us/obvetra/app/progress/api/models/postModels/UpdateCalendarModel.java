package us.obvetra.app.progress.api.models.postModels;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the calendar request: the month whose marked days are wanted,
 * {"year": 2026, "month": 3}, with months counted from 1 (January = 1).
 */
public class UpdateCalendarModel {
    @SerializedName("year")
    private int year;
    @SerializedName("month")
    private int month;

    public UpdateCalendarModel() {
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }
}

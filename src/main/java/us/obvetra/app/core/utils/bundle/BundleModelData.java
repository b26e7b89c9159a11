/*
 * Carries a picker's label, unit, current value and option list, plus an extra string and height,
 * weight and calendar models, as one Parcelable so it can travel in an Android Bundle. Callers
 * build it with one of the public constructors, read label, unit, value and options back through
 * getters, and may replace value and options in place. The Parcel constructor and writeToParcel
 * must keep the same field order for a round trip to work.
 */
package us.obvetra.app.core.utils.bundle;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import us.obvetra.app.profile.api.models.response.fetchUser.CalendarModel;
import us.obvetra.app.profile.api.models.response.fetchUser.HeightModel;
import us.obvetra.app.profile.api.models.response.fetchUser.OptionPickerModel;
import us.obvetra.app.profile.api.models.response.fetchUser.WeightModel;

public class BundleModelData implements Parcelable {

    public static final Creator<BundleModelData> CREATOR = new Creator<BundleModelData>() {
        @Override
        public BundleModelData createFromParcel(Parcel in) {
            return new BundleModelData(in);
        }

        @Override
        public BundleModelData[] newArray(int size) {
            return new BundleModelData[size];
        }
    };
    private String label;
    private String unit;
    private String value;
    private String extra;
    private List<OptionPickerModel> options;
    private HeightModel height;
    private WeightModel weight;
    private CalendarModel calendar;

    /**
     * Reads fields in exactly the order writeToParcel writes them: four strings, the typed option
     * list, then the three nested models. Reordering either side shifts every later field.
     */
    protected BundleModelData(Parcel in) {
        label = in.readString();
        unit = in.readString();
        value = in.readString();
        extra = in.readString();
        // Pairs with writeTypedList. The list is rebuilt element by element with
        // OptionPickerModel.CREATOR.
        options = in.createTypedArrayList(OptionPickerModel.CREATOR);
        height = in.readParcelable(HeightModel.class.getClassLoader());
        weight = in.readParcelable(WeightModel.class.getClassLoader());
        calendar = in.readParcelable(CalendarModel.class.getClassLoader());
    }

    public BundleModelData() {

    }

    /**
     * Leaves extra, height, weight and calendar null, and they are still written to a Parcel as
     * nulls.
     */
    public BundleModelData(String label,
                           String unit,
                           String value,
                           List<OptionPickerModel> options) {
        this.label = label;
        this.unit = unit;
        this.value = value;
        this.options = options;
    }

    /**
     * Only value is set, so getOptions returns null for such an instance unless setOptions is
     * called.
     */
    public BundleModelData(String value) {
        this.value = value;
    }

    public List<OptionPickerModel> getOptions() {
        return options;
    }

    public String getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(unit);
        dest.writeString(value);
        dest.writeString(extra);
        dest.writeTypedList(options);
        dest.writeParcelable(height, flags);
        dest.writeParcelable(weight, flags);
        dest.writeParcelable(calendar, flags);
    }

    public String getLabel() {
        return label;
    }

    public void setOptions(List<OptionPickerModel> options) {
        this.options = options;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

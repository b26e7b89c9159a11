package s8;

import s7.MeasurementUnit;

import us.obvetra.app.MainApplication;
import us.obvetra.app.profile.api.models.response.fetchUser.FetchUserModel;

/**
 * The signed-in user's unit system for weights. Weights are kept in kilograms; an imperial user
 * sees and types pounds, converted here. Without a user, metric.
 */
public class UnitSettings {

    private static final double POUNDS_PER_KILOGRAM = 2.20462;

    private final MeasurementUnit unitSystem;

    public UnitSettings() {
        FetchUserModel user = MainApplication.getFetchUser();
        unitSystem = user == null ? MeasurementUnit.METRIC : user.getUnits();
    }

    public MeasurementUnit getUnitSystem() {
        return unitSystem;
    }

    /**
     * "kg" for metric users, "lbs" for imperial ones.
     */
    public String getUnitLabel() {
        return unitSystem == MeasurementUnit.METRIC ? "kg" : "lbs";
    }

    /**
     * Kilograms to the user's unit, rounded to one decimal (100 kg gives 220.5 lbs).
     */
    public double fromMetric(double kilograms) {
        if (unitSystem == MeasurementUnit.METRIC) {
            return kilograms;
        }
        return Math.round(kilograms * POUNDS_PER_KILOGRAM * 10) / 10.0;
    }

    /**
     * The user's unit to kilograms (220.5 lbs gives about 100 kg).
     */
    public double toMetric(double value) {
        if (unitSystem == MeasurementUnit.METRIC) {
            return value;
        }
        return value / POUNDS_PER_KILOGRAM;
    }
}

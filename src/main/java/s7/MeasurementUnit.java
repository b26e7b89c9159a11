package s7;

/**
 * The user's unit system; FetchUserModel folds the server's metric_unit text into it.
 */
public enum MeasurementUnit {
    IMPERIAL,
    METRIC
}

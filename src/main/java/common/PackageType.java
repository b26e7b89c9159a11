package common;

/**
 * The billing period of a subscription package, passed between the upgrade screen's pages by
 * name() in a Bundle and read back with valueOf.
 */
public enum PackageType {
    MONTHLY,
    YEARLY;

    /**
     * A package renewing every 365 days or more is yearly; every shorter period counts as monthly
     * billing, the unit its price per month is shown in.
     */
    public static PackageType of(int recurringPeriodInDays) {
        return recurringPeriodInDays >= 365 ? YEARLY : MONTHLY;
    }

    /**
     * valueOf that falls back to YEARLY, the upgrade screen's default, for a missing or unknown
     * name.
     */
    public static PackageType fromName(String name) {
        if (name != null) {
            for (PackageType type : values()) {
                if (type.name().equals(name)) {
                    return type;
                }
            }
        }
        return YEARLY;
    }
}

/*
 * Holds one compile-time int constant, iconRes, as a fixed literal.
 */
package app.ids;

public final class IconIds {
    public static final int iconRes = 2131230894;
}

/*
 * Supplies the 52 ASCII letters, lower case then upper case, and the ten digits as plain strings.
 */
package textdiff;

public class CharSets {
    public static String letters() {
        return "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    }

    public static String digits() {
        return "0123456789";
    }
}

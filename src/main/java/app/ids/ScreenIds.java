/*
 * Holds four consecutive int constants, layoutA through layoutD, as fixed literals.
 */
package app.ids;

public final class ScreenIds {
    public static final int layoutA = 2131558478;
    public static final int layoutB = 2131558479;
    public static final int layoutC = 2131558480;
    public static final int layoutD = 2131558481;
}

/*
 * Holds two consecutive int constants, primaryLabel and secondaryLabel, as fixed literals.
 */
package app.ids;

public final class TextIds {
    public static final int primaryLabel = 2131952781;
    public static final int secondaryLabel = 2131952782;
}

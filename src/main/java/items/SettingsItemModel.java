/*
 * Immutable holder for one settings row, filled once by one of six public constructors that all
 * delegate to the private full one. Each shorter form fills what it omits with fixed defaults: no
 * left icon (0), no subtitle (null), no right icon (0) and a visible separator, unless it takes
 * that value as an argument.
 */
package items;

import android.view.View;

/**
 * One settings row: click handler, optional left icon, title, optional subtitle (a value shown on
 * the right), optional right icon (usually the arrow) and whether the separator under it shows.
 * A 0 icon or null text leaves that part of the row as it is.
 */
public class SettingsItemModel {
    private final View.OnClickListener clickListener;
    private final int leftIconResource;
    private final String title;
    private final String subtitle;
    private final int rightIconResource;
    private final boolean separatorVisible;

    private SettingsItemModel(View.OnClickListener clickListener, int leftIconResource, String title, String subtitle,
                              int rightIconResource, boolean separatorVisible) {
        this.clickListener = clickListener;
        this.leftIconResource = leftIconResource;
        this.title = title;
        this.subtitle = subtitle;
        this.rightIconResource = rightIconResource;
        this.separatorVisible = separatorVisible;
    }

    public SettingsItemModel(View.OnClickListener clickListener, int leftIconResource, String title, int rightIconResource,
                             boolean separatorVisible) {
        this(clickListener, leftIconResource, title, null, rightIconResource, separatorVisible);
    }

    public SettingsItemModel(View.OnClickListener clickListener, int leftIconResource, String title, int rightIconResource) {
        this(clickListener, leftIconResource, title, null, rightIconResource, true);
    }

    /**
     * After a String title, an int is read as the right icon and a boolean as the separator flag,
     * so (listener, "Title", 0) and (listener, "Title", false) reach different constructors.
     */
    public SettingsItemModel(View.OnClickListener clickListener, String title, int rightIconResource, boolean separatorVisible) {
        this(clickListener, 0, title, null, rightIconResource, separatorVisible);
    }

    public SettingsItemModel(View.OnClickListener clickListener, String title, int rightIconResource) {
        this(clickListener, 0, title, null, rightIconResource, true);
    }

    /**
     * The only public form that sets a subtitle, and it gives neither icon: (listener, "Units",
     * "Metric") yields left icon 0, right icon 0, subtitle "Metric" and a visible separator.
     */
    public SettingsItemModel(View.OnClickListener clickListener, String title, String subtitle) {
        this(clickListener, 0, title, subtitle, 0, true);
    }

    public SettingsItemModel(View.OnClickListener clickListener, String title, boolean separatorVisible) {
        this(clickListener, 0, title, null, 0, separatorVisible);
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public int getLeftIconResource() {
        return leftIconResource;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getRightIconResource() {
        return rightIconResource;
    }

    public boolean isSeparatorVisible() {
        return separatorVisible;
    }
}

/*
 * Abstract base binding that stores each of its ten constructor views under two public names: one
 * generic set and one set with screen-specific names. Both names hold the same view object, so
 * changing a view through either field affects the other. Parameters are not matched to fields by
 * name, so the constructor's assignments are the only guide to which view each field holds.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import us.obvetra.app.core.ui.customs.CustomProgressButton;

public abstract class ChipGroupBinding extends ViewDataBinding {
    public final ChipGroup chips;
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView caption;
    public final TextView label;
    public final TextView badge;
    public final View divider;
    public final TextView detail;
    public final CustomProgressButton actionButton;
    public final TextView footer;
    // The names NextSetFragment reads, on the same views.
    public final ChipGroup chipContainer;
    public final ImageView closeButton;
    public final TextView nameText, supertitleText, readyText, finishedSetText, descriptionText, enterDataText;
    public final View loadingView;
    public final CustomProgressButton submitButton;


    /**
     * Parameter names differ from the fields they fill. For example, time becomes label and
     * readyText; details, a CustomProgressButton, becomes actionButton and submitButton; and the
     * label parameter becomes footer and enterDataText, not the label field.
     */
    protected ChipGroupBinding(Object bindingComponent, View root, int localFieldCount
            , ChipGroup chipGroup
            , ImageView imageView
            , TextView title
            , TextView subtitle
            , TextView time
            , TextView dayOfWeek
            , View line
            , TextView description
            , CustomProgressButton details
            , TextView label
            ) {
        super(bindingComponent, root, localFieldCount);
        this.chips = chipGroup;
        this.icon = imageView;
        this.subtitle = title;
        this.caption = subtitle;
        this.label = time;
        this.badge = dayOfWeek;
        this.divider = line;
        this.detail = description;
        this.actionButton = details;
        this.footer = label;
        // The second set is assigned from the same parameters, so each pair of fields refers to
        // one view rather than a copy.
        this.chipContainer = chipGroup;
        this.closeButton = imageView;
        this.nameText = title;
        this.supertitleText = subtitle;
        this.readyText = time;
        this.finishedSetText = dayOfWeek;
        this.loadingView = line;
        this.descriptionText = description;
        this.submitButton = details;
        this.enterDataText = label;
    }

}

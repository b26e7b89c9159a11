/*
 * Abstract binding for a row with two icons, two labels and a separator; the icon and label views
 * can be reached under two names. The settings-prefixed fields receive the same objects as the
 * first four fields, so settingsLeftIconImageView is iconView and settingSubtitleTextView is
 * secondLabelView, while separatorView has no second name.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView labelView;
    public final ImageView secondIconView;
    public final TextView secondLabelView;
    public final View separatorView;
    public final ImageView settingsLeftIconImageView;
    public final TextView settingTitleTextView;
    public final ImageView settingsRightIconImageView;
    public final TextView settingSubtitleTextView;

    protected IconTextBinding(Object bindingComponent, View rootView, int localFieldCount,
                              ImageView iconView, TextView labelView,
                              ImageView secondIconView, TextView secondLabelView, View separatorView) {
        super(bindingComponent, rootView, localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
        this.secondIconView = secondIconView;
        this.secondLabelView = secondLabelView;
        this.separatorView = separatorView;
        // The aliases share objects, so setting text or an image through either name changes the
        // same view.
        this.settingsLeftIconImageView = iconView;
        this.settingTitleTextView = labelView;
        this.settingsRightIconImageView = secondIconView;
        this.settingSubtitleTextView = secondLabelView;
    }
}

/*
 * Shows one settings row made of a left icon, a title, a subtitle, a right icon and a separator,
 * inflated from a bound layout. A caller fills the row by handing it a SettingsItemModel, which
 * stores the model and copies its values into the views; the public setters can also change single
 * parts afterward.
 */
package us.obvetra.app.profile.ui.customs;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.leanondigital.bgainzlifestyle.R;

import items.SettingsItemModel;

import utils.ResourceUtils;

import app.binding.IconTextBinding;

public class CustomSettingsItem extends FrameLayout {
    private IconTextBinding binding;
    private SettingsItemModel itemModel;

    public CustomSettingsItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Attaching to this layout (true) makes the inflated row a child of this FrameLayout, so
        // the binding's root is what receives clicks.
        binding = DataBindingUtil.inflate(inflater, R.layout.custom_settings_item, this, true);
    }

    /**
     * Needs itemModel to be set, which setItemModel does right before calling it. Icons, title and
     * subtitle are only changed when the model has a value (non-zero resource, non-null text), so
     * otherwise they keep what the layout or an earlier model gave them. The separator is the one
     * view set both ways, so it ends up matching isSeparatorVisible.
     */
    private void updateViews() {
        binding.getRoot().setOnClickListener(itemModel.getClickListener());

        if (itemModel.getLeftIconResource() != 0)
            setLeftIconResource(itemModel.getLeftIconResource());

        if (itemModel.getTitle() != null)
            setTitle(itemModel.getTitle());

        if (itemModel.isSeparatorVisible())
            binding.separatorView.setVisibility(VISIBLE);

        if (itemModel.getRightIconResource() != 0)
            setRightIconResource(itemModel.getRightIconResource());

        if (itemModel.getSubtitle() != null)
            setSubtitle(itemModel.getSubtitle());

        binding.separatorView.setVisibility(itemModel.isSeparatorVisible() ? VISIBLE : GONE);

    }

    private void setLeftIconResource(int leftIconResource) {
        binding.settingsLeftIconImageView.setImageResource(leftIconResource);
        binding.settingsLeftIconImageView.setVisibility(VISIBLE);
    }

    public void setTitle(String title) {
        binding.settingTitleTextView.setText(title);
    }

    public void setRightIconResource(int rightIconResource) {
        binding.settingsRightIconImageView.setImageResource(rightIconResource);
        binding.settingsRightIconImageView.setVisibility(VISIBLE);
    }

    /**
     * Limits the subtitle to one line and cuts long text with a trailing ellipsis, then makes the
     * view visible.
     */
    public void setSubtitle(String subtitle) {
        binding.settingSubtitleTextView.setText(subtitle);
        binding.settingSubtitleTextView.setSingleLine();
        binding.settingSubtitleTextView.setEllipsize(TextUtils.TruncateAt.END);

        binding.settingSubtitleTextView.setVisibility(VISIBLE);
    }

    public void setItemModel(SettingsItemModel itemModel) {
        this.itemModel = itemModel;
        updateViews();
    }

    /**
     * The value goes through ResourceUtils.getColor with this view's context before it reaches the
     * title's text color.
     */
    public void setLeftTextColor(int color) {
        binding.settingTitleTextView.setTextColor(ResourceUtils.getColor(getContext(), color));
    }
}

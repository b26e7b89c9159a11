package app.dialog;

import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.leanondigital.bgainzlifestyle.R;

import app.binding.IconTextBinding2;

import utils.ResourceUtils;

/**
 * Title, message and icon come only from the constructor and are never put into the fragment
 * arguments, so a dialog the system re-created has none of them and dismisses itself.
 */
public class InfoDialogFragment extends BaseDialogFragment {

    private String title;
    private String message;
    private Drawable icon;

    public InfoDialogFragment(String title, String message, Drawable icon) {
        this.title = title;
        this.message = message;
        this.icon = icon;
    }

    public InfoDialogFragment() {
    }

    public IconTextBinding2 binding;

    private void onCloseClick(View view) {
        dismiss();
    }

    private void setMessage(String message) {
        // The message is shown in captionView, under the title that setTitle writes to titleView.
        binding.captionView.setText(message);
    }

    private void setIcon(Drawable link) {
        Glide.with(binding.getRoot())
                .load(link)
                .into(binding.iconView);
    }

    private void setupOutline() {
        // Rounds only the top corners by extending the outline below the view
        ViewOutlineProvider viewOutlineProvider = new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // With a radius of 24 px on a 300x200 view, the rect is 0,0 to 300,224. The lower
                // corners fall outside the view and get clipped.
                float y = requireContext().getResources().getDimensionPixelSize(R.dimen.base_dialog_radius);
                outline.setRoundRect(0,0, view.getWidth(), view.getHeight() + (int) y, y);
            }
        };
        binding.iconView.setOutlineProvider(viewOutlineProvider);
        // Without clipping, the outline would only shape the shadow and not the drawn image.
        binding.iconView.setClipToOutline(true);
    }

    private void setTitle(String title) {
        binding.titleView.setText(title);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This replaces the rounded background set by the base class with a plain transparent
        // color.
        view.setBackgroundColor(ResourceUtils.getColor(requireActivity(), R.color.transparent));
        requireDialog().getWindow().getDecorView().getBackground().setAlpha(0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (icon == null) {
            dismiss();
            return null;
        }
        // binding has to be assigned before the setters below, because all of them use it.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_base_info, container, false);
        setIcon(icon);
        setupOutline();
        setTitle(title);
        setMessage(message);
        binding.iconSection.closeButton.setOnClickListener(view -> onCloseClick(view));
        return binding.getRoot();
    }
}

package app.insight2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.leanondigital.bgainzlifestyle.R;

import app.binding.FragmentInsightImageBinding;

import ui.base.BaseFragment;

public class InsightImageFragment extends BaseFragment {

    private FragmentInsightImageBinding binding;

    private String imageUrl;

    /**
     * The URL is read from the arguments under the key insightGalleryItemUrl. If getArguments() returns
     * null, goBack runs. If the key is missing, nothing loads and the fragment stays open.
     */
    private void readImageUrl() {
        // get image url from arguments
        if (getArguments() != null) {
            if (getArguments().getString("insightGalleryItemUrl") != null) {
                // set url to variable
                imageUrl = getArguments().getString("insightGalleryItemUrl");
                // load image
                loadImage();
            }
        } else {
            // go back - arguments are missing
            goBack();
        }
    }

    private void loadImage() {
        Glide.with(binding.getRoot())
                .load(imageUrl)
                .centerInside()
                .into(binding.image);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // readImageUrl must run after this line because loadImage writes into binding.image.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_insight_image, container, false);

        readImageUrl();

        return binding.getRoot();
    }
}

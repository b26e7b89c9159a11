package onboarding;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.leanondigital.bgainzlifestyle.R;

import app.binding.FragmentInstructionBinding;

import us.obvetra.app.instruction.api.models.InstructionModel;

/**
 * One onboarding page of InstructionActivity's pager: the page's image (onboarding_1..3), then its
 * title and description. The InstructionModel comes in the arguments under "instructionModel".
 * The page keeps a transparent background, so the looping video (when packaged) shows behind it;
 * a model without image shows only the texts.
 */
public class InstructionFragment extends Fragment {

    public static final String ARG_INSTRUCTION_MODEL = "instructionModel";

    private FragmentInstructionBinding binding;

    private InstructionModel instructionModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            instructionModel = getArguments().getParcelable(ARG_INSTRUCTION_MODEL);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_instruction, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (instructionModel != null) {
            showPage((LinearLayout) view, instructionModel);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * The image takes the height the texts leave free and keeps its aspect ratio; the texts are
     * centred under it.
     */
    private void showPage(LinearLayout root, InstructionModel model) {
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int margin = getResources().getDimensionPixelSize(R.dimen.auth_horizontal_margin);

        if (model.hasImage()) {
            ImageView imageView = new ImageView(requireContext());
            imageView.setImageResource(model.getImage());
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setContentDescription(model.getTitle());
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f);
            imageParams.setMargins(margin, margin, margin, margin);
            root.addView(imageView, imageParams);
        } else {
            // Without an image the texts sit at the bottom, over the video.
            root.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        }

        root.addView(buildText(model.getTitle(), R.style.H5), textParams(margin));
        root.addView(buildText(model.getDescription(), R.style.Paragraph), textParams(margin));
    }

    private TextView buildText(String text, int style) {
        TextView textView = new TextView(requireContext());
        TextViewCompat.setTextAppearance(textView, style);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setText(text);
        return textView;
    }

    private static LinearLayout.LayoutParams textParams(int margin) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(margin, 0, margin, margin);
        return params;
    }
}

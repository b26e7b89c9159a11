/*
 * Shows one activated program as a card with its image, name and completion percentage, read from
 * the "programModel" argument. Tapping the card starts ProgramDetailsActivity for a result. A
 * RESULT_OK reply makes the host MainActivity refresh all of its tabs. Without arguments, the
 * fragment goes back at once. With arguments but no program, the card stays unbound and has no
 * click handler.
 */
package app.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;

import ui.base.BaseFragment;

import app.binding.BaseCardBinding;

import com.bumptech.glide.Glide;
import com.leanondigital.bgainzlifestyle.R;

import contracts.ResultLauncherContract;

import us.obvetra.app.core.ui.activities.MainActivity;
import us.obvetra.app.profile.api.models.response.ActivatedProgramModel;
import us.obvetra.app.program.ui.activities.ProgramDetailsActivity;

public class ActiveProgramFragment extends BaseFragment
{
    private BaseCardBinding binding;
    private ActivatedProgramModel program;

    /**
     * Registered in a field initializer because AndroidX requires result launchers to be
     * registered before the fragment is created.
     */
    private final ActivityResultLauncher<Intent> detailsLauncher = registerForActivityResult(new ResultLauncherContract(), this::onDetailsResult);

    private void readArguments()
    {
        if (getArguments() != null)
        {
            // A bundle that lacks "programModel" leaves program null and skips binding; it does
            // not go back.
            if (getArguments().getParcelable("programModel") != null)
            {
                program = getArguments().getParcelable("programModel");
                bindProgram();
            }

        }
        else
        {
            goBack();
        }
    }

    private void onDetailsResult(ActivityResult result)
    {
        // Only an OK result triggers the refresh. The cast requires the host activity to be
        // MainActivity.
        if (result.getResultCode() == Activity.RESULT_OK)
        {
            ((MainActivity) requireActivity()).refreshAllTabs();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_active_program, container, false);
        readArguments();
        return binding.getRoot();
    }

    private void openDetails(View v)
    {
        Intent intent = new Intent(requireActivity(), ProgramDetailsActivity.class);
        intent.putExtra("programDetailsId", program.getId());
        // Always true from this card, next to the program id under "programDetailsId".
        intent.putExtra("programIsActivated", true);
        detailsLauncher.launch(intent);
    }

    View.OnClickListener onDetailsClick = this::openDetails;

    private void bindProgram()
    {
        // Left and right margins come from one dimension, top and bottom are zero, and they are
        // written into the card's existing layout params. requestLayout then applies the change.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.cardContainer.getLayoutParams();
        layoutParams.setMargins((int) getResources().getDimension(R.dimen.home_program_card_left_and_right_margin), 0, (int) getResources().getDimension(R.dimen.home_program_card_left_and_right_margin), 0);
        binding.cardContainer.requestLayout();
        Glide.with(binding.getRoot()).load(program.getImageUrl()).into(binding.programImage);
        binding.programName.setText(program.getName());
        // The value is used as is. For example, 45 sets the progress to 45 and the label to "45%";
        // the bar's maximum comes from the layout.
        int percentage = program.getPercentageCompleted();
        binding.progressBar.setProgress(percentage);
        binding.percentageText.setText(percentage + "%");
        // The click handler is attached only here, so openDetails never runs while program is
        // null.
        binding.getRoot().setOnClickListener(onDetailsClick);
    }
}

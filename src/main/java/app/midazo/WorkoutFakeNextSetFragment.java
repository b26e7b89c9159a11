/*
 * Renders the screen shown between sets, built from the finished set's response and the next set's
 * info. It fills a title, chips, a description and two buttons with translated text. onCreateView
 * inflates the binding, and bindNextSetData then writes the views once. The submit button is left
 * disabled and no click listeners are set.
 */
package app.midazo;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.midaZoNew.api.models.response.NextSetInfoModel;
import us.obvetra.app.midaZoNew.api.models.response.MidaZoNewExerciseModel;
import us.obvetra.app.midaZoNew.api.models.response.MidaZoNewResponseModel;

import app.binding.FragmentMidaZoFakeNextSetBinding;

import widget.ChipView;

import ui.base.BaseFragment;

public class WorkoutFakeNextSetFragment extends BaseFragment {

    private FragmentMidaZoFakeNextSetBinding binding;

    private final MidaZoNewResponseModel responseModel;

    private final NextSetInfoModel nextSetInfo;

    public WorkoutFakeNextSetFragment(MidaZoNewResponseModel responseModel, MidaZoNewExerciseModel exerciseModel) {
        this.responseModel = responseModel;
        // Only the next-set info is kept and the exercise model itself is not stored; the model
        // must not be null, since it is read right here.
        this.nextSetInfo = exerciseModel.getNextSetInfoModel();
    }

    private void bindChips() {
        // Clearing first keeps a repeat call from stacking duplicate chips.
        binding.chipGroup.removeAllViews();

        ChipView exercisesChip = new ChipView(requireContext());
        // Each chip reads as the count string, a space, then the translated unit, for example 5
        // followed by the exercises label.
        exercisesChip.setChipName(nextSetInfo.getNumberOfExercisesString() + " " + translations.getmMidaZoNextSetFragmentExercises());

        binding.chipGroup.addView(exercisesChip);

        ChipView roundsChip = new ChipView(requireContext());
        roundsChip.setChipName(nextSetInfo.getNumberOfRoundsString() + " " + translations.getmMidaZoNextSetFragmentRounds());
        binding.chipGroup.addView(roundsChip);

    }

    private void bindNextSetData() {
        // finish
        binding.supertitle.setText(translations.getmMidaZoNextSetFragmentSupertitle());
        // Joins the translated finished prefix and the current set's name with a space.
        binding.finishedSetText.setText(translations.getmMidaZoNextSetFragmentFinishPrev() + " " + responseModel.getExerciseSetName());

        // ready
        binding.readyLabel.setText(translations.getmMidaZoNextSetFragmentReady());
        binding.setName.setText(nextSetInfo.getName());

        // chips
        bindChips();

        // description
        binding.description.setText(nextSetInfo.getDescription());

        // proceed
        binding.submitButton.setText(translations.getmMidaZoNextSetFragmentSubmit());
        binding.submitButton.buttonBinding.setActive(true);
        // The button is styled active through its inner binding yet disabled, so it takes no taps.
        binding.submitButton.setEnabled(false);

        // enter data
        binding.enterDataButton.setText(translations.getmMidaZoNextSetFragmentEnter());
        // OR-ing in the underline flag keeps the view's existing paint flags.
        binding.enterDataButton.setPaintFlags(binding.enterDataButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // INVISIBLE rather than GONE, so the layout keeps the button's space when logging is off.
        binding.enterDataButton.setVisibility(!responseModel.isDataLoggingEnabled() ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_workout_mode_fake_next_set, container, false);

        // set data
        bindNextSetData();

        return binding.getRoot();
    }
}

/*
 * Renders a result summary from the response and exercise models: translated titles, then minutes,
 * exercises and calories from the exercise's statistics, and two buttons. onCreateView inflates
 * the binding and bindResultData fills it once; no click listeners are set.
 */
package app.midazo;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.midaZoNew.api.models.response.MidaZoNewExerciseModel;
import us.obvetra.app.midaZoNew.api.models.response.MidaZoNewResponseModel;

import app.binding.FragmentMidaZoFakeNewResultBinding;

import ui.base.BaseFragment;

public class WorkoutFakeResultFragment extends BaseFragment {

    private FragmentMidaZoFakeNewResultBinding binding;

    private MidaZoNewResponseModel responseModel;

    private MidaZoNewExerciseModel exerciseModel;

    public WorkoutFakeResultFragment(MidaZoNewResponseModel responseModel, MidaZoNewExerciseModel exerciseModel) {
        this.responseModel = responseModel;
        this.exerciseModel = exerciseModel;
    }

    private void bindResultData() {
        // title
        binding.title.setText(translations.getmMidaZoNewResultFragmentTitle());
        binding.subtitle.setText(translations.getmMidaZoNewResultFragmentSubtitle());

        // summary
        binding.minutesValue.setText(exerciseModel.getStatisticsModel().getNumberOfMinutesString());
        binding.exercisesValue.setText(exerciseModel.getStatisticsModel().getNumberOfExercisesString());
        binding.caloriesValue.setText(exerciseModel.getStatisticsModel().getNumberOfCaloriesString());

        // submit button
        binding.submitButton.setText(translations.getmMidaZoNewResultFragmentSubmit());
        // The button is styled active; unlike on the next-set screen, its enabled state is not
        // changed here.
        binding.submitButton.buttonBinding.setActive(true);

        // enter data
        binding.enterDataButton.setText(translations.getmMidaZoNextSetFragmentEnter());
        // OR-ing keeps the existing paint flags while adding the underline.
        binding.enterDataButton.setPaintFlags(binding.enterDataButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Hidden as INVISIBLE when logging is off, so the layout keeps its space.
        binding.enterDataButton.setVisibility(responseModel.isDataLoggingEnabled() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_workout_mode_fake_new_result, container, false);

        bindResultData();

        return binding.getRoot();
    }
}

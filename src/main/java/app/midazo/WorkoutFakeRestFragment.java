/*
 * Renders a rest period from one exercise model: a progress indicator, plus a disabled timer ring
 * and the raw seconds as text, all filled once from onCreateView.
 */
package app.midazo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.midaZoNew.api.models.response.MidaZoNewExerciseModel;

import app.binding.FragmentMidaZoFakeRestTimeBinding;

import ui.base.BaseFragment;

public class WorkoutFakeRestFragment extends BaseFragment {

    private FragmentMidaZoFakeRestTimeBinding binding;

    private final MidaZoNewExerciseModel exerciseModel;

    public WorkoutFakeRestFragment(MidaZoNewExerciseModel exerciseModel) {
        this.exerciseModel = exerciseModel;
    }

    private void bindIndicator() {
        // Progress must be present; the dots are sized from its max and the current one is marked.
        binding.exerciseIndicator.setupIndicators(exerciseModel.getProgress().getMax());
        binding.exerciseIndicator.setCurrentItem(exerciseModel.getProgress().getCurrent());
    }

    private void bindRestTimer() {
        // title
        binding.title.setText(translations.getmMidaZoNewRestTimeFragmentTitle());

        // timer
        binding.timerSeekBar.setEnabled(false);
        // Max and progress both equal the rest duration in milliseconds, so the ring starts full;
        // a 60-second rest gives 60000 for each.
        binding.timerSeekBar.setMax(exerciseModel.getDurationInSeconds() * 1000F);
        binding.timerSeekBar.setProgress(exerciseModel.getDurationInSeconds() * 1000);

        // seconds
        binding.timerText.setText(String.valueOf(exerciseModel.getDurationInSeconds()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_workout_mode_fake_rest_time, container, false);

        // bind indicator
        bindIndicator();
        // bind timer
        bindRestTimer();

        return binding.getRoot();
    }
}

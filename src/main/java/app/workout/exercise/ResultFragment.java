/*
 * Shows the statistics of a finished exercise: minutes, exercises and calories, each with a label.
 * The Done button reports the submission to the host activity. When data logging is on, a link
 * opens WorkoutInputFragment for the next set with the exercise's user input. The host activity
 * serves as both the ResultCallback and the BackPressOwner, and system back is passed to it while
 * this view exists.
 */
package app.workout.exercise;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.leanondigital.bgainzlifestyle.R;

import app.binding.FragmentMidaZoNewResultBinding;

import listeners.BackPressOwner;

import callbacks.ResultCallback;

import ui.base.BaseFragment;

import us.obvetra.app.midaZoNew.api.models.response.UserInputModel;
import us.obvetra.app.midaZoNew.api.models.response.MidaZoNewExerciseModel;
import us.obvetra.app.midaZoNew.api.models.response.MidaZoNewResponseModel;
import us.obvetra.app.midaZoNew.ui.activities.MidaZoNewActivity;

public class ResultFragment extends BaseFragment {

    //region VARIABLES
    private final ResultCallback callback;
    private final MidaZoNewResponseModel responseModel;
    private final MidaZoNewExerciseModel exerciseModel;
    private FragmentMidaZoNewResultBinding binding;
    private final UserInputModel userInput;
    private BackPressOwner resultsPresenter;
    //endregion

    public ResultFragment(MidaZoNewActivity callback, MidaZoNewResponseModel responseModel, MidaZoNewExerciseModel exerciseModel) {
        this.callback = callback;
        // The same activity is kept as a BackPressOwner so showNextSet can re-enable back presses.
        this.resultsPresenter = callback;
        this.responseModel = responseModel;
        this.exerciseModel = exerciseModel;
        // Read once here and handed to the next-set input screen.
        userInput = exerciseModel.getUserInputModel();
    }

    private void showNextSet() {
        // Enables back press handling on the host before this screen is replaced in
        // frame_layout_container.
        resultsPresenter.setBackPressEnabled(true);
        replaceFragment(new WorkoutInputFragment(userInput, responseModel.getExerciseSetName()), WorkoutInputFragment.class.getSimpleName(), R.id.frame_layout_container);
    }

    private void onDoneClick(View v) {
        notifyDone();
    }

    private void onNextSetClick(View v) {
        showNextSet();
    }

    private void hideLoader() {
        binding.loadingView.setVisibility(View.GONE);
    }

    private void bindResults() {
        binding.titleText.setText(appStrings.getmMidaZoNewResultFragmentTitle());
        binding.subtitleText.setText(appStrings.getmMidaZoNewResultFragmentSubtitle());
        binding.field1Label.setText(appStrings.getmWorkoutResultFragmentField1());
        binding.field2Label.setText(appStrings.getmWorkoutResultFragmentField2());
        binding.field3Label.setText(appStrings.getmWorkoutResultFragmentField3());
        binding.minutesValue.setText(exerciseModel.getStatisticsModel().getNumberOfMinutesString());
        binding.exercisesValue.setText(exerciseModel.getStatisticsModel().getNumberOfExercisesString());
        binding.caloriesValue.setText(exerciseModel.getStatisticsModel().getNumberOfCaloriesString());
        binding.submitButton.setText(appStrings.getmMidaZoNewResultFragmentSubmit());
        binding.submitButton.buttonBinding.setActive(true);
        binding.submitButton.setOnClickListener(this::onDoneClick);
        binding.nextSetButton.setText(appStrings.getmMidaZoNextSetFragmentEnter());
        // ORs the underline flag into the existing paint flags so the others stay set.
        binding.nextSetButton.setPaintFlags(binding.nextSetButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.nextSetButton.setOnClickListener(this::onNextSetClick);
        // INVISIBLE rather than GONE, so the link keeps its space in the layout when logging is
        // off.
        binding.nextSetButton.setVisibility(responseModel.isDataLoggingEnabled() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Enabled from creation and tied to getViewLifecycleOwner(), so back presses go to onResultBackPressed while
        // this fragment is present.
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                callback.onResultBackPressed();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), onBackPressedCallback);
    }

    /**
     * Package-private; onDoneClick is its only caller in this code.
     */
    void notifyDone() {
        callback.onResultSubmitted();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMidaZoNewResultBinding.inflate(inflater, container, false);
        bindResults();
        hideLoader();
        // Reported only after the results are bound and the loader is hidden.
        callback.onResultShown();
        return binding.getRoot();
    }
}

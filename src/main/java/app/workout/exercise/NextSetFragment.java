/*
 * Shows the screen between two exercise sets: which set just ended, the next set's name and
 * description, and chips counting its exercises and rounds. The constructor copies the workout
 * response and the exercise's user input and next-set info into fields. onCreateView fills the
 * layout from those fields and then tells the host the step is shown. The close button and the
 * device back button end the workout, submit moves on to the next set, and the underlined link
 * opens data entry for the finished set. bindViews reads the fields directly, so the constructor
 * must run first.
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
import androidx.databinding.DataBindingUtil;

import com.leanondigital.bgainzlifestyle.R;

import widget.ChipView;

import listeners.BackPressOwner;

import host.WorkoutHost;

import ui.base.BaseFragment;

import us.obvetra.app.midaZoNew.api.models.response.NextSetInfoModel;
import us.obvetra.app.midaZoNew.api.models.response.UserInputModel;
import us.obvetra.app.midaZoNew.api.models.response.MidaZoNewExerciseModel;
import us.obvetra.app.midaZoNew.api.models.response.MidaZoNewResponseModel;
import us.obvetra.app.midaZoNew.ui.activities.MidaZoNewActivity;

import app.binding.ChipGroupBinding;

public class NextSetFragment extends BaseFragment{

    private ChipGroupBinding binding;
    private WorkoutHost navigator;
    private UserInputModel userInput;
    private MidaZoNewResponseModel workoutResponse;
    private BackPressOwner backPressOwner;
    private NextSetInfoModel nextSetInfo;
    private ChipView roundsChip;
    private ChipView setsChip;

    /**
     * The one activity is stored twice, as navigator and as backPressOwner, so both kinds of call
     * reach the same object.
     */
    public NextSetFragment(MidaZoNewActivity i_midaZoActivity, MidaZoNewResponseModel i_workoutResponse,
                           MidaZoNewExerciseModel i_exercise) {
        navigator = i_midaZoActivity;
        workoutResponse = i_workoutResponse;
        userInput = i_exercise.getUserInputModel();
        nextSetInfo = i_exercise.getNextSetInfoModel();
        backPressOwner = i_midaZoActivity;
    }

    /**
     * Turns back handling back on before swapping this screen for the input fragment. The input
     * fragment is placed in frame_layout_container and tagged with its simple class name. It
     * receives the exercise's user input and the name of the set that just finished.
     */
    private void openExerciseSet() {
        backPressOwner.setBackPressEnabled(true);
        replaceFragment(new WorkoutInputFragment(userInput, workoutResponse.getExerciseSetName()),
                WorkoutInputFragment.class.getSimpleName(), R.id.frame_layout_container);
    }

    private void onCloseClicked(View v) {
        navigator.closeWorkout();
    }

    private void onSubmitClicked(View v) {
        skipToNext();
    }

    private void onEnterClicked(View v) {
        openExerciseSet();
    }

    /**
     * Runs right after bindViews, which disabled submit, so the button becomes usable as soon as
     * the view exists and the loader is hidden.
     */
    private void initLoadingState() {
        binding.loadingView.setVisibility(View.GONE);
        binding.submitButton.setEnabled(true);
    }

    /**
     * Clearing the container first means a repeated call does not stack extra chips. For example,
     * counts "3" and "4" give the chip "3 " plus the exercises label, followed by "4 " plus the
     * rounds label.
     */
    private void addInfoChips() {
        binding.chipContainer.removeAllViews();

        setsChip = new ChipView(requireContext());
        setsChip.setChipName(nextSetInfo.getNumberOfExercisesString() + " " + appStrings.getmMidaZoNextSetFragmentExercises());
        binding.chipContainer.addView(setsChip);

        roundsChip = new ChipView(requireContext());
        roundsChip.setChipName(nextSetInfo.getNumberOfRoundsString() + " " + appStrings.getmMidaZoNextSetFragmentRounds());
        binding.chipContainer.addView(roundsChip);
    }

    private void bindViews() {
        binding.closeButton.setOnClickListener(this::onCloseClicked);

        binding.supertitleText.setText(appStrings.getmMidaZoNextSetFragmentSupertitle());
        // Joins the "finished" label and the set name with one space, for example the label
        // followed by " Legs".
        binding.finishedSetText.setText(String.format("%s %s", appStrings.getmMidaZoNextSetFragmentFinishPrev(),
                workoutResponse.getExerciseSetName()));

        binding.readyText.setText(appStrings.getmMidaZoNextSetFragmentReady());
        binding.nameText.setText(nextSetInfo.getName());
        addInfoChips();
        binding.descriptionText.setText(nextSetInfo.getDescription());

        binding.submitButton.setText(appStrings.getmMidaZoNextSetFragmentSubmit());
        binding.submitButton.state.setHighlighted(true);
        binding.submitButton.setEnabled(false);
        binding.submitButton.setOnClickListener(this::onSubmitClicked);

        binding.enterDataText.setText(appStrings.getmMidaZoNextSetFragmentEnter());
        // ORs in the underline flag so the view's other paint flags are kept.
        binding.enterDataText.setPaintFlags(binding.enterDataText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.enterDataText.setOnClickListener(this::onEnterClicked);
        // INVISIBLE rather than GONE keeps the link's space in the layout, so the other views do
        // not shift when logging is off.
        binding.enterDataText.setVisibility(workoutResponse.isDataLoggingEnabled() ? View.VISIBLE : View.INVISIBLE);
    }

    private void skipToNext() {
        navigator.goToNextSet();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //intercept device back-button
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                navigator.closeWorkout();
            }
        };

        // The callback is tied to the view's lifecycle, so it is removed when this view is
        // destroyed. Back presses on a later screen therefore do not close the workout through it.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_workout_mode_next_set, container, false);
        bindViews();
        initLoadingState();
        // Called each time the view is created, and only after the views are bound and enabled.
        navigator.onStepShown();
        return binding.getRoot();
    }
}

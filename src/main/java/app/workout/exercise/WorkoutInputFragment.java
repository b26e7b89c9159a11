/*
 * Lists the rounds of a UserInputModel through RoundAdapter and sends the edited values through
 * the injected WorkoutInputPresenter. The submit button's enabled state doubles as the
 * unsaved-changes flag. It starts off, setLoading(true) turns it on, submitWorkout turns it off,
 * and showMessage turns it back on after a refusal. The toolbar back button and the system back
 * button both read this flag to choose between DiscardChangesDialogFragment and leaving.
 * onUserInputSaved stores the saved copy and pops the back stack.
 */
package app.workout.exercise;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.transition.TransitionInflater;

import com.leanondigital.bgainzlifestyle.R;

import workoutinput.WorkoutInputPresenter;
import workoutinput.WorkoutInputView;

import ui.base.BaseFragment;

import us.obvetra.app.core.ui.customs.toolbar.CustomToolbar;
import us.obvetra.app.midaZoNew.api.models.response.UserInputModel;
import us.obvetra.app.midaZoNew.ui.activities.MidaZoNewActivity;

import app.binding.FragmentWorkoutInputBinding;
import app.dialog.fragments.DiscardChangesDialogFragment;
import app.ui.workout.RoundAdapter;
import modules.ActivityModule;
import utils.ResourceUtils;
import workoutinput.di.WorkoutInputComponent;
import workoutinput.module.WorkoutInputModule;

/**
 * Edits round values and submits them for an activated workout or an activated program, chosen by
 * the static workout mode held in MidaZoNewActivity.
 */
public class WorkoutInputFragment extends BaseFragment implements WorkoutInputView {

    private FragmentWorkoutInputBinding binding;
    /**
     * These are the rounds the adapter shows; onUserInputSaved replaces the object with the saved
     * copy.
     */
    private UserInputModel userInput;
    private String title;
    private RoundAdapter adapter;

    /**
     * Package-private so WorkoutInputPresenterInjector can assign it during onCreateView.
     */
    WorkoutInputPresenter presenter;

    public WorkoutInputFragment(UserInputModel userInput, String title) {
        this.userInput = userInput;
        // The title follows the "previous" label in the toolbar.
        this.title = title;
    }

    private void onSubmitClick(View view) {
        submitWorkout();
    }

    private void onBackClick(View view) {
        handleBack();
    }

    private void submitWorkout() {
        // The enabled check makes a double tap send only once, because the first tap turns the
        // button off.
        if (binding.submitButton.state.isEnabled()) {
            binding.submitButton.state.setEnabled(false);
            binding.submitButton.state.setLoading(true);
            ResourceUtils.hideKeyboard(binding.getRoot());
            // Any type other than the two cases sends nothing and leaves the button disabled and
            // loading.
            switch (MidaZoNewActivity.workoutDetails.getMidaZoType()) {
                case "activatedWorkout":
                    presenter.submitWorkoutInput(
                            MidaZoNewActivity.workoutDetails.getActivatedWorkoutId(),
                            userInput
                    );
                    break;
                case "activatedProgram":
                    // A program submission also needs the week item UID, beside the activated
                    // program id.
                    presenter.submitProgramInput(
                            MidaZoNewActivity.workoutDetails.getActivatedProgramId(),
                            MidaZoNewActivity.workoutDetails.getWeekItemUID(),
                            userInput
                    );
                    break;
            }
        }
    }

    private void setupView() {
        binding.submitButton.setText(appStrings.getmExerciseValuesEditFragmentSubmit());
        binding.submitButton.setOnClickListener(this::onSubmitClick);
        // Stays disabled until setLoading(true) or showMessage turns it on.
        binding.submitButton.state.setEnabled(false);
        // The adapter gets this fragment as well as the rounds.
        adapter = new RoundAdapter(userInput.getRounds(), this);
        // The layout gives the list no layout manager; without one it shows nothing.
        binding.roundList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(requireContext()));
        binding.roundList.setAdapter(adapter);
    }

    private void handleBack() {
        ResourceUtils.hideKeyboard(binding.getRoot());
        // An enabled button means there are unsaved edits, so the user has to confirm the discard;
        // otherwise the fragment pops straight away.
        if (binding.submitButton.state.isEnabled()) {
            DiscardChangesDialogFragment dialog = new DiscardChangesDialogFragment(this);
            dialog.show(requireActivity().getSupportFragmentManager(), DiscardChangesDialogFragment.class.getSimpleName());
        } else {
            popBackStack();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The system back button makes the same discard check as the toolbar back button.
        OnBackPressedCallback backCallback =
                new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        handleBack();
                    }
                };
        // The callback is bound to the view lifecycle owner, so it is removed when the view is
        // destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backCallback);
    }

    @Override
    public void onUserInputSaved(UserInputModel userInput) {
        this.userInput = userInput;
        // The pop is posted to the UI thread, whatever thread reports the save.
        requireActivity().runOnUiThread(this::popBackStack);
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
        // Turning the button back on lets the user retry after an error message.
        binding.submitButton.state.setEnabled(true);
        binding.submitButton.state.setLoading(false);
    }

    public void setLoading(boolean isLoading) {
        // Sets only the enabled flag; the spinner is left unchanged.
        binding.submitButton.state.setEnabled(isLoading);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs before the inflate, so presenter is set before any view code.
        WorkoutInputComponent.builder()
                .activityModule(new ActivityModule(requireActivity()))
                .workoutInputModule(new WorkoutInputModule(this))
                .build()
                .inject(this);
        binding = FragmentWorkoutInputBinding.inflate(inflater, container, false);
        setEnterTransition(TransitionInflater.from(requireContext()).inflateTransition(R.transition.slide_right));
        setupToolbar();
        setupView();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void setupToolbar() {
        CustomToolbar customToolbar = binding.toolbar.getCustomToolbar();
        customToolbar.setLeftButton(R.drawable.ic_back, this::onBackClick);
        // Formats as the "previous" label, one space, then the title.
        customToolbar.setTitle(String.format("%s %s", appStrings.getmExerciseValuesEditFragmentPrevious(), title));
    }
}

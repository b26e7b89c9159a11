/*
 * Shows the result of a finished workout, opens an achievement dialog at most once per instance,
 * and leads on to feedback. onCreateView inflates the layout and reads the arguments, and
 * bindResult fills the texts and wires submit. Submit passes the same argument bundle to
 * WorkoutFeedbackFragment, which reads the same "workoutResultBundleModel" key. The system back
 * button skips feedback and calls openNextScreen, which opens the main activity, or the activated
 * program details when the program is completed.
 */
package app.workout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.leanondigital.bgainzlifestyle.R;

import app.achievement.AchievementDialog;
import app.base.BaseActivity;
import app.binding.WorkoutResultBinding;
import program.fragments.ActivatedProgramDetailsFragment;
import ui.base.BaseFragment;

import us.obvetra.app.midaZo.api.models.WorkoutResultBundleModel;

import java.util.ArrayList;

public class WorkoutResultFragment extends BaseFragment {
    private WorkoutResultBinding binding;
    /**
     * Kept so openFeedbackScreen can pass the same bundle on.
     */
    private Bundle savedBundle;
    private WorkoutResultBundleModel resultModel;
    private OnBackPressedCallback backCallback;
    /**
     * A plain field, so it only stops repeats within this instance and starts false in a
     * re-created one.
     */
    private boolean achievementsShown;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Enabled from the start, so every back press goes to openNextScreen instead of popping
        // this screen.
        backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                openNextScreen();
            }
        };

        // Tied to the view's lifecycle, so the dispatcher drops the callback when the view is
        // destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backCallback);
    }

    private void openNextScreen() {
        if (!resultModel.isProgramCompleted()) {
            ((BaseActivity) requireActivity()).startMainActivity(true);
        } else {
            // For a completed program, the details screen opens in the workout-mode container with
            // the program's name and id.
            Fragment fragment = new ActivatedProgramDetailsFragment();
            Bundle bundle = new Bundle();

            bundle.putString("programName", resultModel.getProgramName());
            bundle.putInt("activatedProgramDetailsId", resultModel.getProgramId());
            fragment.setArguments(bundle);

            replaceFragment(fragment, null, R.id.workout_mode_container_fl);
        }
    }

    private void openFeedbackScreen() {
        Fragment fragment = new WorkoutFeedbackFragment();

        // The bundle object is reused as it is, not copied.
        fragment.setArguments(this.savedBundle);
        replaceFragment(fragment, null, R.id.workout_mode_container_fl);
    }

    private void readArguments() {
        savedBundle = getArguments();
        if (savedBundle != null) {
            resultModel = savedBundle.getParcelable("workoutResultBundleModel");
            bindResult();
        } else {
            ((BaseActivity) requireActivity()).startMainActivity(true);
        }
    }

    private void bindResult() {
        // The achievement dialog is raised before the texts are bound.
        showAchievements();
        binding.setExerciseModel(resultModel.getExerciseModel());
        binding.titleText.setText(translateModel.getmWorkoutResultFragmentTitle());
        binding.firstFieldText.setText(translateModel.getmWorkoutResultFragmentField1());
        binding.secondFieldText.setText(translateModel.getmWorkoutResultFragmentField2());
        binding.thirdFieldText.setText(translateModel.getmWorkoutResultFragmentField3());
        binding.descriptionText.setText(translateModel.getmWorkoutResultFragmentDescription());
        binding.submitButton.setText(translateModel.getmWorkoutResultFragmentSubmit());
        binding.submitButton.buttonBinding.setActive(true);
        binding.submitButton.setOnClickListener((this::onSubmitClicked));
        setMuted(true);
    }

    private void onSubmitClicked(View view) {
        openFeedbackScreen();
    }

    private void showAchievements() {
        // Needs both the exercise model and its achievements. An empty list still sets the flag
        // but shows no dialog.
        if (!achievementsShown && resultModel.getExerciseModel() != null && resultModel.getExerciseModel().getAchievements() != null) {
            achievementsShown = true;
            // The achievements are copied into a new raw ArrayList for the dialog's constructor.
            ArrayList achievements = new ArrayList<>(resultModel.getExerciseModel().getAchievements());

            if (!achievements.isEmpty()) {
                new AchievementDialog(achievements).show(requireActivity().getSupportFragmentManager(), AchievementDialog.class.getSimpleName());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_workout_result, container, false);
        // Runs after inflation because bindResult writes to the binding.
        readArguments();
        return binding.getRoot();
    }
}

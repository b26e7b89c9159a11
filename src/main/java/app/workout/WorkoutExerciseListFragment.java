/*
 * Shows the exercise list for an active workout or program round inside the workout-mode flow.
 * onCreateView inflates the binding, injects the presenter through a component and reads the
 * arguments, and the argument's type string picks which presenter load to start. The presenter
 * answers through showWorkout or showError. showWorkout moves to the UI thread, stores the
 * details, builds the adapter and toolbar, and clears the loading flag. The toolbar back icon and
 * the system back button both run exitFlow, which pops this screen and makes the host exercise
 * fragment active again with its timer resumed.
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

import javax.inject.Inject;

import app.binding.ListBindingBase;
import app.di.module.ProfileModule;
import app.exercise.ExerciseDetailsDialog;
import ui.base.BaseFragment;

import components.WorkoutExerciseListComponent;
import modules.ActivityModule;
import app.workoutdetails.DetailsPresenter;
import app.workoutdetails.DetailsView;
import adapters.ExerciseListAdapter;

import us.obvetra.app.core.ui.customs.toolbar.CustomToolbar;
import us.obvetra.app.core.ui.dialogs.exerciseDetails.ExerciseDetailsBundleModel;
import us.obvetra.app.singleWorkout.api.models.WorkoutDetailsBundleModel;
import us.obvetra.app.singleWorkout.api.models.response.WorkoutDetailsModel;

public class WorkoutExerciseListFragment extends BaseFragment implements DetailsView {
    @Inject
    DetailsPresenter presenter;

    private ListBindingBase binding;
    private WorkoutDetailsBundleModel bundleModel;
    private WorkoutDetailsModel workoutDetails;
    private String roundUid;
    /**
     * Set only by the one-argument constructor, so it is null whenever the no-argument constructor
     * built this fragment, as happens when the system re-creates it.
     */
    private MidaZoExerciseFragment hostFragment;
    /**
     * Created in onViewCreated, and exitFlow removes it, so exitFlow must not run before the view
     * exists.
     */
    private OnBackPressedCallback backCallback;

    public WorkoutExerciseListFragment() { }

    public WorkoutExerciseListFragment(MidaZoExerciseFragment hostFragment) {
        this.hostFragment = hostFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Enabled from the start, so every system back press goes to exitFlow for as long as this
        // view exists.
        backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                exitFlow();
            }
        };

        // Registered against the view's lifecycle owner, so the dispatcher drops it when the view
        // is destroyed, even if exitFlow never ran.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backCallback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.workout_mode_exercise_list_fragment,
                container,
                false
        );

        // Injection must come before readArguments, which calls the presenter straight away.
        WorkoutExerciseListComponent.builder().activityModule(new ActivityModule(requireActivity()))
                                        .profileModule(new ProfileModule(this))
                                        .build()
                                        .inject(this);

        // Runs after inflation because it sets the loading flag on the binding.
        readArguments();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches only when the fragment itself is destroyed, not when just its view goes.
        presenter.detachView();
    }

    private void readArguments() {
        Bundle arguments = getArguments();

        if (arguments != null) {
            // The loading state stays on until showWorkoutDetails or showError clears it.
            binding.setLoading(true);
            roundUid = arguments.getString("roundUid");
            bundleModel = arguments.getParcelable("midaZoData");
            // Any type string other than the two cases starts no load, so the loading state is
            // never cleared.
            switch (bundleModel.getMidaZoType()) {
                case "activatedWorkout":
                    presenter.loadWorkoutDetails(bundleModel.getActivatedWorkoutId());
                    break;

                case "activatedProgram":
                    presenter.loadProgramDetails(bundleModel.getActivatedProgramId(),
                            bundleModel.getWeekItemUID());
                    break;
            }
        } else {
            // With no arguments there is nothing to load, so the screen leaves at once.
            popBackStack();
        }
    }

    @Override
    public void showWorkout(WorkoutDetailsModel workout) {
        // Posting to the UI thread lets the view updates run on the main thread, whichever thread
        // the presenter answers on.
        requireActivity().runOnUiThread(() -> showWorkoutDetails(workout));
    }

    @Override
    public void showError(String message) {
        binding.setLoading(false);
        showToast(message);
    }

    private void showWorkoutDetails(WorkoutDetailsModel workout) {
        // Stored first because setupAdapter reads this field.
        this.workoutDetails = workout;
        setupAdapter();
        setupToolbar();
        binding.setLoading(false);
    }

    public void setupToolbar() {
        CustomToolbar toolbar = binding.toolbarView.getCustomToolbar();

        toolbar.setTitle(translateModel.getmMidaZoExerciseListTitle());
        toolbar.setLeftIcon(R.drawable.ic_back, this::onBackClicked);
    }

    private void onBackClicked(View view) {
        exitFlow();
    }

    private void exitFlow() {
        // Removed before popping so later back presses reach the next handler instead of running
        // exitFlow again.
        backCallback.remove();
        popBackStack();
        // After a system re-creation the host is found among the activity's fragments.
        MidaZoExerciseFragment host = hostFragment != null ? hostFragment : findHostFragment();
        if (host != null) {
            // The host's flag is set before its timer is asked to resume.
            host.isScreenActive = true;
            host.resumeTimerIfNeeded();
        }
    }

    private MidaZoExerciseFragment findHostFragment() {
        // Returns the first MidaZoExerciseFragment in the activity's fragment manager, or null if
        // there is none.
        for (Fragment fragment : requireActivity().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MidaZoExerciseFragment) {
                return (MidaZoExerciseFragment) fragment;
            }
        }
        return null;
    }

    private void setupAdapter() {
        // roundUid is null when the "roundUid" argument was absent.
        binding.exerciseRecycler.setAdapter(new ExerciseListAdapter(workoutDetails.getExerciseList(),
                roundUid, this));
    }

    public void openExerciseDetails(String exerciseUid) {
        // This local shadows the bundleModel field, so the field is read through this. It copies
        // the type, the exercise and the two ids, but not the week item UID.
        ExerciseDetailsBundleModel bundleModel = new ExerciseDetailsBundleModel();
        bundleModel.setMidaZoType(this.bundleModel.getMidaZoType());
        bundleModel.setExerciseUid(exerciseUid);
        bundleModel.setActivatedProgramId(this.bundleModel.getActivatedProgramId());
        bundleModel.setActivatedWorkoutId(this.bundleModel.getActivatedWorkoutId());

        Bundle bundle = new Bundle();
        bundle.putParcelable("exerciseDetailsBundleModel", bundleModel);
        ExerciseDetailsDialog dialog = new ExerciseDetailsDialog();
        dialog.setArguments(bundle);
        dialog.show(requireActivity().getSupportFragmentManager(), ExerciseDetailsDialog.class.getSimpleName());
    }
}

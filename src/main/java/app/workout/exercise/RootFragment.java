/*
 * Hosts one workout page and swaps a child fragment into root_fl according to the current
 * exercise's type string. bindModel builds a fresh child for that type and shows it.
 * bindLatestModel and bindDisplayedModel only start or stop the timers of the exercise or pause
 * child that already exists. A model that arrives before the view exists is remembered in
 * pendingType and shown from onViewCreated.
 */
package app.workout.exercise;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.leanondigital.bgainzlifestyle.R;

import ui.base.BaseFragment;

import us.obvetra.app.midaZoNew.api.models.response.MidaZoNewResponseModel;
import us.obvetra.app.midaZoNew.ui.activities.MidaZoNewActivity;

import app.binding.RootBinding;

public class RootFragment extends BaseFragment {

    private RootBinding binding;

    private MidaZoNewActivity activity;
    /**
     * One slot per screen kind, and the two exercise types share exerciseFragment. A slot stays
     * null until bindModel sees its type, and each later bindModel for that type replaces it.
     */
    private WorkoutExerciseFragment exerciseFragment;
    private RestTimeFragment pauseFragment;
    private ResultFragment trainingFinishedFragment;
    private NextSetFragment setFinishedFragment;
    /**
     * Type whose fragment waits for this page's view (see showStateFragment).
     */
    private String pendingType;

    public RootFragment(MidaZoNewActivity i_activity) {
        activity = i_activity;
    }

    /**
     * Precondition: bindModel has created the fragment for this type. An unknown type adds
     * no replace, but the transaction is still committed.
     */
    private void showStateFragment(String currentObjectType) {
        // The first answer can come before the pager has laid this page out; its fragment is then
        // shown in onViewCreated.
        if (getView() == null) {
            pendingType = currentObjectType;
            return;
        }
        // Using the child manager keeps these screens owned by this page, so they go away with it.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        switch (currentObjectType) {
            case "EXERCISE": {
                transaction.replace(R.id.root_fl, exerciseFragment);
                break;
            }
            case "PAUSE":{
                transaction.replace(R.id.root_fl, pauseFragment);
                break;
            }
            case "EXERCISE_WITH_PREPARATION_TIME":{
                transaction.replace(R.id.root_fl, exerciseFragment);
                break;
            }
            case "TRAINING_FINISHED":{
                transaction.replace(R.id.root_fl, trainingFinishedFragment);
                break;
            }
            case "EXERCISE_SET_FINISHED":{
                transaction.replace(R.id.root_fl, setFinishedFragment);
                break;
            }
        }
        // Answers may arrive while the screen is stopped; the pages are not restored anyway.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Builds the child from this response, then shows it. For example, "PAUSE" creates a new
     * RestTimeFragment and replaces whatever child is in root_fl, while exerciseFragment keeps its
     * old instance for later timer calls. An unrecognised type creates nothing and commits an
     * empty transaction.
     */
    public void bindModel(MidaZoNewResponseModel response) {
        switch (response.getCurrentExercise().getType()) {
            case "EXERCISE":
            case "EXERCISE_WITH_PREPARATION_TIME": {
                exerciseFragment = new WorkoutExerciseFragment(activity, response, response.getCurrentExercise());
                break;
            }
            case "PAUSE":{
                pauseFragment = new RestTimeFragment(activity, response, response.getCurrentExercise());
                break;
            }
            case "TRAINING_FINISHED":{
                trainingFinishedFragment = new ResultFragment(activity, response, response.getCurrentExercise());
                break;
            }
            case "EXERCISE_SET_FINISHED":{
                setFinishedFragment = new NextSetFragment(activity, response, response.getCurrentExercise());
                break;
            }
        }
        showStateFragment(response.getCurrentExercise().getType());
    }

    /**
     * Acts only on exercise and pause types and ignores the rest. The matching fragment must
     * already exist from bindModel.
     */
    public void bindLatestModel(MidaZoNewResponseModel response) {
        switch (response.getCurrentExercise().getType()) {
            case "EXERCISE":
            case "EXERCISE_WITH_PREPARATION_TIME": {
                exerciseFragment.resumeExercise();
                break;
            }
            case "PAUSE":{
                pauseFragment.startRestTimer();
                break;
            }
        }
    }

    /**
     * The stopping counterpart of bindLatestModel: it cancels exercise timers or resets the pause
     * timer, and ignores other types. The matching fragment must already exist from bindModel.
     */
    public void bindDisplayedModel(MidaZoNewResponseModel response) {
        switch (response.getCurrentExercise().getType()) {
            case "EXERCISE":
            case "EXERCISE_WITH_PREPARATION_TIME": {
                exerciseFragment.cancelTimers();
                break;
            }
            case "PAUSE":{
                pauseFragment.resetTimer();
                break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_workout_mode_root, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (pendingType != null) {
            // Clearing the field before the replay means each stored type is shown at most once.
            // Because the view now exists, showStateFragment will not store it again.
            String type = pendingType;
            pendingType = null;
            showStateFragment(type);
        }
    }
}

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

/**
 * Holds one state fragment at a time in root_fl, chosen by the type string of the current
 * exercise.
 */
public class RootFragment extends BaseFragment {

    private RootBinding binding;

    private MidaZoNewActivity activity;
    private WorkoutExerciseFragment exerciseFragment;
    private RestTimeFragment pauseFragment;
    private ResultFragment trainingFinishedFragment;
    private NextSetFragment setFinishedFragment;

    public RootFragment(MidaZoNewActivity i_activity) {
        activity = i_activity;
    }

    /**
     * Precondition: setCurrentState has created the fragment for this type. An unknown type adds
     * no replace, but the transaction is still finished with commit().
     */
    private void showStateFragment(String currentObjectType) {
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
            // The preparation-time variant reuses the same exercise fragment.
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
        transaction.commit();
    }

    /**
     * Builds a new fragment for the current type on every call, so no state from the previous step
     * carries over, and then shows it.
     */
    public void setCurrentState(MidaZoNewResponseModel response) {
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
     * already exist from setCurrentState.
     */
    public void resumeCurrentState(MidaZoNewResponseModel response) {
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
     * For exercises this cancels the timers, and for pauses it resets the rest timer. Other types
     * are ignored.
     */
    public void startCurrentState(MidaZoNewResponseModel response) {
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
}

package app.midazo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.leanondigital.bgainzlifestyle.R;

import app.binding.FrameBaseBinding;

import ui.base.BaseFragment;

import us.obvetra.app.midaZoNew.api.models.response.MidaZoNewExerciseModel;
import us.obvetra.app.midaZoNew.api.models.response.MidaZoNewResponseModel;

/**
 * A side page of the workout mode pager: a still preview of the previous ("PREVIOUS") or the next
 * ("NEXT") step, drawn by the WorkoutFake* fragment that matches the step's type. Empty while
 * hidden (no step on that side).
 */
public class WorkoutSideCardFragment extends BaseFragment {

    public static final String PREVIOUS = "PREVIOUS";
    public static final String NEXT = "NEXT";

    private FrameBaseBinding binding;

    /**
     * The container of the preview, the page's root. Kept for the fragment's life, so the preview
     * finds it again when the pager rebuilds the page's view.
     */
    private final int containerId = View.generateViewId();

    private MidaZoNewResponseModel model;
    private String side;

    /**
     * Shows the step on the given side of the model's current step. Before the page has a view,
     * the step is kept and shown once it has one.
     */
    public void showCard(MidaZoNewResponseModel model, String side) {
        this.model = model;
        this.side = side;
        if (binding != null && isAdded()) {
            showPreview();
        }
    }

    public void hideCard() {
        model = null;
        side = null;
        if (binding != null && isAdded()) {
            removePreview();
        }
    }

    private void showPreview() {
        MidaZoNewExerciseModel step = PREVIOUS.equals(side) ? model.getPreviousExercise() : model.getNextExercise();
        if (step == null) {
            removePreview();
            return;
        }
        Fragment preview;
        switch (step.getType() == null ? "" : step.getType()) {
            case "PAUSE":
                preview = new WorkoutFakeRestFragment(step);
                break;
            case "EXERCISE_SET_FINISHED":
                preview = new WorkoutFakeNextSetFragment(model, step);
                break;
            case "TRAINING_FINISHED":
                preview = new WorkoutFakeResultFragment(model, step);
                break;
            default:
                // EXERCISE and EXERCISE_WITH_PREPARATION_TIME
                preview = new WorkoutFakeExerciseFragment(model, step);
                break;
        }
        // The answers that bring new steps may arrive while the screen is stopped; a preview holds
        // no state worth saving.
        getChildFragmentManager().beginTransaction()
                .replace(containerId, preview)
                .commitAllowingStateLoss();
    }

    private void removePreview() {
        Fragment preview = getChildFragmentManager().findFragmentById(containerId);
        if (preview != null) {
            getChildFragmentManager().beginTransaction()
                    .remove(preview)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_workout_mode_next_fake, container, false);
        binding.getRoot().setId(containerId);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (model != null) {
            showPreview();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}

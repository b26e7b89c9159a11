/*
 * Collects feedback after a workout in stages and sends it through the injected repository.
 * Choosing a difficulty shows the like section. Choosing a like answer sets the score, activates
 * submit, and shows the rating and comment sections. Submit builds a single-workout or a program
 * post model, chosen by the result bundle's type, and sends it. The repository replies through
 * onFeedbackReceived or showError, and a successful reply moves on to ProgressImageFragment, as
 * Skip does. Selection lives in two groups of three boolean flags plus the difficulty, score and
 * rating integers, and updateOptionStates redraws all six options from those flags.
 */
package app.workout;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.leanondigital.bgainzlifestyle.R;

import javax.inject.Inject;

import app.binding.WorkoutFeedbackBinding;
import app.di.module.WorkoutModule;
import app.workout.exercise.ProgressImageFragment;
import ui.base.BaseFragment;

import androidx.transition.TransitionInflater;
import utils.ResourceUtils;
import viewutils.EditTextUtils;
import components.WorkoutFeedbackComponent;
import modules.ActivityModule;
import workout.WorkoutLocalSource;
import workout.WorkoutRepository;

import us.obvetra.app.midaZo.api.models.WorkoutResultBundleModel;
import us.obvetra.app.midaZo.api.models.postModels.WorkoutProgramFeedbackPostModel;
import us.obvetra.app.midaZo.api.models.postModels.WorkoutSingleFeedbackPostModel;
import us.obvetra.app.midaZo.api.models.response.feedback.WorkoutFeedbackModel;
import us.obvetra.app.midaZo.ui.activities.MidaZoActivity;

public class WorkoutFeedbackFragment extends BaseFragment implements WorkoutLocalSource {
    @Inject
    WorkoutRepository presenter;

    private WorkoutFeedbackBinding binding;
    private WorkoutResultBundleModel resultModel;
    /**
     * Within each group of three, the select methods set exactly one flag true and clear the other
     * two.
     */
    private boolean easySelected, perfectSelected, hardSelected;
    private boolean noSelected, okSelected, yesSelected;
    // 0 means nothing has been chosen yet
    private int score;
    /**
     * Holds the tapped star number, 1 to 5. It stays 0 until a star is tapped, and it is sent as
     * is.
     */
    private int rating;
    /**
     * Set to 1 for easy, 2 for perfect or 3 for hard. submitFeedback checks only score, not this
     * value.
     */
    private int difficulty;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_workout_feedback, container, false);

        WorkoutFeedbackComponent.builder().activityModule(new ActivityModule(requireActivity()))
                                    .workoutModule(new WorkoutModule(this))
                                    .build()
                                    .inject(this);

        // The enter transition is set while the view is created, before the arguments are read.
        setupTransition();
        loadArguments();

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the repository when the fragment itself is destroyed.
        presenter.detachView();
    }

    private void loadArguments() {
        Bundle args = getArguments();
        if (args != null) {
            resultModel = args.getParcelable("workoutResultBundleModel");
            // The views are wired only when arguments exist, and the screen leaves when they are
            // missing.
            setupViews();
        } else {
            popBackStack();
        }
    }

    private void setupViews() {
        // Clears all six flags. The score, rating and difficulty integers are not reset here.
        easySelected = false;
        yesSelected = false;
        noSelected = false;
        hardSelected = false;
        okSelected = false;
        perfectSelected = false;

        binding.easyLayout.setOnClickListener(this::onEasyClicked);
        binding.hardLayout.setOnClickListener(this::onHardClicked);
        binding.noLayout.setOnClickListener(this::onNoClicked);
        binding.okLayout.setOnClickListener(this::onOkClicked);
        binding.yesLayout.setOnClickListener(this::onYesClicked);
        binding.perfectLayout.setOnClickListener(this::onPerfectClicked);

        binding.commentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over the translated maximum, e.g. 12 typed characters
                // shows "12/" followed by that maximum.
                binding.commentCounterText.setText(String.format("%s/%s",
                        s.length(), translateModel.getmWorkoutFeedbackCommentMaxChars()));
            }
        });

        // The hint is hidden while the field has focus and restored when focus leaves.
        binding.commentInput.setOnFocusChangeListener(this::onCommentFocusChanged);
        EditTextUtils.configure(binding.commentInput);
        binding.commentInput.setHint(translateModel.getmWorkoutFeedbackCommentHint());
        binding.skipButton.setOnClickListener(this::onSkipClicked);
        binding.difficultyTitleText.setText(translateModel.getmWorkoutFeedbackHardTitle());
        binding.likeTitleText.setText(translateModel.getmWorkoutFeedbackLikeTitle());
        binding.rateTitleText.setText(translateModel.getmWorkoutFeedbackRateTitle());
        binding.easyText.setText(translateModel.getmWorkoutFeedbackHardOption1());
        binding.perfectText.setText(translateModel.getmWorkoutFeedbackHardOption2());
        binding.hardText.setText(translateModel.getmWorkoutFeedbackHardOption3());
        binding.noText.setText(translateModel.getmWorkoutFeedbackLikeOption1());
        binding.okText.setText(translateModel.getmWorkoutFeedbackLikeOption2());
        binding.yesText.setText(translateModel.getmWorkoutFeedbackLikeOption3());
        // Starts at zero characters, matching the empty input.
        binding.commentCounterText.setText(String.format("0/%s", translateModel.getmWorkoutFeedbackCommentMaxChars()));
        binding.submitButton.setText(translateModel.getmWorkoutFeedbackSubmit());
        // Submit starts inactive, and only setScore activates it.
        binding.submitButton.buttonBinding.setActive(false);
        binding.submitButton.setOnClickListener(this::onSubmitFeedbackClicked);
        // The first draw uses the current rating, so with 0 every star is inactive.
        renderRatingStars();
    }

    private void renderRatingStars() {
        // Each call rebuilds the row from scratch, so clearing first keeps the stars from piling
        // up on every tap.
        binding.starsLayout.removeAllViews();

        // i runs from 1 to 5 inclusive, giving five stars.
        for (int i = 1; i < 6; i++) {
            ImageView imageView = new ImageView(requireContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(5, 0, 5, 0);
            imageView.setLayoutParams(params);

            // Star i is active when the rating reaches it. For rating 3, stars 1 to 3 are active
            // and stars 4 and 5 inactive.
            int drawableRes = rating > 0 && rating >= i ? R.drawable.ic_star_active :
                    R.drawable.ic_star_inactive;
            imageView.setImageDrawable(ResourceUtils.getDrawable(requireContext(), drawableRes));
            // The tag stores the star's number, which onRatingSelected reads back as the new
            // rating.
            imageView.setTag(i);
            imageView.setOnClickListener(this::onRatingSelected);
            binding.starsLayout.addView(imageView);
        }
    }

    private void onCommentFocusChanged(View view, boolean hasFocus) {
        binding.commentInput.setHint(hasFocus ? "" : translateModel.getmWorkoutFeedbackCommentHint());
    }

    private void onRatingSelected(View view) {
        onStarSelected(view.getTag());
    }

    private void onStarSelected(Object value) {
        // The tag was set as an int and comes back boxed, so this cast unboxes it. The whole row
        // is then redrawn.
        rating = (int) value;
        renderRatingStars();
    }

    private void onEasyClicked(View view) {
        selectEasy();
    }

    private void onHardClicked(View view) {
        selectHard();
    }

    private void onNoClicked(View view) {
        selectNo();
    }

    private void onOkClicked(View view) {
        selectOk();
    }

    private void onYesClicked(View view) {
        selectYes();
    }

    private void onPerfectClicked(View view) {
        selectPerfect();
    }

    private void onSkipClicked(View view) {
        navigateToHome();
    }

    private void onSubmitFeedbackClicked(View view) {
       submitFeedback();
    }

    /**
     * Difficulty group: easy clears perfect and hard and stores 1.
     */
    private void selectEasy() {
        easySelected = true;
        perfectSelected = false;
        hardSelected = false;
        setDifficulty(1);
    }

    private void selectPerfect() {
        easySelected = false;
        perfectSelected = true;
        hardSelected = false;
        setDifficulty(2);
    }

    private void selectHard() {
        easySelected = false;
        perfectSelected = false;
        hardSelected = true;
        setDifficulty(3);
    }

    /**
     * Like group: yes stores score 3, ok stores 2 and no stores 1.
     */
    private void selectYes() {
        noSelected = false;
        okSelected = false;
        yesSelected = true;
        setScore(3);
    }

    private void selectOk() {
        noSelected = false;
        okSelected = true;
        yesSelected = false;
        setScore(2);
    }

    private void selectNo() {
        noSelected = true;
        okSelected = false;
        yesSelected = false;
        setScore(1);
    }

    private void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
        // Styles are refreshed before the like section appears, and that section is shown on every
        // difficulty choice.
        updateOptionStates();
        binding.likeLayout.setVisibility(View.VISIBLE);
    }

    private void setScore(int score) {
        this.score = score;
        // This is the only place that activates submit, so submitting needs a like answer.
        binding.submitButton.buttonBinding.setActive(true);
        updateOptionStates();
        binding.rateLayout.setVisibility(View.VISIBLE);
        binding.commentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Redraws both groups on every call, whichever group changed, so the display always matches
     * all six flags.
     */
    private void updateOptionStates() {
        setOptionTextStyle(binding.easyText, easySelected);
        setOptionTextStyle(binding.perfectText, perfectSelected);
        setOptionTextStyle(binding.hardText, hardSelected);
        setOptionTextStyle(binding.noText, noSelected);
        setOptionTextStyle(binding.okText, okSelected);
        setOptionTextStyle(binding.yesText, yesSelected);

        setOptionIcon(binding.easyIcon,
                ResourceUtils.getDrawable(requireContext(), R.drawable.ic_easy_active),
                ResourceUtils.getDrawable(requireContext(), R.drawable.ic_easy), easySelected);
        setOptionIcon(binding.perfectIcon,
                ResourceUtils.getDrawable(requireContext(), R.drawable.ic_perfect_active),
                ResourceUtils.getDrawable(requireContext(), R.drawable.ic_perfect), perfectSelected);
        setOptionIcon(binding.hardIcon,
                ResourceUtils.getDrawable(requireContext(), R.drawable.ic_hard_active),
                ResourceUtils.getDrawable(requireContext(), R.drawable.ic_hard), hardSelected);
        setOptionIcon(binding.noIcon,
                ResourceUtils.getDrawable(requireContext(), R.drawable.ic_no_active),
                ResourceUtils.getDrawable(requireContext(), R.drawable.ic_no), noSelected);
        setOptionIcon(binding.okIcon,
                ResourceUtils.getDrawable(requireContext(), R.drawable.ic_ok_active),
                ResourceUtils.getDrawable(requireContext(), R.drawable.ic_ok), okSelected);
        setOptionIcon(binding.yesIcon,
                ResourceUtils.getDrawable(requireContext(), R.drawable.ic_yes_active),
                ResourceUtils.getDrawable(requireContext(), R.drawable.ic_yes), yesSelected);
    }

    private void setOptionTextStyle(TextView textView, boolean selected) {
        textView.setTextAppearance(selected ? requireContext() : requireContext(),
                selected ? R.style.H5 : R.style.Paragraph);
    }

    private void setOptionIcon(ImageView imageView, Drawable drawable, Drawable drawable2, boolean selected) {
        // The first drawable is the active one, used when selected, and the second is used
        // otherwise.
        imageView.setImageDrawable(selected ? drawable : drawable2);
    }

    private void submitFeedback() {
        // A score of 0 means no like answer was chosen, so the call does nothing.
        if (score > 0) {
            ResourceUtils.hideKeyboard(binding.getRoot());

            // Each type sets loading before sending. Any other type string sends nothing and
            // leaves loading off.
            switch (resultModel.getMidaZoType()) {
                case "activatedWorkout":
                    binding.setLoading(true);
                    WorkoutSingleFeedbackPostModel singleFeedbackPostModel = new WorkoutSingleFeedbackPostModel();
                    singleFeedbackPostModel.setId(resultModel.getWorkoutId());
                    singleFeedbackPostModel.setDifficulty(difficulty);
                    singleFeedbackPostModel.setScore(score);
                    singleFeedbackPostModel.setRating(rating);
                    singleFeedbackPostModel.setDescription(String.valueOf(binding.commentInput.getText()));
                    presenter.sendWorkoutFeedback(singleFeedbackPostModel);
                    break;

                case "activatedProgram":
                    binding.setLoading(true);
                    WorkoutProgramFeedbackPostModel programPostModel = new WorkoutProgramFeedbackPostModel();
                    programPostModel.setId(resultModel.getProgramId());
                    // The round item UID comes from the exercise model when one is present, and
                    // from the bundle's own exercise UID otherwise.
                    programPostModel.setRoundItemUid(resultModel.getExerciseModel() != null ?
                            resultModel.getExerciseModel().getUID() : resultModel.getExerciseUID());
                    programPostModel.setDifficulty(difficulty);
                    programPostModel.setScore(score);
                    programPostModel.setRating(rating);
                    // The comment is sent as typed, so an empty field sends an empty string.
                    programPostModel.setDescription(String.valueOf(binding.commentInput.getText()));
                    presenter.sendProgramFeedback(programPostModel);
                    break;
            }
        }
    }

    private void onFeedbackSubmitted() {
        binding.setLoading(false);
        navigateToHome();
    }

    @Override
    public void onFeedbackReceived(WorkoutFeedbackModel workoutFeedbackModel) {
        // A reply that arrives after the fragment is no longer added is dropped, since
        // requireActivity would throw.
        if (isAdded()) {
            requireActivity().runOnUiThread(() -> onFeedbackSubmitted());
        }
    }

    @Override
    public void showError(String message) {
        binding.setLoading(false);
        showToast(message);
    }

    private void navigateToHome() {
        // The keyboard is hidden first because both Skip and a successful submit arrive here.
        ResourceUtils.hideKeyboard(binding.getRoot());
        Fragment fragment = new ProgressImageFragment();
        // The target container depends on the host. Inside MidaZoActivity it is the workout
        // mode container, otherwise the general frame container.
        int container = requireActivity() instanceof MidaZoActivity ? R.id.workout_mode_container_fl
                : R.id.frame_layout_container;

        replaceFragment(fragment, null, container);
    }

    private void setupTransition() {
        // Sets the slide_right transition as this fragment's enter transition.
        setEnterTransition(TransitionInflater.from(requireContext()).inflateTransition(R.transition.slide_right));
    }
}

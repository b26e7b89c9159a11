/*
 * Shows an exercise in a bottom-sheet-styled dialog: image, optional looping video, description,
 * guide steps, muscle-group chips and a premium lock card. onCreateView injects the presenter,
 * inflates the layout and reads the parcelled bundle model. Its source string either binds a
 * passed model directly or asks the presenter to load one, and the presenter answers through
 * showDetails or showError. bindDetails is the single rendering path and runs again after a
 * successful upgrade clears the lock. Fullscreen mode hides the header and info sections and
 * remembers the player height so the collapse can restore it.
 */
package app.exercise;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;

import com.leanondigital.bgainzlifestyle.R;

import javax.inject.Inject;

import app.component.DaggerExerciseDetailsComponent;

import app.exercisedetails.ExerciseDetailsPresenter;
import app.exercisedetails.ExerciseDetailsView;

import app.module.ExerciseDetailsModule;

import widget.ChipView;
import utils.ToastUtils;

import utils.ResourceUtils;

import app.dialog.VideoDialogFragment;

import us.obvetra.app.core.ui.dialogs.exerciseDetails.ExerciseDetailsBundleModel;
import us.obvetra.app.exercise.api.models.response.ExerciseDetailsModel;
import us.obvetra.app.exercise.api.models.response.ExerciseMuscleGroupData;
import us.obvetra.app.upgrade.ui.activities.UpgradeActivity;

import modules.ActivityModule;
import app.binding.ExerciseDetailsDialogBinding;

/**
 * Dialog used to display details about an exercise.
 */
public class ExerciseDetailsDialog extends VideoDialogFragment implements ExerciseDetailsView {

    private ExerciseDetailsDialogBinding binding;
    private ExerciseDetailsModel exerciseDetails;
    private ExerciseDetailsBundleModel bundleModel;
    private DismissListener dismissListener;
    /**
     * Player height captured just before entering fullscreen, then handed to exitFullscreen so the
     * sheet returns to its earlier size.
     */
    private int sheetHeight;

    /**
     * Registered during field initialization because registerForActivityResult has to be called
     * before the fragment is created. Results arrive in onUpgradeResult.
     */
    private final ActivityResultLauncher<Intent> upgradeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onUpgradeResult);

    public ExerciseDetailsDialog() {

    }

    private void expandToFullscreen() {
        // Read before enterFullscreen changes the layout, otherwise the stored height would be the
        // fullscreen one.
        sheetHeight = binding.playerView.getHeight();
        super.enterFullscreen();
        binding.headerLayout.setVisibility(View.GONE);
        binding.infoLayout.setVisibility(View.GONE);
        // Rounded-corner clipping is switched off in fullscreen and switched back on in
        // collapseFromFullscreen.
        binding.playerView.setClipToOutline(false);
        binding.getRoot().setBackgroundColor(ResourceUtils.getColor(requireContext(), R.color.background_color));
    }

    private void collapseFromFullscreen() {
        super.exitFullscreen(sheetHeight);
        binding.headerLayout.setVisibility(View.VISIBLE);
        binding.infoLayout.setVisibility(View.VISIBLE);
        binding.playerView.setClipToOutline(true);
        binding.getRoot().setBackgroundColor(ResourceUtils.getColor(requireContext(), R.color.dialog_background_color));
    }

    /**
     * Three of the four sources call the presenter, so injection in onCreateView must come before
     * this. A source matching none of the cases leaves the views unbound.
     */
    private void handleArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            bundleModel = arguments.getParcelable("exerciseDetailsBundleModel");
            switch (bundleModel.getSource()) {
                case "passedModel": {
                    exerciseDetails = bundleModel.getExerciseDetails();
                    bindDetails();
                } break;

                case "singleWorkout": {
                    presenter.loadFromSingleWorkout(bundleModel.getExercise());
                } break;

                case "activatedWorkout": {
                    presenter.loadFromActivatedWorkout(bundleModel.getActivatedWorkoutId(), bundleModel.getExerciseId());
                } break;

                case "activatedProgram": {
                    presenter.loadFromActivatedProgram(bundleModel.getActivatedProgramId(), bundleModel.getExerciseId());
                } break;
            }
        } else {
            this.dismiss();
        }
    }

    /**
     * Only RESULT_OK unlocks the exercise. Clearing the lock flag before rebinding makes
     * bindDetails take its unlocked branch instead of showing the card again.
     */
    private void onUpgradeResult(ActivityResult activityResult) {
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            binding.premiumCard.getRoot().setVisibility(View.GONE);
            bundleModel.setLocked(false);
            bindDetails();
        }
    }

    /**
     * Runs on the UI thread through showDetails, and stores the model before binding because
     * bindDetails reads the field.
     */
    private void applyDetails(ExerciseDetailsModel details) {
        exerciseDetails = details;
        bindDetails();
    }

    private void onFullscreenToggle(ImageView fullscreenIcon, View view) {
        if (!isFullscreen) {
            expandToFullscreen();
        } else {
            collapseFromFullscreen();
        }
        // The icon is chosen after the toggle, so it reflects isFullscreen as the superclass
        // methods left it: entering fullscreen shows the exit icon, and leaving it shows the enter
        // icon.
        int resourceId = isFullscreen ? R.drawable.exo_controls_fullscreen_exit : R.drawable.exo_controls_fullscreen_enter;
        fullscreenIcon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(requireContext(), resourceId));
    }


    /**
     * Reachable only through the play button, which setupVideo makes visible. It starts playback
     * and swaps the still image for the player.
     */
    private void showVideo(View view) {
        resumePlayer();
        binding.playerView.setVisibility(View.VISIBLE);
        binding.exerciseImage.setVisibility(View.GONE);
        binding.playButton.setVisibility(View.GONE);
    }

    private void openUpgrade(View v) {
        upgradeLauncher.launch(new Intent(requireActivity(), UpgradeActivity.class));
    }

    /**
     * Both views share one provider, so the image and the video get identical rounded corners. The
     * radius is read on every outline request.
     */
    private void applyOutline() {
        ViewOutlineProvider viewOutlineProvider = new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                float dialogRadius = getResources().getDimensionPixelSize(R.dimen.base_dialog_radius);
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), dialogRadius);
            }
        };

        binding.playerView.setOutlineProvider(viewOutlineProvider);
        binding.playerView.setClipToOutline(true);
        binding.exerciseImage.setOutlineProvider(viewOutlineProvider);
        binding.exerciseImage.setClipToOutline(true);
    }

    private void bindDetails() {
        // A null or empty video URL means image only: no player is created and this method never shows
        // the play button.
        if (exerciseDetails.getVideoUrl() != null && !exerciseDetails.getVideoUrl().equals("")) {
            setupVideo();
        }
        com.bumptech.glide.Glide
                .with(requireContext())
                .load(exerciseDetails.getImageUrl())
                .placeholder(R.drawable.ic_logo)
                .centerCrop()
                .into(binding.exerciseImage);

        // Hands the model to the layout's data-binding expressions. The views set by hand below
        // cover what those expressions do not.
        binding.setExerciseDetails(exerciseDetails);
        binding.descriptionLabel.setText(translateModel.getmExerciseDetailsDialogDescription());

        // An empty guide list hides the whole guide section, label included.
        if (exerciseDetails.getGuideList().isEmpty()) {
            binding.guideContainer.setVisibility(View.GONE);
        } else {
            binding.guideContainer.setVisibility(View.VISIBLE);
            binding.guideLabel.setText(translateModel.getmExerciseDetailsDialogGuide());
            binding.guideList.setData(exerciseDetails.getGuideList());
        }

        // An empty muscle-group list leaves the chip group's visibility as it was.
        if (exerciseDetails.getMuscleGroupList().size() > 0) {
            binding.muscleGroupChips.setVisibility(View.VISIBLE);
            // Cleared first: a rebind after an upgrade would otherwise add every chip again.
            binding.muscleGroupChips.removeAllViews();
            for (ExerciseMuscleGroupData muscleGroup : exerciseDetails.getMuscleGroupList()) {
                ChipView chipView = new ChipView(requireContext());
                chipView.setChipName(muscleGroup.getName());
                binding.muscleGroupChips.addView(chipView);
            }
        }

        // The lock comes from the bundle model, not from the loaded details, so it applies the
        // same way whichever source produced the exercise.
        if (bundleModel.isLocked()) {
            bindPremiumCard();
        } else {
            binding.premiumCard.getRoot().setVisibility(View.GONE);
        }

        applyOutline();
    }

    private void setupVideo() {
        ImageView fullscreenIcon = binding.playerView.findViewById(R.id.exo_fullscreen_icon);
        // The player has to be created before it is attached to the view and before a URL is
        // played on it.
        initializePlayer();
        setViews(binding.playerView, fullscreenIcon);
        binding.playerView.setPlayer(player);
        // fit
        binding.playerView.setResizeMode(0);
        playUrl(exerciseDetails.getVideoUrl());
        player.setRepeatMode(2);
        // The icon is passed into the handler so the toggle can swap its drawable after changing
        // mode.
        fullscreenIcon.setOnClickListener(view -> onFullscreenToggle(fullscreenIcon, view));
        binding.playButton.setVisibility(View.VISIBLE);
        binding.playButton.setOnClickListener(this::showVideo);
    }

    private void bindPremiumCard() {
        binding.premiumCard.premiumTitle.setText(translateModel.getmNutritionDetailsFragmentPremiumTitle());
        binding.premiumCard.premiumDescription.setText(translateModel.getmNutritionDetailsFragmentPremiumDescription());

        binding.premiumCard.premiumButton.buttonBinding.setActive(true);
        binding.premiumCard.premiumButton.setText(translateModel.getmNutritionDetailsFragmentPremiumSubmit());
        // The button starts the upgrade activity, and its result comes back to onUpgradeResult.
        binding.premiumCard.premiumButton.setOnClickListener(this::openUpgrade);

        binding.premiumCard.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * Package-private so the generated injector and ExerciseDetailsPresenterBinder can assign it.
     */
    @Inject
    ExerciseDetailsPresenter presenter;

    @Override
    public void showDetails(ExerciseDetailsModel details) {
        // Posting to the main thread keeps view updates there, whichever thread the presenter
        // calls from.
        requireActivity().runOnUiThread(() -> applyDetails(details));
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void showError(String msg) {
        // Any load error ends the dialog after the toast.
        ToastUtils.show(msg);
        this.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because a DialogFragment's style must be chosen before its dialog is
        // built.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inject dependencies
        DaggerExerciseDetailsComponent.builder()
                .activityModule(new ActivityModule(requireActivity()))
                .exerciseDetailsModule(new ExerciseDetailsModule(this))
                .build()
                .inject(this);

        // The binding must exist before handleArguments, since the passedModel branch binds views
        // immediately.
        binding = DataBindingUtil.inflate(inflater, R.layout.exercise_details_dialog, container, false);
        handleArguments();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
        // Called from onDestroy rather than a dismiss callback, so the listener runs whenever the
        // fragment is destroyed.
        if (dismissListener != null) {
            dismissListener.onDismissed();
        }
    }

    /**
     * Callback interface to handle dismissal of the dialog.
     */
    public interface DismissListener {
        void onDismissed();
    }
}

/*
 * Shows one nutrition plan, picked by the integer nutritionId in the fragment arguments, and lets
 * the user activate it, open the upgrade screen or play its video. onCreateView injects the
 * presenter, inflates the binding and asks the presenter to load the plan, which comes back
 * through the NutritionDetailsView callbacks. The stored NutritionModel drives every binding step.
 * Its canActivate string sets both the button state and what a tap does. A RESULT_OK from the
 * upgrade screen reloads the same plan.
 */
package app.nutrition.details;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.Player;
import com.leanondigital.bgainzlifestyle.R;

import modules.ActivityModule;

import adapters.ExpectedResultsAdapter;
import adapters.ScheduleAdapter;

import ui.base.BasePlayerFragment;

import components.AppComponent;

import app.binding.FragmentNutritionDetailsBinding;

import app.plan.dialog.ChangePlanDialog;

import fragmentmodules.FragmentModule;

import presenters.NutritionDetailsPresenter;
import presenters.NutritionDetailsView;

import us.obvetra.app.core.ui.customs.toolbar.CustomToolbar;
import us.obvetra.app.nutrition.api.models.response.NutritionModel;
import us.obvetra.app.nutrition.ui.activities.NutritionDetailsActivity;
import us.obvetra.app.upgrade.ui.activities.UpgradeActivity;

public class NutritionDetailsFragment extends BasePlayerFragment implements NutritionDetailsView {

    /**
     * Set by the one-argument constructor, or looked up in onNutritionSelected when the fragment
     * was built without one.
     */
    private NutritionDetailsActivity activity;

    /**
     * Package-private so NutritionDetailsFragmentMembersInjector can assign it; it is null until
     * the inject call in onCreateView.
     */
    NutritionDetailsPresenter presenter;
    private ExpectedResultsAdapter expectedResultsAdapter;
    private ScheduleAdapter scheduleAdapter;
    private FragmentNutritionDetailsBinding binding;
    /**
     * Kept so onUpgradeResult can reload the same plan.
     */
    private int nutritionId;
    /**
     * Null until showNutrition runs; handleCanActivate, setupSchedule and activateNutrition read
     * it unchecked, so they need a loaded plan.
     */
    private NutritionModel nutrition;
    /**
     * Registered as a field initializer because the activity-result API requires registration
     * before the fragment is created.
     */
    private final ActivityResultLauncher<Intent> upgradeLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onUpgradeResult);

    /**
     * The no-argument constructor lets Android recreate the fragment; activity then stays null
     * until onNutritionSelected fills it.
     */
    public NutritionDetailsFragment() {

    }

    public NutritionDetailsFragment(NutritionDetailsActivity activity) {
        this.activity = activity;
    }
    /**
     * Maps canActivate to an action: activate at once, show a ChangePlanDialog that receives this
     * fragment, or show a toast. Any other value, including can_not_activate, does nothing.
     */
    private void handleCanActivate() {
        switch (nutrition.getCanActivate()) {
            case "can_activate":
                activateNutrition();
                break;
            case "can_activate_with_automatic_deactivation":
                new ChangePlanDialog(this).show(
                        requireActivity().getSupportFragmentManager(),
                        ChangePlanDialog.class.getSimpleName());
                break;
            case "can_not_activate_without_deactivation":
                showToast(strings.getmProgramDetailsCanNotActivate());
                break;
        }
    }

    /**
     * Passes the id under the key nutritionId and replaces the content of
     * nutrition_details_container_fl with a NutritionFragment.
     */
    private void showNutritionFragment(int nutritionId) {
        Fragment fragment = new NutritionFragment(activity);
        Bundle bundle = new Bundle();
        bundle.putInt("nutritionId", nutritionId);
        fragment.setArguments(bundle);
        replaceFragment(fragment, null, R.id.nutrition_details_container_fl);
    }

    /**
     * Hides every surrounding block, including the activate button and the toolbar, before
     * entering fullscreen and resizing the video layout.
     */
    private void hideVideoViews() {
        binding.headerContainer.setVisibility(View.GONE);
        binding.infoContainer.setVisibility(View.GONE);
        binding.contentContainer.setVisibility(View.GONE);
        binding.activateButton.setVisibility(View.GONE);
        binding.toolbarLayout.setVisibility(View.GONE);
        enterFullscreen();
        resizeLayout(binding.videoLayout);
    }

    /**
     * Restores the video to program_details_video_size. The activate button returns only for a
     * loaded plan that is not yet activated, matching bindNutritionDetails.
     */
    private void showVideoViews() {
        exitFullscreen(getResources().getDimension(R.dimen.program_details_video_size));
        applyLayoutSize(binding.videoLayout, (int) getResources().getDimension(R.dimen.program_details_video_size), getResources().getDimensionPixelSize(R.dimen.auth_horizontal_margin));
        binding.headerContainer.setVisibility(View.VISIBLE);
        binding.infoContainer.setVisibility(View.VISIBLE);
        binding.contentContainer.setVisibility(View.VISIBLE);
        binding.activateButton.setVisibility(nutrition != null && !nutrition.isActivated() ? View.VISIBLE : View.GONE);
        binding.toolbarLayout.setVisibility(View.VISIBLE);
    }

    private void loadNutritionFromArguments() {
        Bundle bundle = getArguments();
        // getInt yields 0 for a missing key, so a missing bundle or a zero id closes the screen
        // before anything is loaded.
        if (bundle == null || bundle.getInt("nutritionId") == 0) {
            goBack();
            return;
        }
        setupToolbar();
        binding.setIsLoading(true);
        nutritionId = bundle.getInt("nutritionId");
        presenter.loadNutrition(nutritionId);
    }

    private void onUpgradeResult(ActivityResult result) {
        // Only RESULT_OK reloads; a cancelled upgrade leaves the screen unchanged.
        if (result.getResultCode() == Activity.RESULT_OK) {
            binding.setIsLoading(true);
            presenter.loadNutrition(nutritionId);
        }
    }

    /**
     * Clears both indicators set for activation: the button's loading state and the overlay that
     * activateNutrition shows.
     */
    private void hideActivationOverlay() {
        binding.activateButton.binding.setIsLoading(false);
        binding.activationProgress.getRoot().setVisibility(View.GONE);
    }

    private void onNutritionSelected(int nutritionId) {
        // Looks up the host only when none was passed in. finishWithResult is called only when the
        // host is a NutritionDetailsActivity, yet the NutritionFragment is shown either way.
        if (activity == null && requireActivity() instanceof NutritionDetailsActivity) {
            activity = (NutritionDetailsActivity) requireActivity();
        }
        if (activity != null) {
            activity.finishWithResult();
        }
        showNutritionFragment(nutritionId);
    }

    /**
     * Stored before binding because every bind step reads the field, not the parameter.
     */
    private void showNutrition(NutritionModel nutrition) {
        this.nutrition = nutrition;
        bindNutritionDetails();
        binding.setIsLoading(false);
    }

    private void onActivateButtonClick(View view) {
        handleCanActivate();
    }

    /**
     * The base class's fullscreen flag picks the direction, so the one icon toggles both ways.
     */
    private void onVideoClick(View view) {
        if (!fullscreen) {
            hideVideoViews();
        } else {
            showVideoViews();
        }
    }

    private void onUpgradeClick(View view) {
        upgradeLauncher.launch(new Intent(requireActivity(), UpgradeActivity.class));
    }

    private void setupSchedule() {
        binding.scheduleTitle.setText(strings.getmNutritionDetailsFragmentSchedule());
        scheduleAdapter = new ScheduleAdapter();
        scheduleAdapter.setItems(nutrition.getScheduleModels());
        binding.scheduleRecycler.setAdapter(scheduleAdapter);
    }

    private void onBackClick(View v) {
        goBack();
    }

    private void bindNutritionDetails() {
        // Hidden first so a prompt from an earlier bind does not linger; the switch below may show
        // it again.
        binding.premiumLayout.getRoot().setVisibility(View.GONE);
        Glide.with(requireContext()).load(nutrition.getImageUrl()).centerCrop().into(binding.nutritionImage);
        binding.nameText.setText(nutrition.getName());
        binding.detailsTitle.setText(strings.getmNutritionDetailsFragmentDetails());
        // Example: length 8 and 4 meals per day give 8, the weeks label, " / 4 " and the meals
        // label. With 0 meals the slash part is left out.
        String meals = nutrition.getMealsPerDay() == 0 ? "" : " / " + nutrition.getMealsPerDay() + " " + strings.getmNutritionDetailsFragmentCalendarMeals();
        binding.durationText.setText(String.format("%s %s%s", nutrition.getProgramLength(), strings.getmCommonWeeks(), meals));
        binding.dietText.setText(nutrition.getDiet());
        // Diet and goal rows show only when their text is neither null nor empty.
        binding.dietLayout.setVisibility((nutrition.getDiet() != null && !nutrition.getDiet().isEmpty()) ? View.VISIBLE : View.GONE);
        binding.goalText.setText(nutrition.getGoal());
        binding.goalLayout.setVisibility((nutrition.getGoal() != null && !nutrition.getGoal().isEmpty()) ? View.VISIBLE : View.GONE);
        if (nutrition != null && !nutrition.getVideoUrl().isEmpty()) {
            setupVideo(nutrition.getVideoUrl());
        } else {
            binding.videoLayout.setVisibility(View.GONE);
        }
        bindDescription();
        setupExpectedResults();
        // bindNutritionDetails runs on the UI thread via showNutrition, so runOnUiThread here runs
        // setupSchedule at once rather than posting it.
        setupScheduleOnUiThread();
        if (!nutrition.isActivated()) {
            binding.activateButton.setText(strings.getmNutritionDetailsFragmentSubmitActivate());
            binding.activateButton.setOnClickListener(this::onActivateButtonClick);
            binding.activateButton.setVisibility(View.VISIBLE);
        } else {
            binding.activateButton.setVisibility(View.GONE);

        }
        // "can_not_activate" shows the premium prompt only for a plan that is not yet activated.
        // "can_not_activate_without_deactivation" leaves the button disabled. Every other value
        // enables the button; whether it shows was decided above (only for a plan not activated).
        switch (nutrition.getCanActivate()) {
            case "can_not_activate":
                if (!nutrition.isActivated()) {
                    showPremiumPrompt();
                }
                break;
            case "can_not_activate_without_deactivation":
                binding.activateButton.binding.setIsEnabled(false);
                break;
            default:
                binding.activateButton.binding.setIsEnabled(true);
                break;
        }
    }

    private void setupVideo(String url) {
        // The fullscreen icon lives inside the player view's controls; it is wired to onVideoClick
        // once the player and listener are set.
        ImageView fullscreenIcon = binding.playerView.findViewById(R.id.exo_fullscreen_icon);
        initPlayer();
        setViews(binding.playerView, fullscreenIcon);
        binding.playerView.setPlayer(player);
        loadMedia(url);
        // 0 is ExoPlayer's REPEAT_MODE_OFF, so playback stops and the listener below sees
        // STATE_ENDED.
        player.setRepeatMode(0);
        // fixed-width resize mode
        binding.playerView.setResizeMode(1);
        player.addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // On playback end leave fullscreen and rewind to the start
                if (playbackState == Player.STATE_ENDED) {
                    if (fullscreen) {
                        showVideoViews();
                    }
                    // Rewinding before pausing makes the next play start from the beginning.
                    player.seekTo(0L);
                    pausePlayer();
                }
            }
        });
        fullscreenIcon.setOnClickListener(this::onVideoClick);
    }

    private void bindDescription() {
        binding.descriptionTitle.setText(strings.getmNutritionDetailsFragmentDescription());
        binding.descriptionText.setText(nutrition.getDescription());
    }

    private void setupExpectedResults() {
        binding.expectedResultsTitle.setText(strings.getmNutritionDetailsFragmentExpected());
        expectedResultsAdapter = new ExpectedResultsAdapter();
        expectedResultsAdapter.setItems(nutrition.getExpectedResultStringList());
        // Nested scrolling is off so this list scrolls with the page rather than on its own.
        binding.expectedResultsRecycler.setNestedScrollingEnabled(false);
        binding.expectedResultsRecycler.setAdapter(expectedResultsAdapter);
    }

    /**
     * Its button opens UpgradeActivity through upgradeLauncher, whose result onUpgradeResult
     * handles.
     */
    private void showPremiumPrompt() {
        binding.premiumLayout.titleText.setText(strings.getmNutritionDetailsFragmentPremiumTitle());
        binding.premiumLayout.descriptionText.setText(strings.getmNutritionDetailsFragmentPremiumDescription());
        binding.premiumLayout.submitButton.binding.setIsEnabled(true);
        binding.premiumLayout.submitButton.setText(strings.getmNutritionDetailsFragmentPremiumSubmit());
        binding.premiumLayout.submitButton.setOnClickListener(this::onUpgradeClick);
        binding.premiumLayout.getRoot().setVisibility(View.VISIBLE);
    }

    private void setupScheduleOnUiThread() {
        requireActivity().runOnUiThread(this::setupSchedule);
    }

    /**
     * Pauses the video and shows the overlay before the request; onActivationHidden clears it
     * again.
     */
    public void activateNutrition() {
        pausePlayer();
        binding.activationProgress.getRoot().setVisibility(View.VISIBLE);
        presenter.activate(nutrition.getId());
    }

    /**
     * Presenter callbacks return early when isAdded() is false. Otherwise they post their work with
     * runOnUiThread, because they may arrive off the UI thread.
     */
    @Override
    public void selectNutrition(int nutritionId) {
        if (!isAdded()) return;
        requireActivity().runOnUiThread(() -> onNutritionSelected(nutritionId));
    }

    @Override
    public void showError(String message) {
        // Calls showToast directly, without the isAdded check and runOnUiThread that the other
        // callbacks use.
        showToast(message);
    }

    @Override
    public void onActivationHidden() {
        if (!isAdded()) return;
        requireActivity().runOnUiThread(this::hideActivationOverlay);
    }

    public void setupToolbar() {
        CustomToolbar toolbar = binding.toolbarLayout.getCustomToolbar();
        toolbar.setLeftButton(R.drawable.ic_back, this::onBackClick);
        toolbar.setTitle(strings.getmNutritionDetailsFragmentTitle());
    }


    @Override
    public void onNutritionLoaded(NutritionModel nutrition) {
        if (!isAdded()) return;
        requireActivity().runOnUiThread(() -> showNutrition(nutrition));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must precede loadNutritionFromArguments, which calls the presenter that this
        // build step assigns.
        AppComponent.builder().activityModule(new ActivityModule(requireActivity()))
                .fragmentModule(new FragmentModule(this)).build().inject(this);
        binding = FragmentNutritionDetailsBinding.inflate(inflater, container, false);
        setupToolbar();
        loadNutritionFromArguments();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter after the base class's own onDestroy.
        presenter.destroy();
    }
}

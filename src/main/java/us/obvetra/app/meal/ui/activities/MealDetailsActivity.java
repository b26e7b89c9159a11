/*
 * Shows one meal's recipe and lets the user log it. onCreate binds the layout, injects the
 * presenter, sets up the toolbar, then reads the meal id and asks the presenter to load the meal.
 * The presenter reports back through displayMeal, onLogged and onHideProgress, and each of these
 * moves the work onto the UI thread. bindMeal then fills every section and wires a servings
 * stepper that is kept between 1 and 5 and rescales ingredient amounts. It also adds an optional
 * video with a fullscreen toggle, a premium banner with an upgrade flow, and a dialog for logging
 * the meal.
 */
package us.obvetra.app.meal.ui.activities;

import adapters.StepAdapter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.base.VideoPlayerActivity;

import app.binding.WorkoutScreenBinding;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import components.DaggerMealDetailsComponent;

import modules.ActivityModule;

import app.dialogs2.LogMealDialog;

import java.text.DecimalFormat;

import mealdetails.MealDetailsPresenter;
import mealdetails.MealDetailsView;

import modules.MealDetailsModule;

import utils.ResourceUtils;

import spans.ClickableText;
import spans.SpanTextUtils;

import us.obvetra.app.core.ui.customs.toolbar.CustomToolbar;
import us.obvetra.app.meal.api.models.response.IngredientModel;
import us.obvetra.app.meal.api.models.response.MealModel;
import us.obvetra.app.upgrade.ui.activities.UpgradeActivity;

import utils.KeyboardUtils;

import views.IngredientChipView;

public class MealDetailsActivity extends VideoPlayerActivity implements MealDetailsView {

    /**
     * Stays null until showMeal runs; the handlers that read it are attached only in bindMeal,
     * after it has been set.
     */
    public MealModel meal;
    /**
     * Kept between 1 and 5 by increaseServings and decreaseServings, and multiplies each
     * ingredient quantity.
     */
    public int servings = 1;
    public MealDetailsPresenter presenter;
    private WorkoutScreenBinding binding;
    private int mealId;
    private int rallaDexId;
    private String taskUid;
    /**
     * With the decimal separator hidden for whole results, a scaled amount of 400 prints as "400"
     * rather than "400.".
     */
    private DecimalFormat decimalFormat = new DecimalFormat();
    private LogMealDialog nutritionDialog;
    /**
     * Registered while the field is initialised, which the Activity Result API requires to happen
     * before the activity starts; results go to onSignInResult.
     */
    ActivityResultLauncher<Intent> upgradeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onSignInResult);

    /**
     * A static entry point that the player listener calls to leave fullscreen when playback ends.
     */
    static void restoreVideoOnEnd(MealDetailsActivity activity) {
        activity.exitFullscreen();
    }

    /**
     * Steps by one, then dims the increase control (coverImage) at 5 and the decrease control
     * (badgeImage) at 1. For example, going from 4 to 5 sets coverImage to half alpha. The
     * ingredient chips are then rebuilt for the new count.
     */
    private void changeServings(boolean positive) {
        servings = positive ? servings + 1 : servings - 1;
        binding.coverImage.setAlpha(servings == 5 ? 0.5f : 1);
        binding.badgeImage.setAlpha(servings == 1 ? 0.5f : 1);
        binding.fatText.setText(String.valueOf(servings));
        updateIngredients();
    }

    /**
     * Hides the toolbar, content, footer and action button, then sizes overlayFrame to the
     * display's pixel dimensions with no side margins. When the landscape flag is set, width and
     * height are assigned crosswise.
     */
    private void enterVideoFullscreen() {
        enterFullscreen();
        binding.footerLayout.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.GONE);
        binding.actionButton.setVisibility(View.GONE);
        binding.toolbar.setVisibility(View.GONE);
        int totalHeight = getResources().getDisplayMetrics().heightPixels;
        int totalWidth = getResources().getDisplayMetrics().widthPixels;

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.overlayFrame.getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        if (landscape) {
            layoutParams.height = totalWidth;
            layoutParams.width = totalHeight;
        } else {
            layoutParams.height = totalHeight;
            layoutParams.width = totalWidth;
        }
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = 0;
        binding.overlayFrame.setLayoutParams(layoutParams);
    }

    /**
     * Only a RESULT_OK from the upgrade screen triggers a reload, so the new canActivate value can
     * remove the banner. The sound flag is raised before the load and cleared again in showMeal.
     */
    private void onSignInResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            binding.setSoundEnabled(true);
            presenter.loadMeal(mealId);
        }
    }

    /**
     * Reverses enterVideoFullscreen: overlayFrame goes back to the program_details_video_size
     * height with the auth horizontal margins, and the hidden views are shown again.
     */
    private void exitFullscreen() {
        exitFullscreen(getResources().getDimension(com.leanondigital.bgainzlifestyle.R.dimen.program_details_video_size));
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.overlayFrame.getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = (int) getResources().getDimension(com.leanondigital.bgainzlifestyle.R.dimen.program_details_video_size);
        layoutParams.setMarginStart(getResources().getDimensionPixelSize(com.leanondigital.bgainzlifestyle.R.dimen.auth_horizontal_margin));
        layoutParams.setMarginEnd(getResources().getDimensionPixelSize(com.leanondigital.bgainzlifestyle.R.dimen.auth_horizontal_margin));
        binding.overlayFrame.setLayoutParams(layoutParams);
        binding.footerLayout.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.actionButton.setVisibility(View.VISIBLE);
        binding.toolbar.setVisibility(View.VISIBLE);
    }

    private void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        // getInt returns 0 for a missing key, so both an absent bundle and an absent or zero
        // mealId close the screen before any load starts.
        if(bundle == null || bundle.getInt("mealId") == 0) {
            onBackPressed();
            return;
        }
        binding.setSoundEnabled(true);
        mealId = bundle.getInt("mealId");
        presenter.loadMeal(mealId);
        // taskUid and rallaDexId are stored only as a pair; otherwise both stay null and
        // 0, which openMealGroupPicker checks.
        if (bundle.getString("taskUid") != null && bundle.getInt("rallaDexId") != 0) {
            taskUid = bundle.getString("taskUid");
            rallaDexId = bundle.getInt("rallaDexId");
        }
    }

    /**
     * Only stops the submit button's loading state while the dialog is actually visible, so a late
     * callback after dismissal does nothing.
     */
    private void hideNutritionProgress() {
        if (nutritionDialog != null && nutritionDialog.isVisible()) {
            nutritionDialog.binding.submitButton.buttonBinding.setLoading(false);
        }
    }

    private void onMealLogged() {
        if (nutritionDialog != null && nutritionDialog.isVisible()) {
            nutritionDialog.dismiss();
        }
        // Returns the original intent as the result, so the caller gets back the extras it sent
        // along with RESULT_OK.
        setResult(RESULT_OK, getIntent());
        setProgramLogged(true);
        showErrorToast(translateModel.getmMealDetailsActivitySuccessLogged());
    }

    /**
     * The meal is stored before bindMeal, because bindMeal and updateIngredients read the field
     * rather than taking a parameter.
     */
    private void showMeal(MealModel meal) {
        this.meal = meal;
        bindMeal();
        binding.setSoundEnabled(false);
    }

    private void openMealGroupPicker(View view) {
        Bundle bundle = new Bundle();
        // The task extras go into the dialog arguments only when readIntentExtras stored them as a
        // pair.
        if (taskUid != null && rallaDexId != 0) {
            bundle.putString("taskUid", taskUid);
            bundle.putInt("rallaDexId", rallaDexId);
            nutritionDialog = new LogMealDialog(this);
        }
        // Passes the joined suggested meal groups text, which requires suggestedMealGroups to be
        // non-null.
        bundle.putString("nutritionMealGroup", meal.getMealsText());
        nutritionDialog = new LogMealDialog(this);
        nutritionDialog.setArguments(bundle);
        nutritionDialog.show(getSupportFragmentManager(), LogMealDialog.class.getSimpleName());
    }

    private void increaseServings(View view) {
        // At the maximum of 5 a toast is shown instead of changing the count; the decrease handler
        // below simply ignores taps at 1.
        if (servings == 5) {
            showErrorToast(translateModel.getmMealDetailsActivityMax());
        } else {
            changeServings(true);
        }
    }

    private void decreaseServings(View view) {
        if (servings > 1) {
            changeServings(false);
        }
    }

    private void toggleFullscreen(View view) {
        // Uses the superclass's fullscreen flag to decide which direction to switch.
        if (!fullscreen) {
            enterVideoFullscreen();
        } else {
            exitFullscreen();
        }
    }

    private void openUpgrade(View view) {
        upgradeLauncher.launch(new Intent(this, UpgradeActivity.class));
    }

    private void goBack(View view) {
        onBackPressed();
    }

    private void updateIngredients() {
        binding.fatText.setText(String.valueOf(servings));
        // Removes all chips first, so each call shows exactly one chip per ingredient for the
        // current servings.
        binding.chipLayout.removeAllViews();
        decimalFormat.setDecimalSeparatorAlwaysShown(false);
        for (IngredientModel model : meal.getIngredients()) {
            // Each chip reads "name: quantity × servings unit"; for example, an ingredient with
            // quantity 100 and unit g at 3 servings shows "100" scaled to "300 g".
            IngredientChipView ingredientChipView = new IngredientChipView(getBaseContext(), model.getName() + ": " +decimalFormat.format(model.getQuantity() * servings) + " " + model.getUnit());
            binding.chipLayout.addView(ingredientChipView);
        }
        // Disables the decrease control at one serving, in addition to the half alpha set in
        // changeServings.
        binding.badgeImage.setEnabled(servings != 1);
    }

    private void setupNutritionLink() {
        String link = translateModel.getmMealDetailsActivityNutritionLinkText();
        // The translated sentence carries a %s placeholder that is replaced by the link text, and
        // the same link text is then used as the key for the clickable span.
        String text = translateModel.getmMealDetailsActivityNutritionText().replace("%s", link);
        ClickableText clickableText = new ClickableText(text);
        clickableText.getLinks().put(link, new ClickableSpan() {

            @Override
            public void onClick(@NonNull View view) {
                // Opens the reference document in whatever app handles ACTION_VIEW for that
                // address.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.ars.usda.gov/is/np/NutritiveValueofFoods/NutritiveValueofFoods.pdf")));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(ResourceUtils.getColor(MealDetailsActivity.this, com.leanondigital.bgainzlifestyle.R.color.paragraph_text_color));
            }
        });
        SpanTextUtils.setClickableText(binding.timerText, clickableText);
    }

    private void bindMeal() {
        // A "can_not_activate" value shows the premium overlay; any other value hides it.
        // getCanActivate must be non-null for equals to be called.
        if (meal.getCanActivate().equals("can_not_activate")) {
            showPremiumBanner();
        } else {
            binding.loaderInclude.getRoot().setVisibility(View.GONE);
        }
        // The log action exists only for meals that have at least one meal group, because the
        // dialog it opens is built around those groups.
        if (meal.getMealGroups() != null && !meal.getMealGroups().isEmpty()) {
            binding.actionButton.setText(translateModel.getmMealDetailsActivitySubmit());
            binding.actionButton.setOnClickListener(this::openMealGroupPicker);
            binding.actionButton.buttonBinding.setActive(true);
            binding.frameLayout.setVisibility(View.VISIBLE);
            binding.actionButton.setVisibility(View.VISIBLE);
        } else {
            binding.frameLayout.setVisibility(View.GONE);
            binding.actionButton.setVisibility(View.GONE);
        }
        Glide.with(binding.getRoot()).load(meal.getImageUrl()).into(binding.imageView);
        binding.statusText.setText(meal.getName());
        binding.hintText.setText(translateModel.getmMealDetailsActivityRecipeDetails());
        // Each joined text getter returns "" for an empty list, and an empty result hides its
        // whole row instead of showing a blank label.
        if (meal.getMealsText().equals("")) {
            binding.bodyLayout.setVisibility(View.GONE);
        } else {
            binding.subtitleView.setText(meal.getMealsText());
        }
        // An absent preparation time arrives as 0 and hides the row.
        if (meal.getPreparationTimeInMinutes() <= 0) {
            binding.buttonLayout.setVisibility(View.GONE);
        } else {
            binding.buttonText.setText(String.format("%s %s", meal.getPreparationTimeInMinutes(), translateModel.getmMealDetailsActivityDuration()));
        }
        if (meal.getDietText().equals("")) {
            binding.dietLayout.setVisibility(View.GONE);
        } else {
            binding.panelTitle.setText(meal.getDietText());
        }
        if (meal.getAllergensText().equals("")) {
            binding.headerLayout.setVisibility(View.GONE);
        } else {
            binding.titleView.setText(meal.getAllergensText());
        }
        binding.pageText.setText(translateModel.getmMealDetailsActivityDescription());
        binding.countText.setText(meal.getDescription());
        binding.emptyText.setText(translateModel.getmMealDetailsActivityInstructions());
        binding.recyclerView.setAdapter(new StepAdapter(meal.getSteps()));
        binding.ingredientsTitle.setText(translateModel.getmMealDetailsActivityIngredients());
        binding.ingredientsPerServingText.setText(translateModel.getmMealDetailsActivityPerServing());
        // Builds the chips for the current servings value, so a reload after an upgrade keeps the
        // count the user had chosen.
        updateIngredients();
        binding.coverImage.setOnClickListener(this::increaseServings);
        binding.badgeImage.setOnClickListener(this::decreaseServings);
        binding.proteinText.setText(translateModel.getmMealDetailsActivityNutritiens());
        binding.calorieText.setText(translateModel.getmMealDetailsActivityPerServing());
        binding.leftInclude.valueText.setText(String.valueOf(meal.getNumberOfCalories()));
        binding.leftInclude.labelText.setText(translateModel.getmMealDetailsActivityCalories());
        binding.leftInclude.unitText.setText(translateModel.getmMealDetailsActivityCaloriesUnit());
        binding.footerInclude.valueText.setText(String.valueOf(meal.getProteins()));
        binding.footerInclude.labelText.setText(translateModel.getmMealDetailsActivityProtein());
        binding.footerInclude.unitText.setText(translateModel.getmMealDetailsActivityProteinUnit());
        binding.tabInclude.valueText.setText(String.valueOf(meal.getFat()));
        binding.tabInclude.labelText.setText(translateModel.getmMealDetailsActivityFat());
        binding.tabInclude.unitText.setText(translateModel.getmMealDetailsActivityFatUnit());
        binding.rightInclude.valueText.setText(String.valueOf(meal.getCarbohydrates()));
        binding.rightInclude.labelText.setText(translateModel.getmMealDetailsActivityCarbs());
        binding.rightInclude.unitText.setText(translateModel.getmMealDetailsActivityCarbsUnit());
        // A null or empty video URL hides the whole video frame, and the player is never created.
        if (meal.getVideoUrl() != null && !meal.getVideoUrl().isEmpty()) {
            setupVideo(meal.getVideoUrl());
        } else {
            binding.overlayFrame.setVisibility(View.GONE);
        }
        setupNutritionLink();
    }

    private void setupVideo(String url) {
        // The fullscreen icon is looked up inside the player view's controller layout by its
        // ExoPlayer id and is handed to the superclass together with the view.
        ImageView fullscreenIcon = binding.playerView.findViewById(com.leanondigital.bgainzlifestyle.R.id.exo_fullscreen_icon);
        initPlayer();
        setPlayerViews(binding.playerView, fullscreenIcon);
        binding.playerView.setPlayer(player);
        playUrl(url);
        // Repeat is off so playback can reach STATE_ENDED, which the listener below depends on.
        player.setRepeatMode(Player.REPEAT_MODE_OFF);
        binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        player.addListener(new Player.EventListener() {
            // When playback ends: leave fullscreen, rewind and pause
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                if (playbackState == Player.STATE_ENDED) {
                    if (fullscreen) {
                        restoreVideoOnEnd(MealDetailsActivity.this);
                    }
                    player.seekTo(0);
                    pausePlayer();
                }
            }
        });
        fullscreenIcon.setOnClickListener(this::toggleFullscreen);
    }

    private void showPremiumBanner() {
        binding.loaderInclude.titleText.setText(translateModel.getmProgramDetailsPremiumTitle());
        binding.loaderInclude.descriptionText.setText(translateModel.getmProgramDetailsPremiumDescription());
        binding.loaderInclude.submitButton.buttonBinding.setActive(true);
        binding.loaderInclude.submitButton.setText(translateModel.getmProgramDetailsPremiumSubmit());
        binding.loaderInclude.submitButton.setOnClickListener(this::openUpgrade);
        // The overlay is made visible only after its texts and button are filled, so it never
        // appears half set up.
        binding.loaderInclude.getRoot().setVisibility(View.VISIBLE);
    }

    private void setupToolbar() {
        CustomToolbar toolbar = binding.toolbar.getCustomToolbar();
        toolbar.setLeftIcon(com.leanondigital.bgainzlifestyle.R.drawable.ic_back, this::goBack);
        toolbar.setTitle(translateModel.getmMealDetailsActivityTitle());
    }

    @Override
    public void showError(String message) {
        showErrorToast(message);
    }

    @Override
    public void onNetworkDisconnected() {
        KeyboardUtils.hideKeyboard(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, com.leanondigital.bgainzlifestyle.R.layout.activity_meal_details);
        // Dagger fills the presenter here, and this has to happen before readIntentExtras, which
        // calls presenter.loadMeal.
        DaggerMealDetailsComponent.builder().activityModule(new ActivityModule(this)).mealDetailsModule(new MealDetailsModule(this)).build().inject(this);
        setupToolbar();
        readIntentExtras();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching the presenter on destroy stops it from calling back into a finished activity.
        presenter.detach();
    }

    @Override
    public void onHideProgress() {
        // Presenter callbacks may arrive off the main thread, so each one is posted to the UI
        // thread before touching views.
        runOnUiThread(this::hideNutritionProgress);
    }

    @Override
    public void onLogged() {
        runOnUiThread(this::onMealLogged);
    }

    @Override
    public void displayMeal(MealModel response) {
        runOnUiThread(() -> showMeal(response));
    }
}

package us.obvetra.app.midaZoNew.ui.activities;

import utils.KeyboardUtils;
import utils.WorkoutModeSettings;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseActivity;
import app.binding.WorkoutModeNewBinding;
import app.dialog.fragments.FinishWorkoutDialogFragment;
import app.workout.WorkoutFeedbackFragment;
import app.workout.exercise.WorkoutInstructionFragment;
import app.midazo.presenter.MidaZoListener;
import app.midazo.presenter.MidaZoView;

import com.leanondigital.bgainzlifestyle.R;

import di.ComponentProvider;

import modules.PresenterModule;

import adapters.WorkoutModePagerAdapter;

import listeners.BackPressOwner;
import listeners.WorkoutCompletionListener;
import listeners.WorkoutActionListener;
import listeners.WorkoutHost;
import listeners.WorkoutNavigationListener;
import listeners.WorkoutStateListener;

import us.obvetra.app.singleWorkout.api.models.WorkoutDetailsBundleModel;
import us.obvetra.app.midaZo.api.models.WorkoutResultBundleModel;
import us.obvetra.app.midaZoNew.api.models.postModels.UidPostModel;
import us.obvetra.app.midaZoNew.api.models.response.MidaZoNewResponseModel;

import modules.ActivityModule;

/**
 * Workout mode screen: a three-page pager with the previous exercise at page 0, the current one at
 * page 1 and the next at page 2. Every presenter callback ends by storing latestModel and
 * rebinding the current page's fragment.
 */
public class MidaZoNewActivity extends BaseActivity implements MidaZoListener, WorkoutNavigationListener, WorkoutActionListener, WorkoutStateListener, WorkoutHost, WorkoutCompletionListener, BackPressOwner {

    private WorkoutModeNewBinding binding;

    MidaZoView presenter;

    /**
     * Static, so a later launch overwrites it for every reader. Set in loadWorkoutFromIntent, and
     * read by every send method and by showWorkoutResult.
     */
    public static WorkoutDetailsBundleModel workoutDetails;
    private WorkoutModePagerAdapter pagerAdapter;
    /**
     * Static pixel sizes, written in computeLayoutSizes before the pager is set up.
     */
    public static int pageMarginPx;
    public static int bottomSheetHeightPx;
    private int pagePosition;

    /**
     * Last response received; null until the first one arrives.
     */
    public MidaZoNewResponseModel latestModel;
    public MidaZoNewResponseModel displayedModel;

    @Override
    public void showWorkout(MidaZoNewResponseModel model) {
        // Presenter results may arrive off the main thread. runOnUiThread runs the update at once
        // when already on it.
        runOnUiThread(() -> applyRefreshedModel(model));
    }

    public void finishWithResult() {
        setProgramLogged(true);
        // The launching intent itself is returned as the result data.
        setResult(RESULT_OK, getIntent());
        finish();
    }

    @Override
    public void showExercise(MidaZoNewResponseModel model) {
        runOnUiThread(() -> applyLoadedModel(model));
    }

    @Override
    public void setPagingLocked(boolean locked) {
        binding.viewPager.setPagingEnabled(!locked);
    }

    @Override
    public void onFlashEnabledChanged(boolean flashEnabled) {
        WorkoutModeSettings.setFlashEnabled(flashEnabled);
    }

    @Override
    public void showFrameContainer(boolean show) {
        binding.frameLayoutContainer.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void returnToCurrentPage() {
        binding.viewPager.setCurrentItem(1, false);
        showPreviousExerciseCard();
        showNextExerciseCard();
        setPagingLocked(false);
    }

    @Override
    public void showWorkoutResult() {
        Fragment fragment;
        WorkoutResultBundleModel model = new WorkoutResultBundleModel();
        model.setMidaZoType(workoutDetails.getMidaZoType());
        // Only the two known mode types add ids; any other type carries just the type. A null type
        // throws NullPointerException in the switch.
        switch (workoutDetails.getMidaZoType()) {
            case "activatedProgram":
                model.setExerciseUID(workoutDetails.getWeekItemUID());
                model.setProgramId(workoutDetails.getActivatedProgramId());
                model.setProgramName(workoutDetails.getProgramName());
                break;
            case "activatedWorkout":
                model.setWorkoutId(workoutDetails.getActivatedWorkoutId());
                break;
        }
        fragment = new WorkoutFeedbackFragment();
        Bundle args = new Bundle();
        // The feedback fragment must read the model under this same key.
        args.putParcelable("workoutResultBundleModel", model);
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.frame_layout_container, fragment)
                .addToBackStack(WorkoutFeedbackFragment.class.getName())
                .commit();
        showFrameContainer(true);
    }

    @Override
    public void onSoundEnabledChanged(boolean soundEnabled) {
        WorkoutModeSettings.setSoundEnabled(soundEnabled);
    }

    @Override
    public void onVibrationEnabledChanged(boolean vibrationEnabled) {
        WorkoutModeSettings.setVibrationEnabled(vibrationEnabled);
    }

    @Override
    public void onNetworkDisconnected() {
        KeyboardUtils.hideKeyboard(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_workout_mode_new);

        // Injection must come before loadWorkoutFromIntent, which calls the presenter.
        ComponentProvider.builder()
                .activityModule(new ActivityModule(this))
                .presenterModule(new PresenterModule(this))
                .build()
                .inject(this);

        // Keeps the display awake only while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding.setLoading(true);
        // Sizes are computed before the pager is built.
        computeLayoutSizes();
        loadWorkoutFromIntent();

        // The instruction overlay appears on every launch until it has been dismissed once;
        // dismissing it records it as seen.
        if (!isMidaZoInstructionSeen()) {
            showErrorFragment();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showCompleted(MidaZoNewResponseModel model) {
        runOnUiThread(() -> applyUpdatedModel(model));
    }

    @Override
    public void showError(String error) {
        binding.setLoading(false);
        showErrorToast(error);
    }

    @Override
    public void onFinishExerciseRequested() {
        binding.setLoading(true);
        sendFinishExercise();
    }

    @Override
    public void openExerciseDialog() {
        showExerciseDialog();
    }

    @Override
    public void showSummary(MidaZoNewResponseModel model) {
        runOnUiThread(() -> applyModelWithNavigation(model));
    }

    @Override
    public void showNextPage() {
        goToNextPage();
    }

    @Override
    public void onInstructionsDismissed() {
        showFrameContainer(false);
        setMidaZoInstructionSeen(true);
        // latestModel is still null if the overlay is dismissed before the first response arrives.
        pagerAdapter.currentFragment.bindLatestModel(latestModel);
    }

    @Override
    public void onNextPageRequested() {
        goToNextPage();
    }

    /**
     * Requires latestModel with a current exercise, whose UID is sent together with the program or
     * workout id.
     */
    private void sendStartExercise() {
        switch (workoutDetails.getMidaZoType()) {
            case "activatedProgram":
                presenter.startWorkout(new UidPostModel(workoutDetails.getActivatedProgramId(), latestModel.getCurrentExercise().getUID()));
                break;
            case "activatedWorkout":
                presenter.deleteWorkout(new UidPostModel(workoutDetails.getActivatedWorkoutId(), latestModel.getCurrentExercise().getUID()));
                break;
        }
    }

    private void sendFinishExercise() {
        switch (workoutDetails.getMidaZoType()) {
            case "activatedProgram":
                // The program variant also sends the week item UID.
                presenter.skipExercise(new UidPostModel(workoutDetails.getActivatedProgramId(), latestModel.getCurrentExercise().getUID(), workoutDetails.getWeekItemUID()));
                break;
            case "activatedWorkout":
                presenter.resumeWorkout(new UidPostModel(workoutDetails.getActivatedWorkoutId(), latestModel.getCurrentExercise().getUID()));
                break;
        }
    }

    private void loadWorkoutFromIntent() {
        Bundle args = getIntent().getExtras();
        if (args != null) {
            // The launcher must store the workout details under this key.
            workoutDetails = args.getParcelable("midaZoData");
            setupPager();
            WorkoutModeSettings.applyBeepIndex(this, getMidaZoBeepIndex());
            loadWorkoutData();
        } else {
            onBackPressed();
        }
    }

    private void sendCompleteSet() {
        switch (workoutDetails.getMidaZoType()) {
            case "activatedProgram":
                presenter.finishExercise(new UidPostModel(workoutDetails.getActivatedProgramId(), workoutDetails.getWeekItemUID()));
                break;
            case "activatedWorkout":
                presenter.pauseWorkout(new UidPostModel(workoutDetails.getActivatedWorkoutId()));
                break;
        }
    }

    private int getCurrentPage() {
        return binding.viewPager.getCurrentItem();
    }

    private void applyLoadedModel(MidaZoNewResponseModel model) {
        latestModel = model;
        pagerAdapter.currentFragment.bindModel(model);
        binding.setLoading(false);
    }

    private void applyRefreshedModel(MidaZoNewResponseModel model) {
        latestModel = model;
        pagerAdapter.currentFragment.bindModel(model);
        binding.setLoading(false);
    }

    private void applyModelWithNavigation(MidaZoNewResponseModel model) {
        latestModel = model;
        // Unlike the other apply methods, this also refreshes the side cards so they match the new
        // previous and next exercises.
        showPreviousExerciseCard();
        showNextExerciseCard();
        pagerAdapter.currentFragment.bindModel(latestModel);
        binding.setLoading(false);
    }

    private void applyUpdatedModel(MidaZoNewResponseModel model) {
        latestModel = model;
        pagerAdapter.currentFragment.bindModel(model);
        binding.setLoading(false);
    }

    private void showExerciseDialog() {
        FinishWorkoutDialogFragment dialog = new FinishWorkoutDialogFragment(this);
        dialog.show(getSupportFragmentManager(), FinishWorkoutDialogFragment.class.getSimpleName());
    }

    private void loadWorkoutData() {
        switch (workoutDetails.getMidaZoType()) {
            case "activatedProgram":
                presenter.completeSet(new UidPostModel(workoutDetails.getActivatedProgramId(), workoutDetails.getWeekItemUID()));
                break;
            case "activatedWorkout":
                presenter.setCurrentIndex(workoutDetails.getActivatedWorkoutId());
                break;
        }
    }

    private void goToNextPage() {
        binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1, true);
    }

    private void setupPager() {
        pagerAdapter = new WorkoutModePagerAdapter(getSupportFragmentManager(), this);
        binding.viewPager.setAdapter(pagerAdapter);
        pagerAdapter.refresh();
        // Starts on the middle page so both neighbours can be swiped to.
        binding.viewPager.setCurrentItem(1);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int position) {
                if (position == 2) {
                    // Settling on a side page moves to the previous or next exercise
                    displayedModel = latestModel;
                    // Reaching page 0 completes the current set and page 2 starts the next
                    // exercise. Paging stays locked until returnToCurrentPage.
                    if (getCurrentPage() == 0 && displayedModel.getPreviousExercise() != null) {
                        pagerAdapter.currentFragment.bindDisplayedModel(displayedModel);
                        setPagingLocked(true);
                        sendCompleteSet();
                    } else if (getCurrentPage() == 2 && displayedModel.getNextExercise() != null) {
                        pagerAdapter.currentFragment.bindDisplayedModel(displayedModel);
                        setPagingLocked(true);
                        sendStartExercise();
                    }
                    // Remembered so the snap-back check knows which side page was last reached.
                    pagePosition = getCurrentPage();
                } else if (position == 0) {
                    // Snap back to the middle page when there is no exercise on that side
                    if (pagePosition == 2 && displayedModel.getNextExercise() == null
                            || pagePosition == 0 && displayedModel.getPreviousExercise() == null) {
                        binding.viewPager.setCurrentItem(1, true);
                    }
                }
            }

            @Override
            public void onPageSelected(int state) {
            }
        });
    }

    private void showNextExerciseCard() {
        // A null next exercise hides the card, leaving nothing to show on page 2.
        if (latestModel.getNextExercise() != null) {
            pagerAdapter.nextCard.showCard(latestModel, "NEXT");
        } else {
            pagerAdapter.nextCard.hideCard();
        }
    }

    private void showPreviousExerciseCard() {
        if (latestModel.getPreviousExercise() != null) {
            pagerAdapter.previousCard.showCard(latestModel, "PREVIOUS");
        } else {
            pagerAdapter.previousCard.hideCard();
        }
    }

    private void computeLayoutSizes() {
        // Converts dp to pixels for this display and truncates; at density 2.0, 27dp gives 54px.
        pageMarginPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 27, getResources().getDisplayMetrics());
        // Dimension pixels plus 86dp, truncated once after the sum. At density 3.0 that is the
        // dimension value plus 258px.
        bottomSheetHeightPx = (int) (getResources().getDimensionPixelSize(R.dimen.bottom_sheet_next_up_view_height)
                + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 86, getResources().getDisplayMetrics()));
    }

    /**
     * Shows WorkoutInstructionFragment over the pager in the frame container.
     */
    private void showErrorFragment() {
        showFrameContainer(true);
        Fragment fragment = new WorkoutInstructionFragment(this);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.frame_layout_container, fragment)
                .addToBackStack(WorkoutInstructionFragment.class.getName())
                .commit();
    }
}

/*
 * Runs a workout as a three-page pager: page 1 shows the current step and pages 0 and 2 the
 * previous and next exercise cards. Requests go to the injected presenter, chosen by the workout
 * type "activatedProgram" or "activatedWorkout". Answers come back through the MidaZoListener
 * methods, are stored in latestModel and bound to the current page on the UI thread. The page then
 * reports that it is ready through the player, rest, next-set or result callbacks, which brings
 * the pager back to page 1 and unlocks it. Instruction, feedback and other screens sit in a frame
 * container above the pager.
 */
package us.obvetra.app.midaZoNew.ui.activities;

import utils.KeyboardUtils;
import utils.WorkoutModeSettings;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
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
import logging.Logger;

import com.leanondigital.bgainzlifestyle.R;

import di.ComponentProvider;

import modules.PresenterModule;

import adapters.WorkoutModePagerAdapter;

import listeners.BackPressOwner;
import listeners.WorkoutCompletionListener;
import listeners.WorkoutActionListener;
import host.WorkoutHost;
import listeners.WorkoutNavigationListener;
import listeners.WorkoutStateListener;

import callbacks.RestTimeCallback;
import callbacks.ResultCallback;
import contract.PlayerController;
import midazo.WorkoutInstructionHost;

import sound.TimerBeep;

import us.obvetra.app.singleWorkout.api.models.WorkoutDetailsBundleModel;
import us.obvetra.app.midaZo.api.models.WorkoutResultBundleModel;
import us.obvetra.app.midaZoNew.api.models.postModels.UidPostModel;
import us.obvetra.app.midaZoNew.api.models.response.MidaZoNewResponseModel;

import modules.ActivityModule;

public class MidaZoNewActivity extends BaseActivity implements MidaZoListener, WorkoutNavigationListener, WorkoutActionListener, WorkoutStateListener, WorkoutHost, WorkoutCompletionListener, BackPressOwner,
        PlayerController, RestTimeCallback, ResultCallback, WorkoutInstructionHost {

    private WorkoutModeNewBinding binding;

    /**
     * Package-private so that PresenterInjector can assign it.
     */
    MidaZoView presenter;

    /**
     * Static, so it holds the parsed "midaZoData" extra across instances; every request and the
     * result screen read the workout type and ids from it.
     */
    public static WorkoutDetailsBundleModel workoutDetails;
    private WorkoutModePagerAdapter pagerAdapter;
    /**
     * These pixel sizes are set by computeLayoutSizes in onCreate, before the pager is built.
     */
    public static int pageMarginPx;
    public static int bottomSheetHeightPx;
    /**
     * The page index recorded when the pager last began settling; the idle branch of the page
     * listener reads it to decide whether to snap back.
     */
    private int pagePosition;

    /**
     * The last response from the presenter. It is null until the first one arrives, and the card
     * and request methods that read it need it set.
     */
    public MidaZoNewResponseModel latestModel;
    /**
     * Copied from latestModel at each scroll state change, so the side-page checks and
     * bindDisplayedModel work from one snapshot.
     */
    public MidaZoNewResponseModel displayedModel;
    /**
     * The model the side pages were last refreshed from (see onStepPageShown).
     */
    private MidaZoNewResponseModel sidePagesModel;
    /**
     * Back stack depth before a screen was put over the pager; -1 while none is shown.
     */
    private int childBackStackDepth = -1;

    @Override
    public void showWorkout(MidaZoNewResponseModel model) {
        // runOnUiThread runs the block at once when already on the UI thread and posts it
        // otherwise, so the page is bound on the UI thread.
        runOnUiThread(() -> applyRefreshedModel(model));
    }

    /**
     * Marks the program as logged, then hands RESULT_OK with the launching intent back to the
     * caller before closing.
     */
    public void finishWithResult() {
        setProgramLogged(true);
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
        // Jumps to page 1 without animation and refreshes both side cards from latestModel, which
        // must not be null, before unlocking paging.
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
        // Only the two known types add ids; any other type leaves the bundle with just the type
        // set.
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
        // The feedback screen goes on the back stack inside the frame container, which is then
        // made visible above the pager.
        fragment = new WorkoutFeedbackFragment();
        Bundle args = new Bundle();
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
        // The pages and the screens over them keep their state in fields given at construction,
        // so they are not restored: a re-created screen loads the workout's state again.
        super.onCreate(null);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_workout_mode_new);
        // Registered before anything is added, so every later push or pop of a screen over the
        // pager reaches onBackStackChanged.
        getSupportFragmentManager().addOnBackStackChangedListener(this::onBackStackChanged);

        // The presenter must be in place before loadWorkoutFromIntent below sends the first
        // request.
        ComponentProvider.builder()
                .activityModule(new ActivityModule(this))
                .presenterModule(new PresenterModule(this))
                .build()
                .inject(this);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Loading stays on until a response is bound or an error is shown.
        binding.setLoading(true);
        computeLayoutSizes();
        // The content view must already be set, since setupPager hands the adapter to
        // binding.viewPager.
        loadWorkoutFromIntent();

        // On a first run the instruction screen goes over the pager; the first response may arrive
        // while it is still shown.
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
        // A failed move leaves the pager on a side page, locked: back to the current step.
        if (latestModel != null) {
            returnToCurrentPage();
        }
    }

    @Override
    public void onFinishExerciseRequested() {
        // Loading stays on until the presenter answers; sendFinishExercise reads the current
        // step's UID, so latestModel must be set.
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
        // latestModel is still null if the overlay is dismissed before the first response arrives;
        // the step's page then starts by itself when that response binds it.
        if (latestModel != null) {
            pagerAdapter.currentFragment.bindLatestModel(latestModel);
        }
    }

    @Override
    public void onNextPageRequested() {
        goToNextPage();
    }

    private void sendStartExercise() {
        // Sent when the pager settles on page 2. A program sends its id and the current step's UID
        // to startWorkout, a workout sends its id and that UID to deleteWorkout, and any other
        // type sends nothing.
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
        // Finishes the current step. A program passes its id, the step's UID and the week item UID
        // to skipExercise; a workout passes its id and the UID to resumeWorkout.
        switch (workoutDetails.getMidaZoType()) {
            case "activatedProgram":
                presenter.skipExercise(new UidPostModel(workoutDetails.getActivatedProgramId(), latestModel.getCurrentExercise().getUID(), workoutDetails.getWeekItemUID()));
                break;
            case "activatedWorkout":
                presenter.resumeWorkout(new UidPostModel(workoutDetails.getActivatedWorkoutId(), latestModel.getCurrentExercise().getUID()));
                break;
        }
    }

    /**
     * The pager is built before the first request goes out, so a response always finds
     * pagerAdapter in place.
     */
    private void loadWorkoutFromIntent() {
        Bundle args = getIntent().getExtras();
        if (args != null) {
            workoutDetails = args.getParcelable("midaZoData");
            setupPager();
            WorkoutModeSettings.applyBeepIndex(this, getMidaZoBeepIndex());
            loadWorkoutData();
        } else {
            onBackPressed();
        }
    }

    private void sendCompleteSet() {
        // Sent when the pager settles on page 0. A program passes its id and week item UID to
        // finishExercise, a workout only its id to pauseWorkout; neither needs latestModel.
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

    /**
     * showExercise, showWorkout and showCompleted each end in the same three steps: keep the
     * model, bind it to the current page and clear loading. The side cards are refreshed later, by
     * onStepPageShown once the page reports ready.
     */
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

    /**
     * Used for the summary and paused answers; unlike the other apply methods, it refreshes both
     * side cards before binding.
     */
    private void applyModelWithNavigation(MidaZoNewResponseModel model) {
        latestModel = model;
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
        // The dialog gets this activity as its listener and is shown under its class's simple name
        // as the tag.
        FinishWorkoutDialogFragment dialog = new FinishWorkoutDialogFragment(this);
        dialog.show(getSupportFragmentManager(), FinishWorkoutDialogFragment.class.getSimpleName());
    }

    private void loadWorkoutData() {
        // The first request. A program asks through completeSet with its id and week item UID, a
        // workout through setCurrentIndex with its id; any other type sends nothing, and loading
        // stays on.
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
        // Animates one page on; the page listener then handles where the pager lands, as it does
        // with a swipe.
        binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1, true);
    }

    private void setupPager() {
        pagerAdapter = new WorkoutModePagerAdapter(getSupportFragmentManager(), this);
        binding.viewPager.setAdapter(pagerAdapter);
        pagerAdapter.refresh();
        // The pager starts on page 1, the current step; the listener is added only after this.
        binding.viewPager.setCurrentItem(1);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // The argument holds the ViewPager scroll state (0 idle, 1 dragging, 2 settling), so
            // the first branch runs when the pager starts settling and the second once it is idle.
            @Override
            public void onPageScrollStateChanged(int position) {
                // Before the first response there is no step on either side.
                if (latestModel == null) {
                    return;
                }
                displayedModel = latestModel;
                if (position == 2) {
                    // Settling on a side page moves to the previous or next exercise:
                    // reaching page 0 goes back to the previous step and page 2 on to the next
                    // one. Paging stays locked until returnToCurrentPage.
                    if (getCurrentPage() == 0 && displayedModel.getPreviousExercise() != null) {
                        pagerAdapter.currentFragment.bindDisplayedModel(displayedModel);
                        // The lock keeps the user from paging away while the request is pending;
                        // returnToCurrentPage, reached from a ready page or from showError, lifts
                        // it.
                        setPagingLocked(true);
                        sendCompleteSet();
                    } else if (getCurrentPage() == 2 && displayedModel.getNextExercise() != null) {
                        pagerAdapter.currentFragment.bindDisplayedModel(displayedModel);
                        setPagingLocked(true);
                        sendStartExercise();
                    }
                    // Recorded even when no request went out, for example on page 2 with no next
                    // step, so the idle branch can snap back.
                    pagePosition = getCurrentPage();
                } else if (position == 0) {
                    // Snap back to the middle page when there is no exercise on that side
                    if (pagePosition == 2 && displayedModel.getNextExercise() == null
                            || pagePosition == 0 && displayedModel.getPreviousExercise() == null) {
                        // Example: a swipe to page 2 while getNextExercise() is null records
                        // pagePosition 2, sends nothing, and once idle is animated back to page 1.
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
        // The card receives the whole response and the label "NEXT"; latestModel must be set.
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
        // 27 dp in pixels, cut down by the int cast: at density 1.5 this is 40.5, which is stored
        // as 40.
        pageMarginPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 27, getResources().getDisplayMetrics());
        // The next-up view's height in pixels plus 86 dp: at density 2, a 100 px dimension gives
        // 100 + 172 = 272.
        bottomSheetHeightPx = (int) (getResources().getDimensionPixelSize(R.dimen.bottom_sheet_next_up_view_height)
                + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 86, getResources().getDisplayMetrics()));
    }

    private void showErrorFragment() {
        // Puts the instruction screen, with this activity as its host, over the pager and on the
        // back stack; onInstructionsDismissed hides the container again.
        showFrameContainer(true);
        Fragment fragment = new WorkoutInstructionFragment(this);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.frame_layout_container, fragment)
                .addToBackStack(WorkoutInstructionFragment.class.getName())
                .commit();
    }

    @Override
    public void showPaused(MidaZoNewResponseModel model) {
        runOnUiThread(() -> applyModelWithNavigation(model));
    }

    /**
     * A step's page is bound and ready. After a new step was bound (a move, a finished step, the
     * first load) the pager goes back to it, with the side pages showing its neighbours.
     */
    private void onStepPageShown() {
        // The check is by reference, so later ready signals for the same model object do nothing,
        // and the pager is pulled back once per model object.
        if (latestModel != null && sidePagesModel != latestModel) {
            sidePagesModel = latestModel;
            returnToCurrentPage();
        }
    }

    /**
     * The signal of one of a timer's last seconds: the beep, and the vibration and flash when
     * switched on.
     */
    private void playTickSignal(boolean countdown) {
        TimerBeep.play(countdown);
        // Example: a countdown tick buzzes and flashes for 150 ms, and any other tick does so for
        // 600 ms.
        int durationMs = countdown ? 150 : 600;
        if (WorkoutModeSettings.isVibrationEnabled()) {
            // Failures are logged and dropped, so a device without a vibrator or flash does not
            // stop the timer that calls this.
            try {
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    vibrator.vibrate(durationMs);
                }
            } catch (RuntimeException e) {
                Logger.log(e);
            }
        }
        if (WorkoutModeSettings.isFlashEnabled()) {
            try {
                CameraManager cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
                String[] cameraIds = cameraManager == null ? new String[0] : cameraManager.getCameraIdList();
                if (cameraIds.length > 0) {
                    // Only the first camera id is used; a Handler on the main looper switches the
                    // torch off after the same duration.
                    cameraManager.setTorchMode(cameraIds[0], true);
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        try {
                            cameraManager.setTorchMode(cameraIds[0], false);
                        } catch (Exception e) {
                            Logger.log(e);
                        }
                    }, durationMs);
                }
            } catch (Exception e) {
                Logger.log(e);
            }
        }
    }

    // PlayerController: the exercise page

    @Override
    public void onReady() {
        // The ready signals of all four page kinds end in onStepPageShown.
        onStepPageShown();
    }

    @Override
    public void onPreparationTick(boolean countdown) {
        // Preparation, exercise and rest ticks all share playTickSignal.
        playTickSignal(countdown);
    }

    @Override
    public void onExerciseTick(boolean countdown) {
        playTickSignal(countdown);
    }

    @Override
    public void onExerciseFinished() {
        // The end of an exercise, the end of a rest and the next-set request all send the finish
        // request for the current step.
        onFinishExerciseRequested();
    }

    @Override
    public void close() {
        // Closing or backing out of a page opens the finish-workout dialog instead of leaving at
        // once.
        openExerciseDialog();
    }

    /**
     * No paging while the exercise is full screen or its exercise list is dragged open.
     */
    @Override
    public void setFullscreen(boolean fullscreen) {
        setPagingLocked(fullscreen);
    }

    // RestTimeCallback: the rest page

    @Override
    public void onCountdownTick(boolean countdown) {
        playTickSignal(countdown);
    }

    /**
     * No paging while the rest page's exercise list is dragged open.
     */
    @Override
    public void onNextEnabledChanged(boolean nextEnabled) {
        setPagingLocked(nextEnabled);
    }

    @Override
    public void onRestBackPressed() {
        openExerciseDialog();
    }

    @Override
    public void onRestFinished() {
        onFinishExerciseRequested();
    }

    @Override
    public void onRestTimeShown() {
        onStepPageShown();
    }

    // WorkoutHost: the next-set page

    @Override
    public void closeWorkout() {
        openExerciseDialog();
    }

    @Override
    public void goToNextSet() {
        onFinishExerciseRequested();
    }

    @Override
    public void onStepShown() {
        onStepPageShown();
    }

    // ResultCallback: the result page

    @Override
    public void onResultBackPressed() {
        openExerciseDialog();
    }

    @Override
    public void onResultShown() {
        onStepPageShown();
    }

    @Override
    public void onResultSubmitted() {
        // Opens the feedback screen over the pager.
        showWorkoutResult();
    }

    // BackPressOwner: screens over the pager (exercise details, data input)

    @Override
    public void setBackPressEnabled(boolean childShown) {
        // Example: shown with 2 back stack entries, the depth becomes 2; once pops bring the count
        // to 2 or fewer, onBackStackChanged calls this with false, which resets the depth to -1,
        // hides the container and unlocks paging.
        childBackStackDepth = childShown ? getSupportFragmentManager().getBackStackEntryCount() : -1;
        showFrameContainer(childShown);
        setPagingLocked(childShown);
    }

    /**
     * A screen put over the pager has been popped (saved, discarded or backed out of): the pager
     * shows again.
     */
    private void onBackStackChanged() {
        // While the depth is -1, back stack changes, such as those for the instruction or feedback
        // screen, do nothing here.
        if (childBackStackDepth >= 0 && getSupportFragmentManager().getBackStackEntryCount() <= childBackStackDepth) {
            setBackPressEnabled(false);
        }
    }
}

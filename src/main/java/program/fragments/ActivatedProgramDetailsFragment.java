/*
 * Shows one activated workout program. The presenter loads it by the id passed in the arguments.
 * The screen then binds a header (image, name, progress), a week-by-week workout list, and a
 * button that opens the current day. The presenter reports back through the ProgramDataSource
 * callbacks, and each callback switches to the UI thread before touching views. A locked program
 * shows only the header and a premium card, whose button starts an upgrade screen; a RESULT_OK
 * from that screen reloads the program. Opening a day, a rest day or the plain program details
 * replaces this fragment in the details container.
 */
package program.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import program.ProgramRepository;
import program.ProgramDataSource;

import com.bumptech.glide.Glide;
import com.leanondigital.bgainzlifestyle.R;

import app.binding.ActivatedProgramDetailsBinding;

import app.di.NetworkComponent;

import app.plan.dialog.DeactivatePlanDialog;
import app.plan.dialog.ResetProgressDialog;

import modules.ActivityModule;

import app.di.network2.ProgramDataModule;

import app.workout.days.WorkoutWeekAdapter;

import ui.base.BaseFragment;

import us.obvetra.app.core.ui.customs.toolbar.CustomToolbar;
import us.obvetra.app.program.api.models.postModels.restDay.CompleteRestDayPostModel;
import us.obvetra.app.program.api.models.postModels.restDay.RestDayBundleModel;
import us.obvetra.app.program.api.models.response.activated.program.ActivatedWorkoutProgramModel;
import us.obvetra.app.program.api.models.response.activated.program.WorkoutDayModel;
import us.obvetra.app.program.api.models.response.activated.program.WorkoutWeekModel;
import us.obvetra.app.program.ui.activities.ProgramDetailsActivity;
import us.obvetra.app.singleWorkout.api.models.WorkoutDetailsBundleModel;
import us.obvetra.app.upgrade.ui.activities.UpgradeActivity;

import utils.ToastUtils;

import app.calriria.CaltaTixFragment;

/**
 * Implements ProgramDataSource so that the presenter built in onCreateView can deliver load,
 * deactivate, reset and error results back here.
 */
public class ActivatedProgramDetailsFragment
        extends BaseFragment
        implements ProgramDataSource {


    /**
     * Starts UpgradeActivity from the premium card; its result reaches onActivityResult.
     */
    private ActivityResultLauncher<Intent> upgradeLauncher;

    /**
     * Set by ActivatedProgramDetailsFragmentInjector during the inject call in onCreateView, which
     * is why the field is package-private. Every load, deactivate and reset request goes through
     * it, and onDestroy detaches it.
     */
    ProgramRepository presenter;

    private ActivatedProgramDetailsBinding binding;

    /**
     * The last program handed to showProgramDetails, and null until the first load. The reset,
     * deactivate, upgrade-result and next-workout paths all read its id or schedule, so a load
     * must have finished before any of them runs.
     */
    private ActivatedWorkoutProgramModel activatedProgram;

    /**
     * Set by onProgramReset so that the reload which follows shows the reset toast once;
     * showProgramDetails clears it after the toast.
     */
    private boolean resetPending;
    /**
     * The host activity, told through closeWithResult or closeWithResultOk after an upgrade, a
     * deactivation or a reset. The second constructor supplies it, or onCreateView takes it from
     * getActivity.
     */
    private ProgramDetailsActivity parentActivity;


    /**
     * The launcher is registered in the constructor because AndroidX requires result callbacks to
     * be registered before the fragment is created. On this path onCreateView takes parentActivity
     * from the hosting activity.
     */
    public ActivatedProgramDetailsFragment() {
        upgradeLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onActivityResult(result));
    }

    /**
     * Takes the host directly. Android re-creates fragments through the no-arg constructor, and in
     * that case onCreateView recovers the host.
     */
    public ActivatedProgramDetailsFragment(ProgramDetailsActivity activity) {
        upgradeLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onActivityResult(result));
        parentActivity = activity;

    }

    /**
     * -1 is Activity.RESULT_OK. Any other code, such as a cancelled upgrade, leaves the screen
     * unchanged. On success the host is told and the program is requested again, so its locked
     * state is read afresh.
     */
    private void onActivityResult(ActivityResult result) {

        if (result.getResultCode() == -1) {
            this.parentActivity.closeWithResult();
            binding.setLoading(true);
            presenter.loadActivatedProgram(activatedProgram.getId());
        }
    }
   

    /**
     * Runs on the UI thread from onDeactivated. After the toast it moves to the plain details
     * screen, which still needs activatedProgram for the source id and the activated id.
     */
    private void onProgramDeactivated() {
        binding.setLoading(false);
        parentActivity.closeWithResult();
        ToastUtils.show(strings.getmActivatedProgramDetailsSuccessDeactivate());
        openProgramDetailsFragment();
    }

   
    /**
     * A locked program skips the workout list and the current-day search, and shows only the
     * header and the premium card.
     */
    private void showProgramDetails(ActivatedWorkoutProgramModel program) {
        activatedProgram = program;
        if (activatedProgram.isLocked()) {
            bindProgramHeader();
            showPremiumPrompt();
        } else {
            // Hides the premium card, which can still be visible from a locked load before an
            // upgrade.
            binding.cardInclude.getRoot().setVisibility(View.GONE);
            // getCurrentWeek is 1-based, so week 2 reads schedule index 1. If the first two days
            // of that week are completed, the current day becomes 3.
            activatedProgram.setCurrentDay(findCurrentDay(activatedProgram.getPlanSchedule().get(activatedProgram.getCurrentWeek() - 1)));
            bindProgramHeader();
            setupWorkoutList();

            if (resetPending) {
                ToastUtils.show(strings.getmActivatedProgramDetailsSuccesReset());
                resetPending = false;
            }
        }
    }

    /**
     * Runs on the UI thread from onReset. The flag is set before the reload, so showProgramDetails
     * shows the reset toast only once the fresh data is bound.
     */
    private void onProgramReset() {
        resetPending = true;
        parentActivity.closeWithResultOk();
        presenter.loadActivatedProgram(activatedProgram.getId());
    }

   
    private void onOpenDetailsClicked(View v) {
        openProgramDetailsFragment();
    }

    private void onDeactivateClicked(View v) {
        showDeactivateDialog();
    }

   
    /**
     * The result comes back through the launcher registered in the constructor.
     */
    private void onUpgradeClicked(View v) {
        Intent intent = new Intent(requireActivity(), UpgradeActivity.class);
        upgradeLauncher.launch(intent);
    }

    /**
     * Handles every error the presenter sends to showError, a failed load included; each one ends
     * loading and leaves this screen.
     */
    private void onDeactivateError(String message) {
        binding.setLoading(false);
        goBack();
        showToast(message);
    }

   
    private void onBackClicked(View v) {
        goBack();
    }

    private void onResetClicked(View v) {
        showResetDialog();
    }

    private void showResetDialog() {
        ResetProgressDialog dialog = new ResetProgressDialog();
        dialog.show(requireActivity().getSupportFragmentManager(), ResetProgressDialog.class.getSimpleName());
        dialog.setFragment(this);
    }

    /**
     * The adapter receives the whole program together with this fragment.
     */
    private void setupWorkoutList() {
        binding.recyclerView.setAdapter(new WorkoutWeekAdapter(activatedProgram, this));
    }

    /**
     * Used by both locked and unlocked programs. It also ends the loading state and shows the
     * next-workout button.
     */
    private void bindProgramHeader() {
        Glide.with(binding.getRoot())
                .load(activatedProgram.getImageUrl())
                .centerCrop()
                .placeholder(R.drawable.ic_logo)
                .into(binding.imageView);

        binding.descriptionView.setText(activatedProgram.getName());
        binding.progressBar.setMax(activatedProgram.getProgressModel().getMax());
        binding.progressBar.setProgress(activatedProgram.getProgressModel().getCurrent());
        // An alpha of 102 out of 255 leaves the progress bar background at about 40% opacity.
        binding.progressBar.getBackground().setAlpha(102);
        binding.contentLayout.setOnClickListener(this::onOpenDetailsClicked);

        binding.subtitleView.setText(strings.getmActivatedProgramDetailsSchedule());
        binding.infoView.setText(strings.getmActivatedProgramDetailsInfo());

        // Every %s in the template becomes the current count, and the max is appended after a
        // space. For example, current 5 and max 30 give the filled template followed by " 30".
        String progressText = strings.getmActivatedProgramDetailsProgressDay()
                .replace("%s", String.valueOf(activatedProgram.getProgressModel().getCurrent()));
        binding.counterView.setText(String.format("%s %s", progressText, activatedProgram.getProgressModel().getMax()));

        binding.titleView.setText(strings.getmActivatedProgramDetailsDeactivate());
        // The deactivate text doubles as a button that opens the confirmation dialog.
        binding.titleView.setOnClickListener(this::onDeactivateClicked);

        showSubmitButton();
        binding.setLoading(false);
    }

   
    private void showPremiumPrompt() {
        binding.cardInclude.titleView.setText(strings.getmProgramDetailsPremiumTitle());
        binding.cardInclude.descriptionView.setText(strings.getmProgramDetailsPremiumDescription());
        binding.cardInclude.submitButton.binding.setActive(true);
        binding.cardInclude.submitButton.setText(strings.getmProgramDetailsPremiumSubmit());
        binding.cardInclude.submitButton.setOnClickListener(this::onUpgradeClicked);
        binding.cardInclude.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * This button opens the program's current day through openNextWorkout.
     */
    private void showSubmitButton() {
        binding.actionButton.setVisibility(View.VISIBLE);
        binding.actionButton.binding.label.setText(strings.getmActivatedProgramDetailsSubmit());
        binding.actionButton.binding.setActive(true);
        binding.actionButton.setOnClickListener(this::onSubmitClicked);
    }

    private void showDeactivateDialog() {
        new DeactivatePlanDialog(this).show(requireActivity().getSupportFragmentManager(), DeactivatePlanDialog.class.getSimpleName());
    }

    /**
     * Without arguments there is no id to load, so the screen closes instead. The id key is the
     * one that openProgramDetailsFragment and RestDayFragment also put.
     */
    private void restoreArguments() {
        Bundle data = getArguments();

        if (data != null) {
            setupDetailsToolbar();
            binding.setLoading(true);
            // Bundle.getInt returns 0 when the key is absent, so a bundle without the id requests
            // program 0.
            presenter.loadActivatedProgram(data.getInt("activatedProgramDetailsId"));
        }
        else goBack();
    }


    // returns the 1-based index of the first day of the week that is not completed yet
    private int findCurrentDay(WorkoutWeekModel currentWeek) {
        for (int i = 0; i < currentWeek.getDayModelList().size(); i++) {
            if (!currentWeek.getDayModelList().get(i).isCompleted())
                return i + 1;
        }
        // A week whose days are all completed, or an empty week, falls back to day 1.
        return 1;
    }

    private void onSubmitClicked(View v) {
        openNextWorkout();
    }

    /**
     * A rest day opens RestDayFragment with the day's UID and the indices passed in. Any other day
     * opens CaltaTixFragment with the activated program id, the training id and canStart. The
     * workout branch takes the week and day from activatedProgram rather than from the currentDay
     * and currentWeek arguments.
     */
    public void openWorkoutDay(WorkoutDayModel day, boolean canStart, int currentDay, int currentWeek) {
       
        if (day.isRestDay()) {
            RestDayFragment restDayFragment = new RestDayFragment();
            Bundle data = new Bundle();
            data.putParcelable("restDayBundleModel",
                    new RestDayBundleModel(new CompleteRestDayPostModel(activatedProgram.getId(), day.getUID()), canStart, currentDay, currentWeek, activatedProgram.getName()));
            restDayFragment.setArguments(data);
            replaceFragment(restDayFragment, RestDayFragment.class.getSimpleName(), R.id.program_details_container_fl);
        } else {
       
            WorkoutDetailsBundleModel midaZoData = new WorkoutDetailsBundleModel();
            midaZoData.setMidaZoType("activatedProgram");
            midaZoData.setActivatedProgramId(activatedProgram.getId());
            midaZoData.setWorkoutId(day.getTraining().getId());
            midaZoData.setCanStart(canStart);
            midaZoData.setWeekItemUID(day.getUID());
            midaZoData.setProgramName(activatedProgram.getName());
            midaZoData.setCurrentWeek(activatedProgram.getCurrentWeek());
            midaZoData.setCurrentDay(activatedProgram.getCurrentDay());
            CaltaTixFragment caltaTixFragment = new CaltaTixFragment();
            Bundle b = new Bundle();
            b.putParcelable("midaZoData", midaZoData);
            caltaTixFragment.setArguments(b);
            replaceFragment(caltaTixFragment, CaltaTixFragment.class.getSimpleName(), R.id.program_details_container_fl);
        }
    }

    /**
     * Passes both the source program id and the activated id, so the details screen can show the
     * original program while still knowing its activation.
     */
    public void openProgramDetailsFragment() {
        ProgramDetailsFragment programDetailsFragment = new ProgramDetailsFragment(parentActivity);
        Bundle data = new Bundle();
        data.putInt("programDetailsId", activatedProgram.getSourceProgramId());
        data.putInt("activatedProgramDetailsId", activatedProgram.getId());
        programDetailsFragment.setArguments(data);
        replaceFragment(programDetailsFragment, null, R.id.program_details_container_fl);
    }

    /**
     * The result arrives in onDeactivated or, on failure, in showError.
     */
    public void deactivateProgram() {
        binding.setLoading(true);
        presenter.deactivateProgram(activatedProgram.getId());
    }

    /**
     * The left button leaves the screen; the right button opens the reset dialog.
     */
    public void setupDetailsToolbar() {
        CustomToolbar toolbar = binding.toolbarContainer.getCustomToolbar();
        toolbar.setTitle(strings.getmActivatedProgramDetailsTitle());
        toolbar.setLeftButton(R.drawable.ic_back, this::onBackClicked);
        toolbar.setRightButton(R.drawable.ic_reset, this::onResetClicked);
    }

    @Override
    public void showError(String message) {
        // Moves to the UI thread before touching the binding.
        requireActivity().runOnUiThread(() -> onDeactivateError(message));
    }

    @Override
    public void onDeactivated() {
        // The result is applied only when isAdded() is true.
        if (isAdded()) {
            requireActivity().runOnUiThread(() -> onProgramDeactivated());
        }
    }

    @Override
    public void onReset() {
        // A reset result that arrives after the fragment is detached is dropped, because
        // requireActivity would throw.
        if (isAdded()) {
            requireActivity().runOnUiThread(() -> onProgramReset());
        }
    }

    @Override
    public void onProgramLoaded(ActivatedWorkoutProgramModel program) {
        // A load result that arrives after the fragment is detached is dropped, for the same
        // reason.
        if (isAdded()) {
            requireActivity().runOnUiThread(() -> showProgramDetails(program));
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        // Recovers the host when the no-arg constructor was used. Under any other activity type
        // the field stays null.
        if (parentActivity == null && getActivity() instanceof ProgramDetailsActivity) {
            parentActivity = (ProgramDetailsActivity) getActivity();
        }
        // Injection must come before restoreArguments, which calls the presenter.
        // ProgramDataModule receives this fragment as the callback target.
        NetworkComponent.builder().activityModule(new ActivityModule(requireActivity())).networkModule(new ProgramDataModule(this)).build().inject(this);
        binding = ActivatedProgramDetailsBinding.inflate(inflater, container, false);
        // Runs after inflation because it sets the loading state on the binding.
        restoreArguments();

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the presenter so that later results no longer reach this fragment.
        presenter.detachView();
    }

    /**
     * Both indices are 1-based. An index outside the schedule or the week, or a program that has
     * not loaded yet, throws; the exception ends in the generic error toast instead of a crash.
     */
    public void openNextWorkout() {
        try {
            WorkoutWeekModel week = activatedProgram.getPlanSchedule().get(activatedProgram.getCurrentWeek() - 1);
            WorkoutDayModel day = week.getDayModelList().get(activatedProgram.getCurrentDay() - 1);
            openWorkoutDay(day, true, activatedProgram.getCurrentDay(), activatedProgram.getCurrentWeek());
        } catch (Exception e) {
            showToast(strings.getmCommonSomethingGetsWrong());
        }
    }

    /**
     * The result arrives in onReset or, on failure, in showError.
     */
    public void resetProgram() {
        binding.setLoading(true);
        presenter.resetProgram(activatedProgram.getId());
    }
}

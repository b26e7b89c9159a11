package app.nutrition.details;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.leanondigital.bgainzlifestyle.R;

import app.binding.ActivatedProgramDetailsBinding;
import app.nutrition.ui.NutritionWeekAdapter;
import app.plan.dialog.DeactivatePlanDialog;
import app.plan.dialog.ResetProgressDialog;

import components.ActivatedNutritionComponent;

import fragmentmodules.ActivatedNutritionModule;

import modules.ActivityModule;

import presenters.ActivatedNutritionPresenter;
import presenters.ActivatedNutritionView;

import ui.base.BaseFragment;

import us.obvetra.app.core.ui.customs.toolbar.CustomToolbar;
import us.obvetra.app.nutrition.api.models.response.activated.ActivatedRallaDexModel;
import us.obvetra.app.nutrition.api.models.response.activated.NutritionDayModel;
import us.obvetra.app.nutrition.api.models.response.activated.NutritionWeekModel;
import us.obvetra.app.nutrition.ui.activities.NutritionDetailsActivity;
import us.obvetra.app.nutritionTask.api.models.NutritionDetailsBundleModel;
import us.obvetra.app.nutritionTask.ui.activities.RallaDexTaskActivity;

/**
 * The user's activated nutrition plan, loaded by the "nutritionId" argument (the id of the plan
 * that was activated): progress, the week-by-week schedule with the current week open and the
 * current day marked, and the actions deactivate, reset progress, plan info and today's tasks. A
 * day opens its tasks in RallaDexTaskActivity; a change made there reloads the plan.
 */
public class NutritionFragment extends BaseFragment implements ActivatedNutritionView {

    ActivatedNutritionPresenter presenter;

    private NutritionDetailsActivity activity;
    private ActivatedProgramDetailsBinding binding;
    private ActivatedRallaDexModel program;
    private int nutritionId;
    /**
     * Set by onProgressReset, so the reset toast shows on the reload that follows.
     */
    private boolean resetPending;

    /**
     * Registered as a field initializer, before the fragment is created, as the Activity Result
     * API requires.
     */
    private final ActivityResultLauncher<Intent> dayLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onDayResult);

    public NutritionFragment() {
    }

    public NutritionFragment(NutritionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActivatedNutritionComponent.builder()
                .activityModule(new ActivityModule(requireActivity()))
                .activatedNutritionModule(new ActivatedNutritionModule(this))
                .build().inject(this);
        binding = ActivatedProgramDetailsBinding.inflate(inflater, container, false);
        Bundle bundle = getArguments();
        if (bundle == null || bundle.getInt("nutritionId") == 0) {
            goBack();
            return binding.getRoot();
        }
        nutritionId = bundle.getInt("nutritionId");
        setupToolbar();
        binding.setLoading(true);
        presenter.loadActivatedNutrition(nutritionId);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    private void setupToolbar() {
        CustomToolbar toolbar = binding.toolbarContainer.getCustomToolbar();
        toolbar.setTitle(strings.getmNutritionDetailsFragmentTitle());
        toolbar.setLeftButton(R.drawable.ic_back, v -> goBack());
        toolbar.setRightButton(R.drawable.ic_reset, v -> showResetDialog());
    }

    private void showPlan(ActivatedRallaDexModel program) {
        this.program = program;
        binding.cardInclude.getRoot().setVisibility(View.GONE);
        Glide.with(binding.getRoot())
                .load(program.getImageUrl())
                .centerCrop()
                .placeholder(R.drawable.ic_logo)
                .into(binding.imageView);
        binding.descriptionView.setText(program.getName());

        binding.progressBar.setMax(program.getTotalDays());
        binding.progressBar.setProgress(program.getCompletedDays());
        // The "%s" of the template takes the days done, the total follows: e.g. "Day 3 of" + " 28".
        String progressText = strings.getmActivatedProgramDetailsProgressDay()
                .replace("%s", String.valueOf(program.getCompletedDays()));
        binding.counterView.setText(String.format("%s %s", progressText, program.getTotalDays()));

        binding.subtitleView.setText(strings.getmActivatedProgramDetailsSchedule());
        binding.infoView.setText(strings.getmActivatedProgramDetailsInfo());
        binding.contentLayout.setOnClickListener(v -> openPlanInfo(true));
        binding.infoView.setOnClickListener(v -> openPlanInfo(true));

        binding.titleView.setText(strings.getmActivatedProgramDetailsDeactivate());
        binding.titleView.setOnClickListener(v -> showDeactivateDialog());

        binding.actionButton.setVisibility(View.VISIBLE);
        binding.actionButton.setText(strings.getmActivatedProgramDetailsSubmit());
        binding.actionButton.setOnClickListener(v -> openCurrentDay());

        binding.recyclerView.setAdapter(new NutritionWeekAdapter(program, this));
        binding.setLoading(false);

        if (resetPending) {
            resetPending = false;
            showToast(strings.getmActivatedProgramDetailsSuccesReset());
        }
    }

    /**
     * Opens the tasks of one day. Only the plan's current day is interactive; the others show the
     * tasks read-only. programId is the activated plan's id.
     */
    public void openDayDetails(NutritionDayModel day, boolean isCurrentDay, int dayNumber, int weekNumber, int programId) {
        String title = day.getName() != null && !day.getName().isEmpty()
                ? day.getName()
                : String.format("%s %s", strings.getmNutritionDayAdapterDay(), dayNumber);
        Intent intent = new Intent(requireActivity(), RallaDexTaskActivity.class);
        intent.putExtra("nutritionDetailsBundleModel",
                new NutritionDetailsBundleModel(programId, day.getUID(), weekNumber, dayNumber, title, isCurrentDay));
        dayLauncher.launch(intent);
    }

    /**
     * The current week and day are 1-based; a schedule that does not have them shows the generic
     * error text.
     */
    private void openCurrentDay() {
        try {
            NutritionWeekModel week = program.getPlanSchedule().get(program.getCurrentWeek() - 1);
            NutritionDayModel day = week.getDays().get(program.getCurrentDay() - 1);
            openDayDetails(day, true, program.getCurrentDay(), program.getCurrentWeek(), program.getId());
        } catch (RuntimeException e) {
            showToast(strings.getmCommonSomethingGetsWrong());
        }
    }

    /**
     * RallaDexTaskActivity answers RESULT_OK when a task or meal of the day changed.
     */
    private void onDayResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK && binding != null) {
            reportChange();
            binding.setLoading(true);
            presenter.loadActivatedNutrition(nutritionId);
        }
    }

    /**
     * The plan's details (description, schedule, expected results) on top of this screen; with
     * backStack, Back returns here.
     */
    private void openPlanInfo(boolean backStack) {
        NutritionDetailsFragment fragment = new NutritionDetailsFragment(host());
        Bundle bundle = new Bundle();
        bundle.putInt("nutritionId", nutritionId);
        fragment.setArguments(bundle);
        replaceFragment(fragment, backStack ? NutritionDetailsFragment.class.getSimpleName() : null, R.id.nutrition_details_container_fl);
    }

    private void showDeactivateDialog() {
        new DeactivatePlanDialog(this).show(requireActivity().getSupportFragmentManager(), DeactivatePlanDialog.class.getSimpleName());
    }

    private void showResetDialog() {
        if (program == null) {
            return;
        }
        ResetProgressDialog dialog = new ResetProgressDialog();
        dialog.setFragment(this);
        dialog.show(requireActivity().getSupportFragmentManager(), ResetProgressDialog.class.getSimpleName());
    }

    /**
     * Called by DeactivatePlanDialog.
     */
    public void deactivateNutrition() {
        binding.setLoading(true);
        presenter.deactivate(program.getId());
    }

    /**
     * Called by ResetProgressDialog.
     */
    public void resetNutritionProgress() {
        binding.setLoading(true);
        presenter.resetProgress(program.getId());
    }

    /**
     * The screen's result tells the list and home screens to refresh.
     */
    private void reportChange() {
        NutritionDetailsActivity host = host();
        if (host != null) {
            host.finishWithResult();
        }
    }

    private NutritionDetailsActivity host() {
        if (activity != null) {
            return activity;
        }
        FragmentActivity current = getActivity();
        return current instanceof NutritionDetailsActivity ? (NutritionDetailsActivity) current : null;
    }

    @Override
    public void onActivatedNutritionLoaded(ActivatedRallaDexModel program) {
        if (isAdded() && binding != null) {
            showPlan(program);
        }
    }

    /**
     * After deactivation the plan's plain details replace this screen, so it can be activated
     * again.
     */
    @Override
    public void onDeactivated() {
        if (!isAdded()) {
            return;
        }
        binding.setLoading(false);
        reportChange();
        showToast(strings.getmActivatedProgramDetailsSuccessDeactivate());
        openPlanInfo(false);
    }

    @Override
    public void onProgressReset() {
        if (!isAdded()) {
            return;
        }
        resetPending = true;
        reportChange();
        presenter.loadActivatedNutrition(nutritionId);
    }

    @Override
    public void showError(String message) {
        if (!isAdded()) {
            return;
        }
        binding.setLoading(false);
        showToast(message);
    }
}

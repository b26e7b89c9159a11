/*
 * Shows the tasks for one day of a nutrition program. onCreate injects the presenter, reads a
 * NutritionDetailsBundleModel from the intent, asks the presenter for that program and day's
 * tasks, and builds the toolbar from the week and day indexes. The presenter answers through
 * NutritionTaskView, and showTasks switches to the UI thread. It adds one DailyTaskView per task
 * to the footer and, for each task with meal options, a MealOptionsView to the header. resetTasks
 * clears both containers and reloads. Several paths set RESULT_OK with the launching intent as the
 * activity result.
 */
package us.obvetra.app.nutritionTask.ui.activities;

import utils.KeyboardUtils;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.leanondigital.bgainzlifestyle.R;

import app.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.di.nutritionprogramtask.RallaDexTaskComponent;

import n8.FollowScheduleDialogFragment;

import di.network.NetworkModule;

import app.dialog.InfoDialogFragment;

import app.nutrition2.NutritionTaskPresenter;
import app.nutrition2.NutritionTaskView;

import rb.DailyTaskView;
import rb.MealOptionsView;

import us.obvetra.app.core.ui.customs.toolbar.CustomToolbar;
import us.obvetra.app.nutritionTask.api.models.NutritionDetailsBundleModel;
import us.obvetra.app.nutritionTask.api.models.response.DailyTaskModel;

import modules.ActivityModule;

import app.binding.ToolbarScrollBinding;

public class RallaDexTaskActivity extends BaseActivity implements NutritionTaskView {

    public ToolbarScrollBinding binding;

    public NutritionTaskPresenter presenter;

    /**
     * Replaced by each showDailyTasks call and emptied by resetTasks.
     */
    private List<DailyTaskModel> dailyTasks;

    private NutritionDetailsBundleModel bundleModel;

    private InfoDialogFragment dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nutrition_program_task);

        // Must precede loadBundleData, which calls the presenter.
        RallaDexTaskComponent.builder()
                .activityModule(new ActivityModule(this))
                .networkModule(new NetworkModule(this))
                .build().inject(this);

        // Expanded while tasks load; showDailyTasks sets it back to false once the views are
        // built.
        binding.setExpanded(true);
        loadBundleData();
    }

    @Override
    public void onNetworkDisconnected() {
        KeyboardUtils.hideKeyboard(binding.getRoot());
    }

    /**
     * Has the same effect as hideLoading: both hide the container and set RESULT_OK, on the UI
     * thread.
     */
    @Override
    public void showLoading() {
        runOnUiThread(this::hideContainerWithResult);

    }

    @Override
    public void hideLoading() {
        runOnUiThread(this::hideContainerAfterLoading);
    }

    @Override
    public void showError(String error) {
        showErrorToast(error);
    }

    @Override
    public void showTasks(List<DailyTaskModel> data) {
        runOnUiThread(() -> showDailyTasks(data));
    }

    private void hideContainerAfterLoading() {
        binding.container.setVisibility(View.GONE);
        setResult(RESULT_OK,getIntent());

    }

    private void hideContainerWithResult() {
        binding.container.setVisibility(View.GONE);
        setResult(RESULT_OK,getIntent());
    }

    private void showDailyTasks(List<DailyTaskModel> data) {
        dailyTasks = data;
        buildTaskViews();
        binding.setExpanded(false);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super on every destroy, including a configuration change: answers still on
        // the way are dropped.
        presenter.detachView();
    }

    private void setupToolbar() {
        CustomToolbar customToolbar = binding.toolbar.getCustomToolbar();
        customToolbar.setNavigationButton(R.drawable.ic_back, this::onBackClicked);
        // The subtitle's "%s" becomes the week index, then a space and the day index are appended;
        // for example "Week %s, Day" with week 2 and day 3 gives "Week 2, Day 3".
        customToolbar.setTitleAndSubtitle(translateModel.getmRallaDexTaskActivityTitle(), translateModel.getmRallaDexTaskActivitySubtitle().replace("%s",String.valueOf(bundleModel.getWeekIndex())) + " " + bundleModel.getDayIndex());

    }

    private void loadBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The bundle model has to be read before loadTasks and setupToolbar, which both use
            // it.
            bundleModel = bundle.getParcelable("nutritionDetailsBundleModel");
            presenter.loadTasks(bundleModel.getProgramId(), bundleModel.getDayUID());
            setupToolbar();
        } else {
            // Without extras no tasks are loaded and the activity closes.
            finish();
        }
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void buildTaskViews() {
        // Scrolls back to the top so a reload starts at the first task.
        binding.scrollView.fullScroll(View.FOCUS_UP);
        binding.image.setOnClickListener(backClickListener);
        // Joins the translated label and the task title with one space.
        binding.title.setText(String.format("%s %s", translateModel.getmRallaDexTaskActivityTaskTitle(), bundleModel.getTaskTitle()));
        // Views are appended to the footer and header, not replaced, which is why resetTasks
        // removes all views before reloading.
        for (DailyTaskModel dailyTaskModel : dailyTasks) {
            DailyTaskView view = new DailyTaskView(this, this, bundleModel.getProgramId(), bundleModel.isInteractive());
            view.setData(dailyTaskModel);
            binding.footer.addView(view);

            //Display meal option views
            if (!dailyTaskModel.getMealModelList().isEmpty()){
                MealOptionsView optionsView = new MealOptionsView(dailyTaskModel.getUID(), this,this, bundleModel.getProgramId(), bundleModel.isInteractive());
                optionsView.setData(dailyTaskModel.getMealModelList());
                optionsView.setTitle(dailyTaskModel.getOptionTitle());
                binding.header.addView(optionsView);
            }
        }

    }

    /**
     * Attached to binding.image in buildTaskViews; a click opens the task info dialog.
     */
    View.OnClickListener backClickListener = this::showTaskInfoDialog;

    private void showTaskInfoDialog(View v) {
        // Keeps the most recently shown dialog in the field.
        dialog = new InfoDialogFragment(
                translateModel.getmRallaDexTaskActivityDialogTitle(),
                translateModel.getmRallaDexTaskActivityDialogDescription(),
                getResources().getDrawable(R.drawable.nutrition_tasks));
        dialog.show(getSupportFragmentManager(), InfoDialogFragment.class.getSimpleName());
    }

    public void showFollowScheduleDialog(){
        FollowScheduleDialogFragment fragment = new FollowScheduleDialogFragment(translateModel.getmFollowScheduleDialogDescriptionNutrition());
        fragment.show(getSupportFragmentManager(), FollowScheduleDialogFragment.class.getSimpleName());
    }

    /**
     * Clears the list and both containers before loadTasks, so the next showDailyTasks does not
     * add duplicate views. Also marks the result as RESULT_OK.
     */
    public void resetTasks(){
        binding.setExpanded(true);
        dailyTasks = new ArrayList<>();
        binding.footer.removeAllViews();
        binding.header.removeAllViews();
        setResult(RESULT_OK,getIntent());
        presenter.loadTasks(bundleModel.getProgramId(), bundleModel.getDayUID());

    }
}

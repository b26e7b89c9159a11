/*
 * Shows the activities recorded for one calendar day, listing workouts, programs and meals in that
 * order. The day comes from intent extras and is passed to the injected presenter, which reports
 * back through onActivitiesReceived. That result is moved onto the UI thread, where the toolbar
 * subtitle is built from the model's date and a fresh adapter is filled. Meals are opened through
 * a result launcher, and a RESULT_OK return reloads the same day. Workouts and programs are
 * started without waiting for a result.
 */
package us.obvetra.app.progress.ui.activities;

import utils.KeyboardUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;

import com.leanondigital.bgainzlifestyle.R;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import activitiesadapter.ActivitiesAdapter;

import app.base.BaseActivity;

import utils.DateFormatHelper;

import us.obvetra.app.core.ui.customs.toolbar.CustomToolbar;
import us.obvetra.app.meal.ui.activities.MealDetailsActivity;
import us.obvetra.app.program.ui.activities.ProgramDetailsActivity;
import us.obvetra.app.progress.api.models.response.ActivitiesModel;
import us.obvetra.app.singleWorkout.api.models.WorkoutDetailsBundleModel;
import us.obvetra.app.singleWorkout.ui.activities.WorkoutDetailsActivity;

import modules.ActivityModule;

import app.binding.ActivityActivitiesBinding;

import app.progress.di.ActivitiesComponent;

import app.progress.module.ActivitiesModule;

import activitiesmvp.ActivitiesPresenter;
import app.progress.activities.ActivitiesView;

public class ActivitiesActivity extends BaseActivity implements ActivitiesView, ActivitiesAdapter.ActivitiesAdapterListener {
    /**
     * Package-private so ActivitiesActivityInjector in the same package can write it. It must be
     * set before readIntentExtras runs, because that method calls it at once.
     */
    ActivitiesPresenter presenter;

    private ActivityActivitiesBinding binding;

    private ActivitiesAdapter adapter;
    /**
     * Last model received from the presenter. It stays null until the first load and is read by
     * setDateTitle and setupAdapter.
     */
    private ActivitiesModel activitiesModel;
    /**
     * The day chosen by the caller, kept so a reload after the meal screen asks for the same date.
     * A missing extras key reads as 0.
     */
    private int calendarYear;
    private int calendarMonth;
    private int calendarDay;
    private String dateTitle;
    /**
     * Registered in a field initializer so it exists before the activity is started, which
     * registerForActivityResult requires. Its callback decides whether to reload.
     */
    private final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onSignInResult(result));

    /**
     * Builds the subtitle as month name plus day of month from the model's date string, parsed
     * with DateFormatHelper.DATE_PATTERN. Calendar.MONTH is zero-based, matching the getMonths
     * array, so a parsed date of March 5 gives "March 5" in an English locale. If parsing fails,
     * dateTitle keeps its earlier value (null on the first load) and the toolbar is still set up.
     */
    private void setDateTitle() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(DateFormatHelper.DATE_PATTERN, Locale.getDefault());
        try {
            calendar.setTime(sdf.parse(activitiesModel.getDate()));
            DateFormatSymbols symbols = new DateFormatSymbols();
            dateTitle = symbols.getMonths()[calendar.get(Calendar.MONTH)] + " " + calendar.get(Calendar.DAY_OF_MONTH);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        setupToolbar();
    }

    private void setupToolbar() {
        CustomToolbar toolbar = binding.toolbarContainer.getCustomToolbar();
        toolbar.setNavigationButton(R.drawable.ic_back, view -> onBackClicked(view));
        // The title comes from the translations held by BaseActivity; the subtitle is the date
        // string from setDateTitle.
        toolbar.setTitleWithSubtitle(translateModel.getMyActivitiesTitleText(), dateTitle);
    }

    /**
     * Runs for every result from the launched meal screen. Only RESULT_OK shows the spinner again
     * and reloads the stored day; any other result leaves the list as it is.
     */
    private void onSignInResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            binding.setIsLoading(true);
            presenter.loadActivities(calendarYear, calendarMonth, calendarDay);
        }
    }

    /**
     * Reads the day and starts the first load. Without extras there is no day to show, so the
     * screen closes.
     */
    private void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            calendarDay = bundle.getInt("calendarDay");
            calendarMonth = bundle.getInt("calendarMonth");
            calendarYear = bundle.getInt("calendarYear");
            presenter.loadActivities(calendarYear, calendarMonth, calendarDay);
        } else {
            finish();
        }
    }

    /**
     * Runs on the UI thread. It stores the model first because setDateTitle and setupAdapter both
     * read the field.
     */
    private void onActivitiesLoaded(ActivitiesModel activitiesModel) {
        binding.setIsLoading(false);
        this.activitiesModel = activitiesModel;
        setDateTitle();
        setupAdapter();
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    /**
     * Builds a new adapter on each load instead of clearing the old one, so a reload replaces
     * every row. Items are added as trainings, then programs, then meals, each list copied into a
     * new ArrayList.
     */
    private void setupAdapter() {
        adapter = new ActivitiesAdapter(this, this);
        adapter.addItems(new ArrayList<>(activitiesModel.getTrainingsList()));
        adapter.addItems(new ArrayList<>(activitiesModel.getProgramsListList()));
        adapter.addItems(new ArrayList<>(activitiesModel.getMealsList()));
        binding.activitiesRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onMealClicked(int id) {
        Intent intent = new Intent(this, MealDetailsActivity.class);
        intent.putExtra("mealId", id);
        // Uses the launcher rather than startActivity so that returning from a meal can trigger a
        // reload.
        activityResultLauncher.launch(intent);
    }

    @Override
    public void onActivitiesReceived(ActivitiesModel activitiesModel) {
        // Posts the view work to the UI thread, so the presenter can call this from a background
        // thread.
        runOnUiThread(() -> onActivitiesLoaded(activitiesModel));
    }

    @Override
    public void onNetworkDisconnected() {
        KeyboardUtils.hide(binding.getRoot());
    }

    @Override
    public void showMessage(String message) {
        showErrorToast(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_activities);
        ActivitiesComponent.builder()
                .activityModule(new ActivityModule(this))
                .activitiesModule(new ActivitiesModule(this))
                .build()
                .inject(this);

        // The spinner is shown before the first request; onActivitiesLoaded hides it.
        binding.setIsLoading(true);
        readIntentExtras();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's link to this view when the screen is destroyed.
        presenter.detachView();
    }

    @Override
    public void onWorkoutClicked(int id) {
        Intent intent = new Intent(this, WorkoutDetailsActivity.class);
        WorkoutDetailsBundleModel bundleModel = new WorkoutDetailsBundleModel();
        // The workout screen gets its settings bundled in one model under the "midaZoData" extra.
        // This screen always passes "singleWorkout" with canStart set to true.
        bundleModel.setMidaZoType("singleWorkout");
        bundleModel.setWorkoutId(id);
        bundleModel.setCanStart(true);
        intent.putExtra("midaZoData", bundleModel);
        startActivity(intent);
    }

    @Override
    public void onProgramClicked(int id) {
        Intent intent = new Intent(this, ProgramDetailsActivity.class);
        intent.putExtra("programDetailsId", id);
        // The program is opened as not activated. It is started plainly, so coming back does not
        // reload the list.
        intent.putExtra("programIsActivated", false);
        startActivity(intent);
    }
}

package us.obvetra.app.singleWorkout.ui.activities;

import utils.KeyboardUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;

import app.binding.ActivitySingleWorkoutBinding;

import com.leanondigital.bgainzlifestyle.R;

import workouts.WorkoutsAdapter;

import search.SearchQueryListener;

import filters.LevelFiltersAdapter;

import java.util.List;

import javax.inject.Inject;

import us.obvetra.app.core.ui.customs.toolbar.CustomToolbar;
import us.obvetra.app.exercise.api.models.response.LevelFilterModel;
import us.obvetra.app.singleWorkout.api.models.WorkoutDetailsBundleModel;
import us.obvetra.app.singleWorkout.api.models.response.WorkoutModel;

import modules.ActivityModule;

import component.ActivityComponent;

import module.SingleWorkoutModule;

import contract.SingleWorkoutPresenter;
import contract.SingleWorkoutView;

/**
 * Lists workouts one page at a time, optionally limited to a training type and filtered by the
 * search query.
 */
public class SingleWorkoutActivity extends BaseActivity implements SingleWorkoutView, SearchQueryListener {
    private ActivitySingleWorkoutBinding binding;
    @Inject
    SingleWorkoutPresenter presenter;
    private WorkoutsAdapter adapter;
    /**
     * hasMorePages also acts as a guard. loadNextPage clears it when it requests a page, and only
     * a response or that page's error sets it again, so repeated load-more calls cannot start a
     * second request.
     */
    private boolean isTrainingType = false, hasLevelFilters = false, hasMorePages, loadingMore;
    /**
     * Page 1 replaces the list and later pages append to it.
     */
    private int pageNumber = 1, trainingTypeId = 0;
    private String query ="";

    @Override
    public void onWorkoutsReceived(List<WorkoutModel> list, boolean hasMore) {
        // Presenter callbacks are posted to the UI thread before they touch views.
        runOnUiThread(() -> showWorkouts(hasMore, list));
    }

    /**
     * the method will show workouts on the workouts list
     *
     * @param hasMore has more pages from the workout api
     * @param list    of workouts returned from the api
     */
    private void showWorkouts(boolean hasMore, List<WorkoutModel> list) {
        hasMorePages = hasMore;
        loadingMore = false;
        // A null list still records hasMore and clears the loading state.
        if (list != null) {
            if (pageNumber == 1) {
                adapter.setWorkouts(list);
            } else {
                adapter.addWorkouts(list);
            }
        }
        // The filter row stays hidden until workouts arrive, so it appears together with the list.
        if (hasLevelFilters) {
            binding.levelFilters.setVisibility(View.VISIBLE);
        }
        binding.setLoading(false);
    }

    @Override
    public void onNetworkDisconnected() {
        KeyboardUtils.hideKeyboard(binding.getRoot());
    }

    @Override
    public void onError(String error) {
        runOnUiThread(() -> {
            if (loadingMore) {
                loadingMore = false;
                pageNumber--;
                hasMorePages = true;
            }
        });
        showErrorToast(error);
    }

    @Override
    public void onLevelFiltersReceived(List<LevelFilterModel> list) {
        runOnUiThread(() -> showLevelFilters(list));
    }

    /**
     * the method used to show the level filters adapters elements
     *
     * @param list of level filter elements
     */
    private void showLevelFilters(List<LevelFilterModel> list) {
        // On this path workouts are loaded only after the filters arrive. The flag lets
        // showWorkouts reveal the filter row.
        hasLevelFilters = true;
        loadWorkouts();
        LevelFiltersAdapter filtersAdapter = new LevelFiltersAdapter(this);
        binding.levelFilters.setNestedScrollingEnabled(false);
        binding.levelFilters.setAdapter(filtersAdapter);
        filtersAdapter.setLevelFilters(list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_single_workout);
        ActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .singleWorkoutModule(new SingleWorkoutModule(this))
                .build()
                .inject(this);
        // Loading stays shown until the first showWorkouts clears it.
        binding.setLoading(true);
        // The adapter must exist before setupFilters, because that can start a load whose results
        // go into it.
        setupAdapter();
        setupFilters();
        setupToolbar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    /**
     * the method used to get data from the intent extras and set the
     * training type check as well as the training type id.
     * If the level filter is enabled the level filters are loaded first and the
     * workouts are loaded once they are shown, otherwise the level filter
     * items are hidden and the workouts are loaded right away
     */
    private void setupFilters() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras, isTrainingType stays false and trainingTypeId stays 0, which selects
            // the plain workout call.
            isTrainingType = bundle.getBoolean("isTrainingType");
            trainingTypeId = bundle.getInt("trainingTypeId");
        }
        // This is a case-sensitive compare with "true". Any other value hides the filters and
        // loads workouts at once.
        if (translateModel.getWorkoutLevelFilter().equals("true")) {
            presenter.loadLevelFilters();
        }else{
            binding.levelFilters.setVisibility(View.GONE);
            loadWorkouts();
        }
    }

    /**
     * the method will used to setup the workouts adapter as well as the onLoadMore which is using
     * the interface methods defined in the adapter
     *
     * @see WorkoutsAdapter
     */
    private void setupAdapter() {
        adapter = new WorkoutsAdapter(this);
        binding.workouts.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this::loadNextPage);
    }

    /**
     * the method will be called by the adapter when more workouts are needed; if there are
     * more pages it increases the page number and calls the api again with the new page number
     *
     * @param pageNum the page number reported by the adapter
     */
    private void loadNextPage(int pageNum) {
        // The adapter's pageNum is ignored, and the activity keeps its own counter. For example,
        // after page 1 returns hasMore true, one load-more requests page 2 and further calls do
        // nothing until that response arrives.
        if (hasMorePages) {
            pageNumber++;
            hasMorePages = false;
            loadingMore = true;
            loadWorkouts();
        }
    }

    /**
     * the method used to make two different calls either a normal workout api call
     * which will be called by default or the trainings workout api with including
     * the training type id parameter that will alter the backend to return workouts related to
     * the training type
     */
    private void loadWorkouts() {
        // The training call needs both the flag and a positive id. isTrainingType with id 0 falls
        // back to the plain list.
        if (isTrainingType && trainingTypeId > 0) {
            presenter.loadTrainingWorkouts(pageNumber, trainingTypeId,query);
        } else {
            presenter.loadWorkouts(pageNumber,query);
        }
    }

    /**
     * the method used to open the workout details activity
     * which will show the the details of the workout
     *
     * @param workout is the workout model that contain the workout parameters
     */
    public void openWorkoutDetails(WorkoutModel workout) {
        // Opens details in "singleWorkout" mode with starting allowed. The other bundle fields
        // stay at their defaults.
        Intent workoutDetailsIntent = new Intent(this, WorkoutDetailsActivity.class);
        WorkoutDetailsBundleModel midaZoData = new WorkoutDetailsBundleModel();
        midaZoData.setMidaZoType("singleWorkout");
        midaZoData.setWorkoutId(workout.getId());
        midaZoData.setCanStart(true);
        workoutDetailsIntent.putExtra("midaZoData", midaZoData);
        startActivity(workoutDetailsIntent);
    }

    /**
     * the method used to setup the toolbar on the workout activity
     * to set the toolbar title
     * and to set the back button and it's listener to close the activity
     */
    public void setupToolbar() {
        CustomToolbar customToolbar = binding.toolbar.getCustomToolbar();
        customToolbar.setTitle(translateModel.getSingleWorkoutTitleText());
        customToolbar.setLeftButton(R.drawable.ic_back, this::onBackClicked);
    }

    /**
     * The method used to close the workout activity when the back button clicked
     * by close the activity
     *
     * @param view is the back button itself
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onQueryChanged(String query) {
        // A new query restarts at page 1, so its response replaces the list instead of appending.
        this.query = query;
        this.pageNumber = 1;
        binding.setLoading(true);
        loadWorkouts();
    }
}

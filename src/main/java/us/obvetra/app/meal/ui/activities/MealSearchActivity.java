/*
 * Shows meal search results in a paged list. onCreate injects the presenter, turns on the loading
 * flag and asks the presenter for the first page. Results come back through onSearchResults, which
 * moves them onto the UI thread and either replaces or extends the adapter's items. When the
 * adapter reports the end of the list, the most recent MealSearchData decides whether the next
 * page is requested. openMealDetails starts MealDetailsActivity with the meal id under "mealId",
 * and the presenter is detached in onDestroy.
 */
package us.obvetra.app.meal.ui.activities;

import utils.KeyboardUtils;

import ab.MealSearchAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.leanondigital.bgainzlifestyle.R;

import app.base.BaseActivity;

import java.util.List;

import ua.ComponentBuilder;
import us.obvetra.app.core.ui.customs.toolbar.CustomToolbar;
import us.obvetra.app.meal.api.models.response.MealModel;
import us.obvetra.app.meal.api.models.response.search.MealSearchData;
import modules.ActivityModule;
import app.binding.ActivityMealSearchBinding;
import wa.MealSearchModule;
import ya.MealSearchPresenter;
import ya.MealSearchView;

public class MealSearchActivity extends BaseActivity implements MealSearchView, MealSearchAdapter.OnLoadMoreListener {

    private ActivityMealSearchBinding binding;

    /**
     * Package-private so that MealSearchActivityInjector can assign it directly; it is filled by
     * the component's inject call in onCreate.
     */
    MealSearchPresenter presenter;

    private MealSearchAdapter adapter;

    /**
     * The latest page received, replaced on every result; its next-page link drives loadNextPage.
     */
    private MealSearchData searchData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_meal_search);

        // Injection has to run before presenter.fetchMeals below, because the presenter field is
        // only set here.
        ComponentBuilder.builder()
                .activityModule(new ActivityModule(this))
                .mealSearchModule(new MealSearchModule(this))
                .build()
                .inject(this);

        binding.setIsLoading(true);
        setupRecycler();
        presenter.fetchMeals();
        setupToolbar();
    }

    private void setupToolbar() {
        CustomToolbar customToolbar = binding.toolbar.getCustomToolbar();
        customToolbar.setNavigationButton(R.drawable.ic_back, this::onBackClicked);
        customToolbar.setTitle(translateModel.getmMealSearchActivityTitle());

    }

    private void setupRecycler(){
        adapter = new MealSearchAdapter(this,this);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        adapter.setOnEndReachedListener(this::loadNextPage);
    }

    /**
     * The int from the adapter is ignored; paging depends only on whether the stored searchData
     * reports a next URL.
     */
    private void loadNextPage(int i) {
        if(searchData.isNextUrl()) {
            presenter.fetchNextPage(searchData.getNextPageUrl());
        }
    }

    /**
     * refresh true replaces the adapter's items and false appends them. A null model list leaves
     * the adapter unchanged, but the loading flag is still cleared.
     */
    private void showResults(MealSearchData data, boolean refresh){
        this.searchData = data;
        List<MealModel> mealModelList = data.getModelList();
        if (mealModelList != null) {
            if (refresh) {
                adapter.setItems(mealModelList);
            } else {
                adapter.addItems(mealModelList);
            }
        }
        binding.setIsLoading(false);

    }

    private void onBackClicked(View v) {
       onBackPressed();
    }

    @Override
    public void showError(String error) {
       showErrorToast(error);
    }

    @Override
    public void onNetworkDisconnected() {
        KeyboardUtils.hideKeyboard(binding.getRoot());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching after super ends the presenter's link to this view, so later answers no longer
        // reach a destroyed activity.
        presenter.detachView();
    }

    @Override
    public void openMealDetails(int id) {
        Intent intent = new Intent(this,MealDetailsActivity.class);
        intent.putExtra("mealId",id);
        startActivity(intent);
    }

    @Override
    public void onSearchResults(MealSearchData data, boolean refresh) {
        // The presenter may call back off the main thread, so adapter and binding changes are
        // posted to the UI thread.
        runOnUiThread(() -> showResults(data, refresh));
    }

    @Override
    public void onSearchEmpty() {

    }
}

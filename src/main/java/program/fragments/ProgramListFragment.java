/*
 * Shows a paged list of workout programs inside the program tabs, optionally filtered by level.
 * The injected LevelView presenter loads pages and level filters. showPrograms and
 * showLevelFilters apply their results on the UI thread, and showMessage undoes a failed extra
 * page. Loaded pages accumulate in programs, which is mirrored into MainApplication so that a
 * fragment re-created through the no-arg constructor starts from the same list. Tapping a program
 * launches ProgramDetailsActivity, and a RESULT_OK from it asks the parent tabs fragment to
 * refresh.
 */
package program.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import adapters.ProgramAdapter;

import app.binding.ProgramListBinding;

import app.di.ReportComponent;

import filters.LevelFilterAdapter;

import modules.ActivityModule;

import java.util.ArrayList;
import java.util.List;

import levels.LevelFilterListener;

import logging.Logger;

import app.di.network2.NutritionDataModule;

import navigation.ProgramTabsView;

import exercise.level.LevelRouter;
import exercise.level.LevelView;

import ui.base.BaseFragment;

import us.obvetra.app.MainApplication;
import us.obvetra.app.exercise.api.models.response.LevelFilterModel;
import us.obvetra.app.program.api.models.response.program.ProgramModel;
import us.obvetra.app.program.ui.activities.ProgramDetailsActivity;

public class ProgramListFragment extends BaseFragment
        implements LevelRouter, LevelFilterListener, ProgramAdapter.ProgramItemListener {

    /**
     * Lets the parent hide its loading indicator once level filters are shown, or once it is known
     * they will not be loaded.
     */
    public interface ProgramListListener {
        void hideLoading();
    }

    /**
     * Set by ProgramListFragmentInjector during the inject call in onCreateView.
     */
    LevelView presenter;

    private ProgramAdapter programAdapter;

    /**
     * The accumulated pages. Each append builds a new list rather than changing this one, so the
     * list handed to the constructor stays as it was.
     */
    private List<ProgramModel> programs;
    /**
     * Sent with every page request and replaced by onLevelFilterChanged.
     */
    private String levelFilter = "";
    /**
     * The 1-based page of the last request. onLoadMore increments it before loading, and
     * showMessage steps it back if that page fails.
     */
    private int currentPage = 1;
    private boolean hasMore;
    /**
     * Marks a load-more request in flight, so that showMessage can tell a failed extra page from
     * other errors.
     */
    private boolean loadingMore;
    private ProgramListBinding binding;

    /**
     * Both listener fields hold the same ProgramTabsFragment, through the constructor or through
     * onCreateView.
     */
    public ProgramTabsView tabsListener;
    public ProgramListListener listener;
    private final ActivityResultLauncher<Intent> detailsLauncher;

    public ProgramListFragment() {
        detailsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onDetailsResult
        );
    }

    /**
     * These values are lost when Android re-creates the fragment through the no-arg constructor;
     * onCreateView then recovers the listener and the list.
     */
    public ProgramListFragment(List<ProgramModel> programs,
                               boolean hasMore,
                               ProgramTabsFragment listener) {

        detailsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onDetailsResult
        );

        this.programs = programs;
        this.hasMore = hasMore;
        this.tabsListener = listener;
        this.listener = listener;
    }

    @Override
    public void openProgramDetails(ProgramModel programModel) {
        Intent intent = new Intent(requireActivity(), ProgramDetailsActivity.class);
        // An activated program opens by its activated id, the one the activated-program screen loads.
        intent.putExtra("programDetailsId", programModel.isActivated() ? programModel.getActivatedProgramId() : programModel.getId());
        intent.putExtra("programIsActivated", programModel.isActivated());
        detailsLauncher.launch(intent);
    }

    private void loadPrograms() {
        presenter.loadPrograms(currentPage, levelFilter);
    }

    /**
     * When a load-more page fails, the counter steps back and hasMore is restored, so the next
     * scroll retries the same page. For example, if page 3 fails, currentPage returns to 2 and the
     * next onLoadMore requests page 3 again.
     */
    @Override
    public void showMessage(String message) {
        requireActivity().runOnUiThread(() -> {
            if (loadingMore) {
                loadingMore = false;
                currentPage--;
                hasMore = true;
            }
        });
        showToast(message);
    }

    /**
     * Any result code other than RESULT_OK leaves the list unchanged.
     */
    private void onDetailsResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            tabsListener.onUpgradeRequested();
        }
    }

    @Override
    public void showLevelFilters(List<LevelFilterModel> levelFilterModels) {
        requireActivity().runOnUiThread(() -> displayLevelFilters(levelFilterModels));
    }

    @Override
    public void showPrograms(List<ProgramModel> programs, boolean hasMore) {
        requireActivity().runOnUiThread(() -> appendPrograms(hasMore, programs));
    }
    /**
     * Runs on the UI thread. Hiding the parent's loading indicator here means the tabs screen
     * stays loading until the filters arrive.
     */
    private void displayLevelFilters(List<LevelFilterModel> levelFilterModels) {
        binding.levelFilterList.setVisibility(View.VISIBLE);
        LevelFilterAdapter adapter = new LevelFilterAdapter(this,requireContext());
        binding.levelFilterList.setAdapter(adapter);
        adapter.setItems(levelFilterModels);
        listener.hideLoading();
    }

    /**
     * MainApplication keeps the whole accumulated list, the one the adapter shows, so a re-created
     * fragment starts from every page loaded so far.
     */
    private void appendPrograms(boolean hasMore, List<ProgramModel> newPrograms) {
        binding.setLoading(false);
        this.hasMore = hasMore;
        loadingMore = false;
        // Copies before appending, so the previous list object, which the adapter and
        // MainApplication may still hold, is not changed in place.
        programs = new ArrayList<>(programs);
        programs.addAll(newPrograms);
        MainApplication.setProgramModelList(programs);
        programAdapter.setItems(programs);
    }

    /**
     * hasMore is cleared before the request, so repeated load-more callbacks cannot fetch the same
     * page twice. appendPrograms sets it again, and so does showMessage when that page fails.
     */
    private void onLoadMore(int page) {
        if (hasMore) {
            currentPage++;
            hasMore = false;
            loadingMore = true;
            loadPrograms();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }


    /**
     * Starts the list over for the new level: page 1, then an empty list both here and in
     * MainApplication, then a fresh first-page request.
     */
    @Override
    public void onLevelFilterChanged(String selectedLevel) {
        levelFilter = selectedLevel;
        currentPage = 1;
        binding.setLoading(true);
        programs = new ArrayList<>();
        MainApplication.setProgramModelList(programs);
        programAdapter.setItems(programs);
        loadPrograms();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {
        // Injection comes first because later lines in this method call the presenter.
        // NutritionDataModule receives this fragment as the callback target.
        ReportComponent.builder()

                .activityModule(new ActivityModule(requireActivity()))
                .nutritionDataModule(new NutritionDataModule(this))
                .build()
                .inject(this);

        binding = ProgramListBinding.inflate(inflater, container, false);

        Logger.e("onCreateView");

        // programs is null when the no-arg constructor was used; the list stored in
        // MainApplication is used instead, and the parent tabs fragment is the listener.
        if (listener == null && getParentFragment() instanceof ProgramTabsFragment) {
            tabsListener = (ProgramTabsFragment) getParentFragment();
            listener = (ProgramTabsFragment) getParentFragment();
        }
        List<ProgramModel> initialPrograms;
        // Pages given to the constructor also become the MainApplication copy, so a later
        // re-creation finds them.
        if (programs != null) {
            MainApplication.setProgramModelList(programs);
            initialPrograms = programs;
        } else {
            // Copied so that later appends never change the stored list in place.
            programs = new ArrayList<>(MainApplication.getInstance().getProgramModelList());
            initialPrograms = programs;
        }
        setupPrograms(initialPrograms);

        // The level row appears only when the setting string is exactly "true". Otherwise the
        // parent's loading indicator is hidden at once, since no filter load will hide it later.
        if(strings.getProgramLevelFilter().equals("true")){
            presenter.loadLevelFilters();
        }else{
            binding.levelFilterList.setVisibility(View.GONE);
            listener.hideLoading();
        }

        return binding.getRoot();
    }

    private void setupPrograms(List<ProgramModel> programs) {
        programAdapter = new ProgramAdapter(this);
        programAdapter.setItems(programs);
        binding.programList.setAdapter(programAdapter);
        // The adapter calls onLoadMore for further pages; hasMore decides whether a request is
        // actually sent.
        programAdapter.setOnLoadMoreListener(this::onLoadMore);
    }


}

/*
 * Shows the nutrition programs and pages through them. Page 1 comes from the constructor or, after
 * re-creation, from presenter.showProgress(); later pages come from presenter.setPage when the
 * adapter reports the list end. loadPrograms and showError post their work to the UI thread before
 * touching hasMore, loadingMore, currentPage and programs.
 */
package nutrition;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.List;

import app.binding.ProgramListBinding;
import app.nutrition.RallaDexListView;
import app.nutrition.RallaDexPresenter;

import modules.ActivityModule;
import modules.AppConfigFactory;
import modules.AppModule;
import modules.GsonFactory;
import modules.OkHttpClientFactory;
import modules.RequestBuilderFactory;

import navigation.ProgramTabsView;

import nutritiondata.NutritionRepository;

import program.fragments.ProgramTabsFragment;

import ui.base.BaseFragment;

import us.obvetra.app.nutrition.api.models.response.RallaDexModel;
import us.obvetra.app.nutrition.ui.activities.NutritionDetailsActivity;

/**
 * The nutrition page of the Programs tab: the nutrition programs as cards, the first page given by
 * the tabs fragment and the next ones loaded as the list is scrolled to its end. A tap opens the
 * plan's details; a plan changed there makes the tabs reload.
 */
public class NutritionProgramsFragment extends BaseFragment implements RallaDexListView {

    private final ActivityResultLauncher<Intent> detailsLauncher;

    private List<RallaDexModel> programs;
    private boolean hasMore;
    /**
     * Pages are 1-based; the tabs fragment has loaded page 1.
     */
    private int currentPage = 1;
    private boolean loadingMore;
    private ProgramTabsView tabsListener;

    private ProgramListBinding binding;
    private RallaDexAdapter adapter;
    private NutritionRepository repository;
    private RallaDexPresenter presenter;

    /**
     * For the system's re-creation: the list starts again from page 1 and the parent tabs fragment
     * is the listener.
     */
    public NutritionProgramsFragment() {
        // registerForActivityResult must be called before the fragment is created, so it sits in
        // this constructor, which the other constructor also runs through this().
        detailsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onDetailsResult);
    }

    public NutritionProgramsFragment(List<RallaDexModel> programs, boolean hasMore, ProgramTabsFragment listener) {
        this();
        this.programs = new ArrayList<>(programs);
        this.hasMore = hasMore;
        this.tabsListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ProgramListBinding.inflate(inflater, container, false);
        binding.levelFilterList.setVisibility(View.GONE);

        // After re-creation the constructor that sets tabsListener is not used, so the parent is
        // taken if it is a ProgramTabsFragment. Otherwise no refresh is requested after the
        // details screen.
        if (tabsListener == null && getParentFragment() instanceof ProgramTabsFragment) {
            tabsListener = (ProgramTabsFragment) getParentFragment();
        }

        AppModule appModule = new AppModule();
        repository = new NutritionRepository(GsonFactory.create(appModule).get(), OkHttpClientFactory.create(appModule).get(),
                RequestBuilderFactory.create(appModule).get(), AppConfigFactory.create(new ActivityModule(requireActivity())).get());
        presenter = new RallaDexPresenter(this, repository);

        adapter = new RallaDexAdapter(this::openNutritionDetails);
        binding.programList.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this::onLoadMore);

        // programs is non-null only when the three-argument constructor ran, so this branch shows
        // the given first page without a request.
        if (programs != null) {
            adapter.setItems(programs);
            binding.setLoading(false);
        } else {
            programs = new ArrayList<>();
            binding.setLoading(true);
            // Starts the fetch of page 1.
            presenter.showProgress();
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (repository != null) {
            repository.detach();
        }
    }

    /**
     * hasMore is cleared before the request, so repeated load-more calls can't fetch a page twice;
     * the answer sets it again.
     */
    private void onLoadMore(int itemCount) {
        if (hasMore) {
            hasMore = false;
            loadingMore = true;
            // Example: with page 1 shown and hasMore true, this asks for page 2; a second call
            // before the answer finds hasMore false and does nothing.
            currentPage++;
            presenter.setPage(currentPage);
        }
    }

    private void openNutritionDetails(RallaDexModel program) {
        Intent intent = new Intent(requireActivity(), NutritionDetailsActivity.class);
        intent.putExtra("nutritionId", program.getId());
        intent.putExtra("programIsActivated", program.isActivated());
        detailsLauncher.launch(intent);
    }

    private void onDetailsResult(ActivityResult result) {
        // Any other result code, including the default RESULT_CANCELED, leaves the list unchanged.
        if (result.getResultCode() == Activity.RESULT_OK && tabsListener != null) {
            tabsListener.onRefreshRequested();
        }
    }

    /**
     * isLoadMore: a further page exists.
     */
    @Override
    public void loadPrograms(List<RallaDexModel> rallaDexModelList, boolean isLoadMore) {
        // isAdded() guards requireActivity(), which throws once the fragment is detached; an
        // answer arriving then is dropped.
        if (isAdded()) {
            requireActivity().runOnUiThread(() -> appendPrograms(rallaDexModelList, isLoadMore));
        }
    }

    private void appendPrograms(List<RallaDexModel> page, boolean isLoadMore) {
        // The page's own flag replaces hasMore, so onLoadMore is enabled again only when the
        // presenter reports a further page.
        hasMore = isLoadMore;
        loadingMore = false;
        programs.addAll(page);
        adapter.setItems(programs);
        binding.setLoading(false);
    }

    @Override
    public void showError(String message) {
        if (isAdded()) {
            requireActivity().runOnUiThread(() -> {
                // Undoes onLoadMore's step so the same page is asked for again. Example: if page 2
                // fails, currentPage goes back to 1 and hasMore is true, so the next load-more
                // requests page 2 again.
                if (loadingMore) {
                    loadingMore = false;
                    currentPage--;
                    hasMore = true;
                }
                // Also ends the first-page spinner when the initial fetch fails, leaving programs
                // empty.
                binding.setLoading(false);
                showToast(message);
            });
        }
    }
}

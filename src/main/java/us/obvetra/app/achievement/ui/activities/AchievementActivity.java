/*
 * Shows the achievements grid and drives paging. onCreate builds its own request object from a
 * fresh AppModule and asks for page 1; each answer appends to the adapter and records the page and
 * whether more exist. The adapter's load-more callback asks for page + 1 only while no request is
 * running and the last answer said more exist. Answers arrive off the main thread and are moved
 * onto it before any field or view is touched.
 */
package us.obvetra.app.achievement.ui.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.leanondigital.bgainzlifestyle.R;

import java.util.List;

import achievement.ui.AchievementAdapter;

import app.achievement.AchievementDialog;
import app.base.BaseActivity;
import app.binding.RecyclerProgressBinding;

import modules.AppModule;
import modules.GsonFactory;
import modules.OkHttpClientFactory;
import modules.RequestBuilderFactory;

import us.obvetra.app.achievement.api.AchievementRequests;
import us.obvetra.app.achievement.api.models.response.AchievementModel;

import utils.KeyboardUtils;

/**
 * All of the user's achievements ("see all" on the profile), three per row, locked ones in grey;
 * further pages load when the last row is bound. A tap shows the achievement's dialog.
 */
public class AchievementActivity extends BaseActivity implements AchievementAdapter.OnAchievementClickListener, AchievementRequests.Listener {

    private RecyclerProgressBinding binding;
    private AchievementRequests requests;
    private AchievementAdapter adapter;

    /**
     * Last page loaded successfully; it only advances when an answer arrives, so a failed load
     * leaves it unchanged and the next load-more retries the same page.
     */
    private int page = 1;
    /**
     * False until the first answer, so no further page is requested before page 1 has arrived.
     */
    private boolean hasMore;
    private boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_achievement);

        binding.toolbarContainer.getCustomToolbar().setLeftIcon(R.drawable.ic_back, view -> onBackPressed());
        binding.toolbarContainer.getCustomToolbar().setTitle(translateModel.getmProfileAchievements());

        adapter = new AchievementAdapter(this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(adapter);
        adapter.setLoadMoreListener(this::onLoadMore);

        AppModule appModule = new AppModule();
        requests = new AchievementRequests(GsonFactory.provideGson(appModule),
                OkHttpClientFactory.provideOkHttpClient(appModule),
                RequestBuilderFactory.provideRequestBuilder(appModule),
                eventBus);
        requests.setListener(this);

        // Set before the fetch so that a load-more callback arriving while page 1 is still loading
        // is ignored.
        loading = true;
        binding.setActive(true);
        requests.fetchAchievements(page);
    }

    @Override
    protected void onDestroy() {
        // Clearing the listener first means answers still in flight are dropped instead of
        // reaching the views of a destroyed screen.
        requests.setListener(null);
        requests.cancelRequests();
        super.onDestroy();
    }

    /**
     * The last row was bound: the next page, once, if there is one.
     */
    private void onLoadMore(int position) {
        // Example: page 1 answers with hasMore true, so binding the last row asks for page 2 and
        // sets loading; further binds are ignored until that answer or an error clears it.
        if (hasMore && !loading) {
            loading = true;
            requests.fetchAchievements(page + 1);
        }
    }

    @Override
    public void onAchievementClick(AchievementModel achievement) {
        new AchievementDialog(achievement).show(getSupportFragmentManager(), AchievementDialog.class.getSimpleName());
    }

    @Override
    public void onAchievementsLoaded(int loadedPage, List<AchievementModel> achievements, boolean hasMore) {
        runOnUiThread(() -> {
            loading = false;
            binding.setActive(false);
            page = loadedPage;
            this.hasMore = hasMore;
            adapter.appendAchievements(achievements);
        });
    }

    @Override
    public void onError(String message) {
        runOnUiThread(() -> {
            loading = false;
            binding.setActive(false);
            showErrorToast(message);
        });
    }

    @Override
    public void onNetworkDisconnected() {
        KeyboardUtils.hideKeyboard(binding.getRoot());
    }
}

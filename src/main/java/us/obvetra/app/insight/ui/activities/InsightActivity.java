/*
 * Reads the extras once in onCreate. It either draws a passed model straight away, or builds its
 * own InsightRequests from the factory calls and shows the loading view until an answer comes.
 * Callbacks arrive off the main thread and are posted through runOnUiThread before they touch any
 * view. onDestroy clears the listener and cancels the requests, so a late answer is dropped.
 */
package us.obvetra.app.insight.ui.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.leanondigital.bgainzlifestyle.R;

import app.base.BaseActivity;
import app.binding.ActivityInsightBinding;
import app.insight.InsightGalleryAdapter;

import modules.AppModule;
import modules.GsonFactory;
import modules.OkHttpClientFactory;
import modules.RequestBuilderFactory;

import us.obvetra.app.insight.api.InsightRequests;
import us.obvetra.app.insight.api.models.InsightModel;

import utils.KeyboardUtils;

/**
 * Shows one insight: its gallery (main image first, then the gallery's images and videos) in a
 * pager, its title and its text. Started with the whole model as the extra "insight", or with its
 * id as "insightId", which is then loaded; with neither the screen closes.
 */
public class InsightActivity extends BaseActivity implements InsightRequests.Listener {

    public static final String EXTRA_INSIGHT = "insight";
    public static final String EXTRA_INSIGHT_ID = "insightId";

    private ActivityInsightBinding binding;
    private InsightRequests requests;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_insight);
        binding.toolbar.getCustomToolbar().setLeftIcon(R.drawable.ic_back, view -> onBackPressed());

        Bundle extras = getIntent().getExtras();
        // When both extras are present, the parcelled model wins and no request is made.
        InsightModel insight = extras != null ? extras.getParcelable(EXTRA_INSIGHT) : null;
        // getInt gives 0 for a missing key, so an id of 0 counts as no id. Extras holding only
        // "insightId" = 0 close the screen.
        int insightId = extras != null ? extras.getInt(EXTRA_INSIGHT_ID) : 0;
        if (insight != null) {
            showInsight(insight);
        } else if (insightId != 0) {
            AppModule appModule = new AppModule();
            requests = new InsightRequests(GsonFactory.provideGson(appModule),
                    OkHttpClientFactory.provideOkHttpClient(appModule),
                    RequestBuilderFactory.provideRequestBuilder(appModule),
                    eventBus);
            requests.setListener(this);
            binding.loading.setVisibility(View.VISIBLE);
            requests.fetchInsight(insightId);
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // requests exists only on the load-by-id path. Clearing the listener before cancelling
        // means an answer already in flight finds no listener and is dropped.
        if (requests != null) {
            requests.setListener(null);
            requests.cancelRequests();
        }
        super.onDestroy();
    }

    private void showInsight(InsightModel insight) {
        binding.loading.setVisibility(View.GONE);
        binding.toolbar.getCustomToolbar().setTitle(insight.getTitle());
        binding.title.setText(insight.getTitle());
        binding.description.setText(insight.getDescription());
        // Each call builds a new adapter from the whole model.
        InsightGalleryAdapter adapter = new InsightGalleryAdapter(this);
        adapter.addInsight(insight);
        binding.gallery.setAdapter(adapter);
    }

    @Override
    public void onInsightLoaded(InsightModel insight) {
        // Hops from the OkHttp thread to the main thread before touching views.
        runOnUiThread(() -> showInsight(insight));
    }

    @Override
    public void onError(String message) {
        runOnUiThread(() -> {
            // Hiding the loading view on error keeps the screen from staying stuck on it.
            binding.loading.setVisibility(View.GONE);
            showErrorToast(message);
        });
    }

    @Override
    public void onNetworkDisconnected() {
        KeyboardUtils.hideKeyboard(binding.getRoot());
    }
}

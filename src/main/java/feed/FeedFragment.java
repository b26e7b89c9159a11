/*
 * Shows the Feed tab's posts in a RecyclerView. onCreateView builds a ComponentBuilder to inject
 * the FeedPresenter, then wraps the presenter and this fragment in a FeedViewWrapper that drives
 * loading. onViewCreated and refresh start a load, and onFeedLoaded and onError receive the
 * answers. The adapter's row-shown callbacks go back to the wrapper. Tapping a post opens
 * InsightActivity when it has an insight id, and BlogActivity otherwise.
 */
package feed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.leanondigital.bgainzlifestyle.R;

import java.util.List;

import javax.inject.Inject;

import app.binding.FragmentFeedBinding;
import app.feed.FeedPresenter;
import app.feed2.FeedListener;
import app.feed2.FeedView;
import app.feed2.FeedViewWrapper;

import di.ComponentBuilder;

import modules.ActivityModule;
import modules.NavigationModule;

import ui.base.BaseFragment;

import us.obvetra.app.core.ui.activities.MainActivity;
import us.obvetra.app.feed.api.models.response.FeedModel;
import us.obvetra.app.feed.ui.activities.BlogActivity;
import us.obvetra.app.insight.ui.activities.InsightActivity;

/**
 * The Feed tab: the blog posts, newest first, loaded page by page as the list scrolls. Tapping a
 * post opens it in BlogActivity, an insight in InsightActivity.
 */
public class FeedFragment extends BaseFragment implements FeedListener, FeedAdapter.FeedItemListener {

    @Inject
    FeedPresenter presenter;

    private FragmentFeedBinding binding;
    private FeedView feedView;
    private FeedAdapter adapter;

    public FeedFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feed, container, false);
        // Builds a new component each time the view is created, so each new view gets its own
        // cached FeedPresenter.
        ComponentBuilder.builder()
                .activityModule(new ActivityModule(requireActivity()))
                .navigationModule(new NavigationModule((MainActivity) requireActivity()))
                .build()
                .inject(this);

        adapter = new FeedAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        // Needs the injected presenter, so it must come after inject.
        feedView = new FeedViewWrapper(this, presenter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The spinner is hidden again by onFeedLoaded with a server answer, or by onError.
        binding.progressBar.setVisibility(View.VISIBLE);
        feedView.onLoadStarted();
    }

    @Override
    public void onDestroyView() {
        // The answer still in flight has no list to go to any more.
        feedView.onLoadFinished();
        super.onDestroyView();
    }

    /**
     * Reloads the feed from its first page.
     */
    public void refresh() {
        // Does nothing when the fragment is detached or its view was never created, because
        // binding and feedView are only set in onCreateView.
        if (isAdded() && binding != null) {
            binding.progressBar.setVisibility(View.VISIBLE);
            feedView.onLoadStarted();
        }
    }

    @Override
    public void onFeedLoaded(List<FeedModel> response, boolean loadedLocal) {
        // binding is only assigned in onCreateView; before that there is no list to fill.
        if (binding == null) {
            return;
        }
        // The stored copy shows at once; the spinner stays until the server's answer.
        if (!loadedLocal) {
            binding.progressBar.setVisibility(View.GONE);
        }
        adapter.setPosts(response);
    }

    @Override
    public void onError(String msg) {
        if (binding != null) {
            binding.progressBar.setVisibility(View.GONE);
        }
        // The toast is shown whether or not a view exists.
        showToast(msg);
    }

    @Override
    public void onItemShown(int position) {
        // Passes the bound position to the wrapper, which decides whether to load the next page.
        feedView.onItemAdded(position);
    }

    @Override
    public void onItemClicked(FeedModel post) {
        // A non-zero insight id takes precedence over the blog id.
        if (post.getInsightId() != 0) {
            startActivity(new Intent(requireContext(), InsightActivity.class).putExtra(InsightActivity.EXTRA_INSIGHT_ID, post.getInsightId()));
            return;
        }
        Intent intent = new Intent(requireContext(), BlogActivity.class);
        // The extra key is the literal "blogId", and the receiving screen must read the same
        // string.
        intent.putExtra("blogId", post.getId());
        startActivity(intent);
    }
}

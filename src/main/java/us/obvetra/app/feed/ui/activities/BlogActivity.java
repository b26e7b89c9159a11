/*
 * Shows a blog post and pages through its related posts. onCreate reads the id, injects the
 * presenter with it, builds the content views and requests page 1. The presenter answers through
 * showBlog or showMessage, and onLastRelatedPostShown asks for the next page. The fields
 * requestedPage, loading and hasMoreRelated are shared by these callbacks: loading blocks a second
 * request while one is out, and requestedPage tells showBlog whether to fill the whole post or
 * only append related posts.
 */
package us.obvetra.app.feed.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.leanondigital.bgainzlifestyle.R;

import javax.inject.Inject;

import app.base.BaseActivity;
import app.binding.BlogPostBinding;
import app.feed.BlogPresenter;
import app.feed.BlogView;

import injection.AppComponent;

import modules.ActivityModule;

import providers.PresenterModule;

import utils.DateFormatHelper;
import utils.KeyboardUtils;

import us.obvetra.app.comment.ui.activities.CommentActivity;
import us.obvetra.app.core.ui.customs.toolbar.CustomToolbar;
import us.obvetra.app.feed.api.models.response.BlogModel;
import us.obvetra.app.feed.api.models.response.RelatedPostModel;

/**
 * One blog post (extra "blogId", from the feed or a push of the Android-Blog topic): cover, title,
 * author and date, the article, and a row of related posts loaded page by page. The toolbar's right
 * icon opens the post's comments.
 */
public class BlogActivity extends BaseActivity implements BlogView, RelatedPostAdapter.RelatedPostListener {

    @Inject
    BlogPresenter presenter;

    private BlogPostBinding binding;
    private RelatedPostAdapter relatedAdapter;
    private TextView contentText;

    private int blogId;
    private int requestedPage;
    private boolean loading;
    private boolean hasMoreRelated;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_blog);

        blogId = getIntent().getIntExtra("blogId", 0);
        // A missing extra reads as 0, so an intent without a positive id closes the screen before
        // injection and before any request is made.
        if (blogId <= 0) {
            finish();
            return;
        }

        // The presenter module is given blogId, so later calls to presenter.loadPage pass only a
        // page number.
        AppComponent.builder()
                .activityModule(new ActivityModule(this))
                .presenterModule(new PresenterModule(this, blogId))
                .build()
                .inject(this);

        setupToolbar();
        setupContent();
        loadPage(1);
    }

    private void setupToolbar() {
        CustomToolbar toolbar = binding.customToolbarContainer.getCustomToolbar();
        toolbar.setLeftIcon(R.drawable.ic_back, view -> onBackPressed());
        toolbar.setRightIcon(R.drawable.ic_message_notification_inactive, view -> openComments());
    }

    /**
     * The article's text and the related-posts row go into the blog container, below the header.
     */
    private void setupContent() {
        binding.setExpanded(false);

        LinearLayout container = new LinearLayout(this);
        container.setOrientation(LinearLayout.VERTICAL);

        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        contentText = new TextView(this);
        contentText.setPadding(padding, padding, padding, padding);
        container.addView(contentText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        RecyclerView relatedList = new RecyclerView(this);
        relatedList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        relatedAdapter = new RelatedPostAdapter(this);
        relatedList.setAdapter(relatedAdapter);
        container.addView(relatedList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        binding.blogContainerFl.addView(container);
    }

    private void loadPage(int page) {
        // requestedPage is set before the request so that showBlog and showMessage know which page
        // their answer belongs to. For example, after page 2 has loaded, onLastRelatedPostShown
        // asks for page 3.
        requestedPage = page;
        loading = true;
        presenter.loadPage(page);
    }

    private void openComments() {
        Intent intent = new Intent(this, CommentActivity.class);
        intent.putExtra("postId", blogId);
        startActivity(intent);
    }

    /**
     * The loader answers on OkHttp's thread. The first page fills the whole post; later pages only
     * add related posts.
     */
    @Override
    public void showBlog(BlogModel blog) {
        // The answer moves to the UI thread, where the views are touched and the paging fields are
        // read and written.
        runOnUiThread(() -> {
            loading = false;
            hasMoreRelated = blog.isHasMore();
            // Page 1 binds the header and replaces the related list. A later page only appends its
            // related posts, so the post fields it repeats are not bound again.
            if (requestedPage == 1) {
                bindPost(blog);
                relatedAdapter.setPosts(blog.getRelatedPosts());
            } else {
                relatedAdapter.addPosts(blog.getRelatedPosts());
            }
        });
    }

    private void bindPost(BlogModel blog) {
        binding.customToolbarContainer.getCustomToolbar().setTitle(blog.getTitle());
        binding.blogTitleTv.setText(blog.getTitle());
        binding.authorTv.setText(blog.getAuthor());
        // A null date shows as empty text and is never passed to DateFormatHelper.
        binding.timestampTv.setText(blog.getPublishedAt() != null ? DateFormatHelper.format(blog.getPublishedAt()) : "");
        // The content is HTML. Compact mode renders it as styled text with single line breaks
        // between blocks, and null content shows as empty.
        contentText.setText(blog.getContent() != null
                ? HtmlCompat.fromHtml(blog.getContent(), HtmlCompat.FROM_HTML_MODE_COMPACT) : "");

        if (blog.getImageUrl() != null && !blog.getImageUrl().isEmpty()) {
            binding.imageIv.setVisibility(View.VISIBLE);
            Glide.with(this).load(blog.getImageUrl()).centerCrop().into(binding.imageIv);
        } else {
            binding.imageIv.setVisibility(View.GONE);
        }
        Glide.with(this)
                .load(blog.getAuthorAvatarUrl())
                .placeholder(R.drawable.ic_image_placeholder)
                .circleCrop()
                .into(binding.avatarIv);
    }

    @Override
    public void showMessage(String message) {
        runOnUiThread(() -> {
            // A failed later page steps requestedPage back, for example from 3 to 2, so the next
            // scroll to the end asks for page 3 again. A failed page 1 stays at 1.
            if (loading && requestedPage > 1) {
                requestedPage--;
            }
            loading = false;
        });
        showErrorToast(message);
    }

    @Override
    public void onRelatedPostClicked(RelatedPostModel post) {
        // Starts a new instance of this screen for the clicked post's id.
        Intent intent = new Intent(this, BlogActivity.class);
        intent.putExtra("blogId", post.getId());
        startActivity(intent);
    }

    @Override
    public void onLastRelatedPostShown() {
        // No request is made while one is out, and none once the last answer reported has_more as
        // false. This keeps a page from being requested twice.
        if (hasMoreRelated && !loading) {
            loadPage(requestedPage + 1);
        }
    }

    @Override
    public void onNetworkDisconnected() {
        KeyboardUtils.hideKeyboard(binding.getRoot());
    }
}

/*
 * Shows the paged comments of a post whose id comes from the "postId" intent extra, and sends new
 * comments or replies to it. onCreate injects the presenter and then requests page 1; the
 * presenter answers through CommentView callbacks, which are moved onto the UI thread before they
 * touch the adapter or the paging state. page, hasNextPage and loadingMore track paging together:
 * onLoadMore advances them, onCommentsLoaded settles them and showError rolls back a failed
 * load-more. A successful send resets to page 1 and reloads.
 */
package us.obvetra.app.comment.ui.activities;

import viewutils.EditTextUtils;
import utils.KeyboardUtils;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseActivity;
import app.binding.ActivityCommentBinding;

import com.leanondigital.bgainzlifestyle.R;

import java.util.List;

import javax.inject.Inject;

import injection.AppComponent;

import providers.PresenterModule;

import mvp.CommentPresenter;
import mvp.CommentView;

import adapters.CommentAdapter;

import utils.ResourceUtils;

import us.obvetra.app.comment.api.models.postModels.SendCommentPostModel;
import us.obvetra.app.comment.api.models.response.CommentModel;
import us.obvetra.app.core.ui.customs.toolbar.CustomToolbar;

import modules.ActivityModule;

public class CommentActivity extends BaseActivity implements CommentView, CommentAdapter.OnLoadMoreListener {
  @Inject CommentPresenter presenter;

  private CommentAdapter adapter;
  private ActivityCommentBinding binding;
  private TextWatcher inputWatcher;

  private int postId;
  private int replyCommentId;
  private int page = 1;

  private boolean isReplying = false;
  private boolean hasNextPage = false;
  private boolean loadingMore = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = DataBindingUtil.setContentView(this, R.layout.activity_comment);
    // Injection has to finish before loadInitialComments, which calls the presenter, and the
    // binding has to exist before it because setupAdapter uses it.
    AppComponent.builder()
        .activityModule(new ActivityModule(this))
        .presenterModule(new PresenterModule(this))
        .build()
        .inject(this);

    loadInitialComments();
    setupToolbar();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    presenter.detach();
  }

  private void loadInitialComments() {
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      // A missing postId key reads as 0; the screen closes only when the extras bundle itself is
      // null.
      postId = extras.getInt("postId");
      // The adapter is created before the first request so that the response always has a list to
      // fill.
      setupAdapter();
      presenter.loadComments(postId, page);
    } else {
      finish();
    }
  }

  private void setupAdapter() {
    adapter = new CommentAdapter(this);
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    binding.recyclerView.setAdapter(adapter);
    binding.recyclerView.setHasFixedSize(true);
    // The total passed to onLoadMore is ignored; paging relies only on the page counter.
    adapter.setOnLoadMoreListener(this::onLoadMore);
  }

  /**
   * hasNextPage is cleared before the request, so repeated load-more callbacks cannot ask for the
   * same page twice. The next response sets it again, and so does showError when that page fails.
   */
  public void onLoadMore(int total) {
    if (hasNextPage) {
      page++;
      hasNextPage = false;
      loadingMore = true;
      presenter.loadComments(postId, page);
    }
  }

  private void onSendClicked(View view) {
    // Empty input sends nothing, but whitespace counts as text, so a single space is still sent.
    if (binding.commentInput.getText().toString().length() > 0) {
      if (isReplying) {
        presenter.sendReply(postId, replyCommentId, new SendCommentPostModel(binding.commentInput.getText().toString()));
        // Reply mode lasts for one send only; onReplyRequested must set it again for the next
        // reply.
        isReplying = false;
      } else {
        presenter.sendComment(postId, new SendCommentPostModel(binding.commentInput.getText().toString()));
      }
      // Clearing the text fires the input watcher, which switches the send icon back to inactive.
      binding.commentInput.setText("");
    }
  }

  private void onCommentsLoaded(boolean hasNextPage, List<CommentModel> comments) {
    // Runs on every response; setupInput removes the previous watcher first, so repeated loads do
    // not stack watchers.
    setupInput();
    this.hasNextPage = hasNextPage;
    loadingMore = false;
    // The paging flags are still updated when the list is null, so a null page ends load-more
    // until another response arrives.
    if (comments == null) return;
    // Page 1 replaces the whole list and later pages append. For example, after a send while three
    // pages are shown, refreshAfterSend sets page to 1 and the response replaces all rows.
    if (page == 1) {
      adapter.setComments(comments);
    } else {
      adapter.addComments(comments);
    }
  }

  private void refreshAfterSend() {
    ResourceUtils.clearFocus(binding.getRoot());
    // The success message goes through the same toast used for errors.
    showErrorToast(translateModel.getmCommentSuccessSent());
    // page must be reset before the request so onCommentsLoaded replaces the list instead of
    // appending to it.
    page = 1;
    presenter.loadComments(postId, 1);
  }

  View.OnClickListener sendClickListener = this::onSendClicked;

  private void onReplyFocusChanged(View view, boolean hasFocus) {
    // The hint is hidden while the field has focus and comes back when focus leaves.
    binding.commentInput.setHint(hasFocus ? "" : translateModel.getCommentHintText());
  }

  private void onBackClicked(View view) {
    onBackPressed();
  }

  private void setupInput() {
    binding.sendButton.setOnClickListener(sendClickListener);
    EditTextUtils.applyDefaults(binding.commentInput);
    binding.commentInput.setHint(translateModel.getCommentHintText());
    binding.commentInput.removeTextChangedListener(inputWatcher);
    inputWatcher = new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        int drawable = binding.commentInput.getText().toString().length() > 0 ? R.drawable.ic_send : R.drawable.ic_send_inactive;
        binding.sendButton.setImageResource(drawable);
      }

      @Override public void afterTextChanged(Editable s) {
      }
    };
    binding.commentInput.addTextChangedListener(inputWatcher);
    binding.commentInput.setOnFocusChangeListener(this::onReplyFocusChanged);
  }

  public void setupToolbar() {
    CustomToolbar toolbar = binding.toolbar.getCustomToolbar();
    toolbar.setLeftIcon(R.drawable.ic_back, this::onBackClicked);
    toolbar.setTitle(translateModel.getCommentTitleText());
  }

  @Override public void onSendSuccess() {
    // Presenter callbacks may arrive off the main thread, so view work is posted to the UI thread.
    runOnUiThread(this::refreshAfterSend);
  }

  @Override public void onNetworkDisconnected() {
    KeyboardUtils.hideKeyboard(binding.getRoot());
  }

  @Override public void showError(String message) {
    runOnUiThread(() -> {
      // Only a failed load-more is rolled back. If page 3 fails, page returns to 2 and hasNextPage
      // becomes true again, so the next scroll asks for page 3 again. The toast below is shown
      // without waiting for this rollback.
      if (loadingMore) {
        loadingMore = false;
        page--;
        hasNextPage = true;
      }
    });
    showErrorToast(message);
  }

  @Override public void onReplyRequested(String userName, int replyCommentId) {
    isReplying = true;
    // The "@name" prefill counts as text, so tapping send right away sends it as a reply to
    // replyCommentId.
    binding.commentInput.setText(String.format("@%s", userName));
    binding.commentInput.setSelection(binding.commentInput.getText().length());
    this.replyCommentId = replyCommentId;
  }

  @Override public void onCommentsReceived(List<CommentModel> commentModels, boolean hasNextPage) {
    runOnUiThread(() -> {
      onCommentsLoaded(hasNextPage, commentModels);
    });
  }
}

/*
 * Adapts a FeedListener to the FeedView contract and registers itself as the presenter's view as
 * it is constructed. Results and errors are forwarded to the listener. The load and item callbacks
 * are turned back into loadFeed, stopLoading, addItem and removeItem calls on the same presenter.
 */
package app.feed2;

import java.util.List;

import app.feed.FeedPresenter;

import us.obvetra.app.feed.api.models.response.FeedModel;

public class FeedViewWrapper implements FeedView {

    private FeedListener target;
    private FeedPresenter feedPresenter;

    public FeedViewWrapper(FeedListener target, FeedPresenter feedPresenter) {
        this.target = target;
        this.feedPresenter = feedPresenter;
        this.feedPresenter.setView(this);
    }

    @Override
    public void onLoadStarted() {
        feedPresenter.loadFeed();
    }

    @Override
    public void onFeedLoaded(List<FeedModel> response, boolean loadedLocal) {
        target.onFeedLoaded(response,loadedLocal);
    }

    @Override
    public void onError(String msg) {
        target.onError(msg);
    }

    @Override
    public void onItemAdded(int position) {
        feedPresenter.addItem(position);
    }

    @Override
    public void onLoadFinished() {
        feedPresenter.stopLoading();
    }

    @Override
    public void onItemRemoved(int position) {
        feedPresenter.removeItem(position);
    }
}

/*
 * Contract a feed presenter drives: load start and finish, results or errors, and item insertion
 * and removal by position.
 */
package app.feed2;

import java.util.List;

import us.obvetra.app.feed.api.models.response.FeedModel;

public interface FeedView {

    void onLoadStarted();

    void onFeedLoaded(List<FeedModel> response, boolean loadedLocal);

    void onError(String msg);

    void onItemAdded(int position);

    void onLoadFinished();

    void onItemRemoved(int position);

}

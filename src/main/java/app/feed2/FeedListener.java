/*
 * Receives feed outcomes: the list of feed models with its loadedLocal flag, or an error message.
 */
package app.feed2;

import java.util.List;

import us.obvetra.app.feed.api.models.response.FeedModel;

public interface FeedListener {

    void onFeedLoaded(List<FeedModel> response, boolean loadedLocal);

    void onError(String msg);
}

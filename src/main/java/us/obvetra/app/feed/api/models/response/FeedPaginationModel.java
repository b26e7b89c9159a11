package us.obvetra.app.feed.api.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the feed: {"results": [...], "has_more": true}.
 */
public class FeedPaginationModel {
    @SerializedName("results")
    private List<FeedModel> feed = new ArrayList<>();
    @SerializedName("has_more")
    private boolean hasMore;

    public FeedPaginationModel() {
    }

    /**
     * A null list from the server reads as an empty page.
     */
    public List<FeedModel> getFeed() {
        return feed != null ? feed : new ArrayList<>();
    }

    public boolean isHasMore() {
        return hasMore;
    }
}

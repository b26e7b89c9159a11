package us.obvetra.app.event.api.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the live events of a month, in start order: {"results": [...], "has_more": true}.
 */
public class LiveEventPaginationModel {
    @SerializedName("results")
    private List<LiveEventModel> events = new ArrayList<>();
    @SerializedName("has_more")
    private boolean hasMore;

    /**
     * A null list from the server reads as an empty page.
     */
    public List<LiveEventModel> getEvents() {
        return events != null ? events : new ArrayList<>();
    }

    public boolean isHasMore() {
        return hasMore;
    }
}

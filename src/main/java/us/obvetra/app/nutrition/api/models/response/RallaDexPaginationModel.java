package us.obvetra.app.nutrition.api.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of nutrition programs: {"results": [...], "has_more": true}.
 */
public class RallaDexPaginationModel {
    @SerializedName("results")
    private List<RallaDexModel> rallaDexModelList = new ArrayList<>();
    @SerializedName("has_more")
    private boolean hasMore;

    public RallaDexPaginationModel() {
    }

    /**
     * A null list from the server reads as an empty page.
     */
    public List<RallaDexModel> getRallaDexModelList() {
        return rallaDexModelList != null ? rallaDexModelList : new ArrayList<>();
    }

    public boolean isHasMore() {
        return hasMore;
    }
}

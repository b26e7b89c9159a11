package us.obvetra.app.program.api.models.response.program;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of workout programs: {"results": [...], "has_more": true}.
 */
public class ProgramPaginationModel {
    @SerializedName("results")
    private List<ProgramModel> programs = new ArrayList<>();
    @SerializedName("has_more")
    private boolean hasMore;

    public ProgramPaginationModel() {
    }

    /**
     * A null list from the server reads as an empty page.
     */
    public List<ProgramModel> getPrograms() {
        return programs != null ? programs : new ArrayList<>();
    }

    public boolean isHasMore() {
        return hasMore;
    }
}

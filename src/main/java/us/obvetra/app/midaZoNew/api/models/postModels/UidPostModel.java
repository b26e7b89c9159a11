package us.obvetra.app.midaZoNew.api.models.postModels;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the workout mode (v2) requests: the activated workout or program id, with the UID of the
 * step the request is about and, for a program, the UID of the day (week item). Gson leaves the
 * UIDs out of the JSON while they are null.
 */
public class UidPostModel {

    @SerializedName("id")
    private int id;

    @SerializedName("uid")
    private String uid;

    @SerializedName("week_item_uid")
    private String weekItemUid;

    public UidPostModel(int id) {
        this.id = id;
    }

    public UidPostModel(int id, String uid) {
        this.id = id;
        this.uid = uid;
    }

    public UidPostModel(int id, String uid, String weekItemUid) {
        this.id = id;
        this.uid = uid;
        this.weekItemUid = weekItemUid;
    }

    public int getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getWeekItemUid() {
        return weekItemUid;
    }
}

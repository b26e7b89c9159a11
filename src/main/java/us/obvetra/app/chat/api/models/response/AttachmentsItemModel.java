package us.obvetra.app.chat.api.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A file attached to the chat: the server's answer to an upload (POST white-label/chat/attachments)
 * and the items of a message's "attachments". Until the message that carries it is sent, an
 * uploaded attachment can be deleted again by its id.
 */
public class AttachmentsItemModel implements Parcelable {

    public static final Creator<AttachmentsItemModel> CREATOR = new Creator<AttachmentsItemModel>() {
        @Override
        public AttachmentsItemModel createFromParcel(Parcel in) {
            return new AttachmentsItemModel(in);
        }

        @Override
        public AttachmentsItemModel[] newArray(int size) {
            return new AttachmentsItemModel[size];
        }
    };

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("url")
    private String url;
    @SerializedName("mime_type")
    private String mimeType;

    public AttachmentsItemModel() {
    }

    protected AttachmentsItemModel(Parcel in) {
        id = in.readInt();
        name = in.readString();
        url = in.readString();
        mimeType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(url);
        dest.writeString(mimeType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getMimeType() {
        return mimeType;
    }

    /**
     * Whether the file is a picture (mime type image/...).
     */
    public boolean isImage() {
        return mimeType != null && mimeType.startsWith("image/");
    }
}

package us.obvetra.app.signIn.api.models.post.signIn;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Common part of every oauth/token body: the grant type, which tells the server how to read the
 * rest ("password", "social", "refresh_token"). Subclasses set it in their constructors and add
 * their own fields.
 */
public abstract class BaseSignInPostModel implements Parcelable {

    @SerializedName("grant_type")
    private String grantType;

    protected BaseSignInPostModel() {
    }

    /**
     * Reads the base fields first; subclasses read theirs after calling this, in the order their
     * writeToParcel writes them.
     */
    protected BaseSignInPostModel(Parcel in) {
        grantType = in.readString();
    }

    public String getGrantType() {
        return grantType;
    }

    protected void setGrantType(String grantType) {
        this.grantType = grantType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(grantType);
    }
}

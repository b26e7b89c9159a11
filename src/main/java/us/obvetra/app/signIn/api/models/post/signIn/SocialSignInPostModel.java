/*
 * Request body for signing in with a token from an external provider. Gson sends the access_token
 * and provider keys, and the public constructor fixes the grant type to "social". The class is
 * also Parcelable, writing the base class fields first and then its own two strings.
 */
package us.obvetra.app.signIn.api.models.post.signIn;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SocialSignInPostModel extends BaseSignInPostModel {
    public static final Parcelable.Creator<SocialSignInPostModel> CREATOR = new Parcelable.Creator<SocialSignInPostModel>() {
        @Override
        public SocialSignInPostModel createFromParcel(Parcel in) {
            return new SocialSignInPostModel(in);
        }

        @Override
        public SocialSignInPostModel[] newArray(int size) {
            return new SocialSignInPostModel[size];
        }
    };

    @SerializedName("access_token")
    private String mAccessToken;

    @SerializedName("provider")
    private String mProvider;

    /**
     * Reads in the same order writeToParcel writes: base fields through super, then token, then
     * provider. Changing one side without the other shifts every field that follows.
     */
    protected SocialSignInPostModel(Parcel in) {
        super(in);
        mAccessToken = in.readString();
        mProvider = in.readString();
    }

    public SocialSignInPostModel(String accessToken, String provider) {
        // The grant type is set through the base class, so every request built with this
        // constructor carries "social".
        setGrantType("social");
        this.mAccessToken = accessToken;
        this.mProvider = provider;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public String getProvider() {
        return mProvider;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mAccessToken);
        dest.writeString(mProvider);
    }
}

/*
 * Request body for a social sign-up, serialized by Gson under the keys access_token and provider
 * and passed between Android components as a Parcelable. The public constructor sets the grant
 * type to social before storing the token and provider. The parcel constructor restores the
 * superclass fields first, then the two strings.
 */
package us.obvetra.app.signUp.api.models.post;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import us.obvetra.app.signIn.api.models.post.signIn.BaseSignInPostModel;

public class SocialSignUpPostModel extends BaseSignInPostModel {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName(value = "provider")
    private String provider = "google";

    public static final Parcelable.Creator<SocialSignUpPostModel> CREATOR = new Parcelable
            .Creator<SocialSignUpPostModel>() {
        @Override
        public SocialSignUpPostModel createFromParcel(Parcel parcel) {
            return new SocialSignUpPostModel(parcel);
        }

        @Override
        public SocialSignUpPostModel[] newArray(int i) {
            return new SocialSignUpPostModel[i];
        }
    };

    protected SocialSignUpPostModel(Parcel in) {
        super(in);
        accessToken = in.readString();
        // Must read in the same order writeToParcel writes: superclass fields, then accessToken,
        // then provider; a mismatch would swap or shift the strings.
        provider = in.readString();
    }

    public SocialSignUpPostModel(String accessToken, String provider) {
        setGrantType("social");
        this.accessToken = accessToken;
        this.provider = provider;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getProvider() {
        return provider;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(accessToken);
        dest.writeString(provider);
    }
}

package us.obvetra.app.signIn.api.models.post.refreshToken;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import us.obvetra.app.signIn.api.models.post.signIn.BaseSignInPostModel;

/**
 * oauth/token body that trades the stored refresh token for a new token pair, always sent with
 * grant type "refresh_token".
 */
public class RefreshTokenPostModel extends BaseSignInPostModel {
    public static final Parcelable.Creator<RefreshTokenPostModel> CREATOR = new Parcelable.Creator<RefreshTokenPostModel>() {
        @Override
        public RefreshTokenPostModel createFromParcel(Parcel in) {
            return new RefreshTokenPostModel(in);
        }

        @Override
        public RefreshTokenPostModel[] newArray(int size) {
            return new RefreshTokenPostModel[size];
        }
    };

    @SerializedName("refresh_token")
    private String refreshToken;

    public RefreshTokenPostModel(String refreshToken) {
        setGrantType("refresh_token");
        this.refreshToken = refreshToken;
    }

    /**
     * Base fields first, then the token, as writeToParcel writes them.
     */
    protected RefreshTokenPostModel(Parcel in) {
        super(in);
        refreshToken = in.readString();
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(refreshToken);
    }
}

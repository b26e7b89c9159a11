/*
 * Holds the access and refresh tokens returned by sign-in, which Gson fills from access_token and
 * refresh_token, and can be passed in a Parcel. isSetData checks that both tokens are present.
 * isValidToken compares the access token's expiry, read by JwtExpiryParser, with the current time.
 */
package us.obvetra.app.signIn.api.models.response.signIn;

import android.os.Parcel;
import android.os.Parcelable;

import app.auth.token.JwtExpiryParser;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

public class OauthResponseModel implements Parcelable {
    public static final Creator<OauthResponseModel> CREATOR = new Creator<OauthResponseModel>() {
        @Override
        public OauthResponseModel createFromParcel(Parcel in) {
            return new OauthResponseModel(in);
        }

        @Override
        public OauthResponseModel[] newArray(int size) {
            return new OauthResponseModel[size];
        }
    };

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("refresh_token")
    private String refreshToken;

    /**
     * Field order must match writeToParcel: access token first, then refresh token.
     */
    protected OauthResponseModel(Parcel in) {
        accessToken = in.readString();
        refreshToken = in.readString();
    }

    /**
     * The no-argument constructor lets Gson create the object before setting its fields from JSON.
     */
    public OauthResponseModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    /**
     * True only when both tokens came back; if either is null the result is false.
     */
    public boolean isSetData() {
        return accessToken != null && refreshToken != null;
    }

    /**
     * Compares the current epoch milliseconds with the parsed expiry minus 60,000 ms. For an
     * expiry at 1,000,000 ms, the token counts as valid up to and including 940,000 ms.
     */
    public boolean isValidToken() {
        JwtExpiryParser expiryParser = new JwtExpiryParser();
        // The token counts as expired one minute before its actual expiry.
        return Calendar.getInstance().getTimeInMillis() <= expiryParser.parseExpiryMillis(getAccessToken()) - 60_000;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accessToken);
        dest.writeString(refreshToken);
    }
}

/*
 * Builds the oauth/token body for an e-mail and password sign-in. Gson writes the inherited
 * "grant_type" next to "email" and "password". As a Parcelable, the three strings go out and come
 * back in a fixed order: grant type, e-mail, password.
 */
package us.obvetra.app.signIn.api.models.post.signIn;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Sign-in body for e-mail and password, sent with grant type "password".
 */
public class CredentialSignInPostModel extends BaseSignInPostModel {
    public static final Parcelable.Creator<CredentialSignInPostModel> CREATOR = new Parcelable.Creator<CredentialSignInPostModel>() {
        @Override
        public CredentialSignInPostModel createFromParcel(Parcel in) {
            return new CredentialSignInPostModel(in);
        }

        @Override
        public CredentialSignInPostModel[] newArray(int size) {
            return new CredentialSignInPostModel[size];
        }
    };

    @SerializedName("email")
    private String email;

    @SerializedName("password")
    private String password;

    /**
     * super(in) reads the grant type first. The e-mail and password are read second and third,
     * matching the order in writeToParcel.
     */
    protected CredentialSignInPostModel(Parcel in) {
        super(in);
        email = in.readString();
        password = in.readString();
    }

    /**
     * The values are sent as typed; the presenter validates them before any request.
     */
    public CredentialSignInPostModel(String email, String password) {
        // Without this call, grantType would stay null. On Gson's default settings, "grant_type"
        // would then be left out of the body altogether.
        setGrantType("password");
        this.email = email;
        this.password = password;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(email);
        dest.writeString(password);
    }
}

/*
 * Carries an e-mail and password to the resend-activation call. Gson writes the two fields as a
 * JSON object under the keys "email" and "password". The Parcelable side lets the same pair travel
 * in a Bundle or Intent, written and read back in one fixed order.
 */
package us.obvetra.app.signIn.api.models.post.resendEmail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the resend-activation request. The password is sent too, so the server only mails
 * someone who knows the account's credentials.
 */
public class ResendEmailPostModel implements Parcelable {
    public static final Parcelable.Creator<ResendEmailPostModel> CREATOR = new Parcelable.Creator<ResendEmailPostModel>() {
        @Override
        public ResendEmailPostModel createFromParcel(Parcel in) {
            return new ResendEmailPostModel(in);
        }

        @Override
        public ResendEmailPostModel[] newArray(int size) {
            return new ResendEmailPostModel[size];
        }
    };

    @SerializedName("email")
    private String email;

    @SerializedName("password")
    private String password;

    /**
     * Reads the e-mail, then the password, in the order writeToParcel writes them. Swapping the
     * two reads would put the password into email and the e-mail into password.
     */
    protected ResendEmailPostModel(Parcel in) {
        email = in.readString();
        password = in.readString();
    }

    public ResendEmailPostModel(String email, String password) {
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
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(email);
        dest.writeString(password);
    }
}

/*
 * Holds the four reset values, which Gson sends under the keys email, code, password and
 * password_confirmation. The Parcelable pair lets the same object be passed through an Intent or a
 * Bundle. The values are fixed at construction, and only getters expose them.
 */
package us.obvetra.app.forgottenPassword.api.models.post;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the password reset: the e-mail, the code the server mailed to it and the new password
 * twice.
 */
public class ResetPasswordPostModel implements Parcelable {
    public static final Parcelable.Creator<ResetPasswordPostModel> CREATOR = new Parcelable.Creator<ResetPasswordPostModel>() {
        @Override
        public ResetPasswordPostModel createFromParcel(Parcel in) {
            return new ResetPasswordPostModel(in);
        }

        @Override
        public ResetPasswordPostModel[] newArray(int size) {
            return new ResetPasswordPostModel[size];
        }
    };

    @SerializedName("email")
    private String email;

    @SerializedName("code")
    private String code;

    @SerializedName("password")
    private String password;

    /**
     * Sent exactly as given. This class never compares it with password.
     */
    @SerializedName("password_confirmation")
    private String passwordConfirmation;

    /**
     * Reads in the same order writeToParcel writes: email, code, password, confirmation. All four
     * are strings, so a reordering in either method would silently swap values rather than fail.
     */
    protected ResetPasswordPostModel(Parcel in) {
        email = in.readString();
        code = in.readString();
        password = in.readString();
        passwordConfirmation = in.readString();
    }

    public ResetPasswordPostModel(String email, String code, String password, String passwordConfirmation) {
        this.email = email;
        this.code = code;
        this.password = password;
        this.passwordConfirmation = passwordConfirmation;
    }

    public String getEmail() {
        return email;
    }

    public String getCode() {
        return code;
    }

    public String getPassword() {
        return password;
    }

    public String getPasswordConfirmation() {
        return passwordConfirmation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(email);
        dest.writeString(code);
        dest.writeString(password);
        dest.writeString(passwordConfirmation);
    }
}

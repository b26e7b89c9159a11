/*
 * Carries the one e-mail field both as a Gson request body, under the JSON key "email", and as a
 * Parcelable, so it can travel in an Intent or a Bundle.
 */
package us.obvetra.app.forgottenPassword.api.models.post;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the forgotten-password request: the account's e-mail, to which the server mails a reset
 * code.
 */
public class ForgotPasswordPostModel implements Parcelable {
    public static final Parcelable.Creator<ForgotPasswordPostModel> CREATOR = new Parcelable.Creator<ForgotPasswordPostModel>() {
        @Override
        public ForgotPasswordPostModel createFromParcel(Parcel in) {
            return new ForgotPasswordPostModel(in);
        }

        @Override
        public ForgotPasswordPostModel[] newArray(int size) {
            return new ForgotPasswordPostModel[size];
        }
    };

    @SerializedName("email")
    private String email;

    /**
     * Reads the single string that writeToParcel writes. The two methods must stay in step.
     */
    protected ForgotPasswordPostModel(Parcel in) {
        email = in.readString();
    }

    public ForgotPasswordPostModel(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(email);
    }
}

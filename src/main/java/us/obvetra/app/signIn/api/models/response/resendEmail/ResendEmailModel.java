/*
 * Holds the two flags of the resend-activation answer. Gson fills them from the response, and a
 * key the server leaves out keeps Java's default of false. The Parcelable side stores each flag as
 * one byte so the result can be passed between screens.
 */
package us.obvetra.app.signIn.api.models.response.resendEmail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Outcome of a resend-activation request: whether a new activation e-mail went out, and whether
 * the account was already active (then nothing is sent).
 */
public class ResendEmailModel implements Parcelable {
    public static final Parcelable.Creator<ResendEmailModel> CREATOR = new Parcelable.Creator<ResendEmailModel>() {
        @Override
        public ResendEmailModel createFromParcel(Parcel in) {
            return new ResendEmailModel(in);
        }

        @Override
        public ResendEmailModel[] newArray(int size) {
            return new ResendEmailModel[size];
        }
    };

    @SerializedName("activation_email_sent")
    private boolean activationEmailSent;

    @SerializedName("user_is_active")
    private boolean userIsActive;

    /**
     * Gson can build the object through this no-argument constructor before it sets the flags.
     */
    public ResendEmailModel() {
    }

    /**
     * Any non-zero byte reads as true. writeToParcel writes only 1 or 0, so
     * activationEmailSent=true with userIsActive=false travels as the bytes 1 then 0.
     */
    protected ResendEmailModel(Parcel in) {
        activationEmailSent = in.readByte() != 0;
        userIsActive = in.readByte() != 0;
    }

    public boolean isActivationEmailSent() {
        return activationEmailSent;
    }

    public boolean isUserIsActive() {
        return userIsActive;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (activationEmailSent ? 1 : 0));
        dest.writeByte((byte) (userIsActive ? 1 : 0));
    }
}

/*
 * Carries the three passwords of a change-password request, built from the form through the public
 * constructor and sent by Gson under the serialized names; it can also travel in a Parcel.
 */
package us.obvetra.app.changePassword.api.models.post;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the change-password request: the current password and the new one twice.
 */
public class ChangePasswordPostModel implements Parcelable {
    public static final Parcelable.Creator<ChangePasswordPostModel> CREATOR = new Parcelable.Creator<ChangePasswordPostModel>() {
        @Override
        public ChangePasswordPostModel createFromParcel(Parcel in) {
            return new ChangePasswordPostModel(in);
        }

        @Override
        public ChangePasswordPostModel[] newArray(int size) {
            return new ChangePasswordPostModel[size];
        }
    };

    @SerializedName("old_password")
    private String oldPassword;

    @SerializedName("new_password")
    private String newPassword;

    @SerializedName("new_password_confirmation")
    private String newPasswordConfirmation;

    /**
     * Reads the strings in the order writeToParcel writes them: old, new, then confirmation;
     * changing one order without the other swaps the passwords.
     */
    protected ChangePasswordPostModel(Parcel in) {
        oldPassword = in.readString();
        newPassword = in.readString();
        newPasswordConfirmation = in.readString();
    }

    /**
     * Stores the values as given; nothing here checks that the new password and its confirmation
     * match or that any of them is non-null.
     */
    public ChangePasswordPostModel(String oldPassword, String newPassword, String newPasswordConfirmation) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.newPasswordConfirmation = newPasswordConfirmation;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getNewPasswordConfirmation() {
        return newPasswordConfirmation;
    }

    @Override
    public int describeContents() {
        // 0 since the Parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(oldPassword);
        dest.writeString(newPassword);
        dest.writeString(newPasswordConfirmation);
    }
}

/*
 * Packs the sign-up form into one object. Gson sends the five strings under snake_case keys such
 * as "first_name" and "password_confirmation". The Parcelable side carries them between components
 * in a fixed order. Both password fields are stored and sent exactly as given; this class compares
 * and trims nothing.
 */
package us.obvetra.app.signUp.api.models.post;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the e-mail sign-up: the new account's names and credentials, the password twice.
 */
public class SignUpPostModel implements Parcelable {
    public static final Parcelable.Creator<SignUpPostModel> CREATOR = new Parcelable.Creator<SignUpPostModel>() {
        @Override
        public SignUpPostModel createFromParcel(Parcel in) {
            return new SignUpPostModel(in);
        }

        @Override
        public SignUpPostModel[] newArray(int size) {
            return new SignUpPostModel[size];
        }
    };

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("email")
    private String email;

    @SerializedName("password")
    private String password;

    @SerializedName("password_confirmation")
    private String passwordConfirmation;

    /**
     * Reads first name, last name, e-mail, password, confirmation, in writeToParcel's order. A
     * Parcel carries no field names, so a swap on one side shifts values. For example, writing
     * email before lastName would read the e-mail into lastName.
     */
    protected SignUpPostModel(Parcel in) {
        firstName = in.readString();
        lastName = in.readString();
        email = in.readString();
        password = in.readString();
        passwordConfirmation = in.readString();
    }

    public SignUpPostModel(String firstName, String lastName, String email, String password, String passwordConfirmation) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.password = password;
        this.passwordConfirmation = passwordConfirmation;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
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

    /**
     * Any change to this order must be made in the Parcel constructor as well, at the same
     * position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(email);
        dest.writeString(password);
        dest.writeString(passwordConfirmation);
    }
}

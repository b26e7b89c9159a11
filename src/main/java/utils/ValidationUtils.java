package utils;

import android.util.Patterns;

import us.obvetra.app.MainApplication;
import us.obvetra.app.welcome.api.models.TranslateModel;

/**
 * Checks of the account forms. Each method returns the error text to show under the field, or an
 * empty string when the value is valid; callers test the result with isEmpty().
 */
public final class ValidationUtils {

    /**
     * Shortest password the forms accept.
     */
    public static final int MIN_PASSWORD_LENGTH = 6;

    private ValidationUtils() {
    }

    /**
     * Surrounding spaces are ignored; the rest must be an e-mail address.
     */
    public static String normalizeEmail(String email) {
        String value = email == null ? "" : email.trim();
        TranslateModel strings = MainApplication.getTranslateModel();
        if (value.isEmpty()) {
            return strings.getmValidationEmailRequired();
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(value).matches()) {
            return strings.getmValidationEmailInvalid();
        }
        return "";
    }

    /**
     * Spaces count as characters: a password is sent as typed.
     */
    public static String normalizePassword(String password) {
        String value = password == null ? "" : password;
        TranslateModel strings = MainApplication.getTranslateModel();
        if (value.isEmpty()) {
            return strings.getmValidationPasswordRequired();
        }
        if (value.length() < MIN_PASSWORD_LENGTH) {
            return strings.getmValidationPasswordTooShort();
        }
        return "";
    }

    /**
     * The confirmation must repeat the password exactly.
     */
    public static String normalizePasswordConfirmation(String password, String confirmation) {
        if (confirmation == null || !confirmation.equals(password)) {
            return MainApplication.getTranslateModel().getmValidationPasswordsDoNotMatch();
        }
        return "";
    }

    /**
     * A required free-text field (names, reset code): anything but blanks.
     */
    public static String normalizeRequired(String value) {
        if (value == null || value.trim().isEmpty()) {
            return MainApplication.getTranslateModel().getmValidationFieldRequired();
        }
        return "";
    }
}

package app.auth.token;

import com.google.gson.annotations.SerializedName;

/**
 * Claims model for handling float expiry values in JWT.
 */
public class FloatExpiryClaims {
    /**
     * Same key "a" as ExpiryClaims, but typed as text so that fractional numbers can still be
     * parsed.
     */
    @SerializedName("a")
    String expiry;
}

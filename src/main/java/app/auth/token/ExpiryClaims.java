package app.auth.token;

import com.google.gson.annotations.SerializedName;

/**
 * Claims model for extracting the expiry value from a JWT.
 */
public class ExpiryClaims {
    /**
     * Read from JSON key "a". A payload without that key leaves this at 0.
     */
    @SerializedName("a")
    long expiry;
}

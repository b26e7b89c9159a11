package app.auth.token;

import com.google.gson.annotations.SerializedName;

/**
 * Claims model for extracting the expiry value from a JWT.
 */
public class ExpiryClaims {
    /**
     * Read from the standard claim "exp", or from "a" (the name the app's server sends it under);
     * a payload with neither leaves this at 0.
     */
    @SerializedName(value = "exp", alternate = "a")
    long expiry;
}

/*
 * Turns a dot-separated token into an expiry time in milliseconds. The second segment is
 * base64url-decoded and parsed by Gson into ExpiryClaims; if that yields null, it is parsed into
 * FloatExpiryClaims, whose text value is read as a float. Each helper turns its own failure into
 * "" or null, so a token that can't be read ends as 0.
 */
package app.auth.token;

import android.util.Base64;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.nio.charset.Charset;

public class JwtExpiryParser {

    private String decodeBase64(String base64) {
        try {
            return new String(Base64.decode(base64, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP), Charset.defaultCharset());
        } catch (IllegalArgumentException ignored) {
            return "";
        }
    }

    private <T> T parseJson(String json, Type type) {
        Gson gson = new Gson();
        try {
            return gson.fromJson(json, type);
        } catch (Exception ignored) {
            return null;
        }
    }

    private String extractPayloadSegment(String token) {
        try {
            // A token with no dot, or a null token, throws here and gives "".
            return token.split("\\.")[1];
        } catch (Exception exception) {
            return "";
        }
    }

    /**
     * Reads the expiry from the token's payload and returns it in milliseconds, or 0 when it can't be read.
     */
    public Long parseExpiryMillis(String token) {
        ExpiryClaims expiryClaims = parseJson(decodeBase64(extractPayloadSegment(token)), ExpiryClaims.class);
        long expiry = 0;
        if (expiryClaims != null)
            expiry = expiryClaims.expiry;
        else {
            FloatExpiryClaims floatExpiryClaims = parseJson(decodeBase64(extractPayloadSegment(token)), FloatExpiryClaims.class);
            if (floatExpiryClaims != null)
                expiry = (long) Float.parseFloat(floatExpiryClaims.expiry);
        }
        // Seconds to milliseconds: 1700000000 becomes 1700000000000.
        return expiry * 1000;
    }
}

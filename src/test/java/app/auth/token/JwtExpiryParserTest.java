/*
 * Robolectric tests of JwtExpiryParser.parseExpiryMillis. Each token is built from a fixed first
 * segment, a Base64url payload and a dummy signature. The tests check that the claim in seconds
 * comes back in milliseconds, and that unreadable input gives 0.
 */
package app.auth.token;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;

/**
 * Robolectric supplies android.util.Base64, and the plain Application class keeps the app's own
 * startup out of the test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class JwtExpiryParserTest {

    private static String token(String payloadJson) {
        // URL-safe, without padding or line breaks, as a JWT segment is written.
        String payload = Base64.encodeToString(payloadJson.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        return "eyJhbGciOiJIUzI1NiJ9." + payload + ".signature";
    }

    @Test
    public void readsTheExpiryClaimInMilliseconds() {
        JwtExpiryParser parser = new JwtExpiryParser();
        // 1700000000 seconds times 1000 gives 1700000000000 milliseconds.
        assertEquals(Long.valueOf(1700000000000L), parser.parseExpiryMillis(token("{\"a\":1700000000}")));
        // A fractional claim fails the whole-number read and is truncated by the second pass.
        assertEquals(Long.valueOf(1700000000000L), parser.parseExpiryMillis(token("{\"a\":1700000000.5}")));
    }

    @Test
    public void unreadableTokensGiveZero() {
        JwtExpiryParser parser = new JwtExpiryParser();
        assertEquals(Long.valueOf(0L), parser.parseExpiryMillis(null));
        // With no dots there is no payload segment to read.
        assertEquals(Long.valueOf(0L), parser.parseExpiryMillis("no-dots-here"));
        // The payload segment is not valid Base64.
        assertEquals(Long.valueOf(0L), parser.parseExpiryMillis("a.%%%.c"));
    }
}

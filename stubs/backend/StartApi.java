package backend;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/** Backend stand-in: the endpoints of the app's start (translations, tokens, the user, purchase validation). */
public class StartApi {

    static void register(Backend backend) {
        backend.route("GET", "white-label/translate", false, call -> {
            if (backend.serviceOffMessage != null) return Backend.fail(406, backend.serviceOffMessage);
            JsonObject texts = backend.data("translate.json").getAsJsonObject();
            texts.addProperty("versionCode", backend.versionCode);
            return Backend.ok(texts);
        });
        backend.route("POST", "oauth/token", false, call -> {
            String grant = call.param("grant_type");
            Backend.User user;
            if ("refresh_token".equals(grant)) {
                user = backend.refreshTokens.remove(String.valueOf(call.param("refresh_token")));
                if (user == null) return Backend.fail(401, "The refresh token is invalid.");
            } else if ("social".equals(grant)) {
                // No Google account service exists here: any ID token names the account of its e-mail, or a new one.
                String token = call.param("access_token");
                if (token == null || token.isEmpty()) return Backend.fail(400, "The token is missing.");
                String email = call.param("email") != null ? call.param("email") : token + "@google.example";
                user = backend.users.get(email.toLowerCase());
                if (user == null) user = backend.addUser(email, null, "", "");
            } else {
                String email = call.param("email") != null ? call.param("email") : call.param("username");
                user = email == null ? null : backend.users.get(email.toLowerCase());
                if (user == null || user.password == null || !user.password.equals(call.param("password")))
                    return Backend.fail(400, "The user credentials were incorrect.");
                if (!user.active) return Backend.fail(403, "The account is not active.");
            }
            return backend.issueTokens(user);
        });
        backend.route("GET", "white-label/user/?(basic)?", true, call -> Backend.ok(userModel(call.user)));
        backend.route("POST", "white-label/google-pay/validate", true, call -> {
            String token = call.param("purchase_token");
            if (token == null || token.isEmpty()) return Backend.fail(422, "The purchase token is missing.");
            // Play can't be had here: the token must be one of the purchase records a test's store made (UpgradeApi).
            String refusal = UpgradeApi.validate(backend, call.user, token, call.param("product_id"));
            return refusal != null ? Backend.fail(422, refusal) : Backend.ok(UpgradeApi.activeSubscription(call.user));
        });
    }

    /** The user as FetchUserModel reads it. */
    public static Map<String, Object> userModel(Backend.User user) {
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("id", user.id);
        model.put("first_name", user.firstName);
        model.put("last_name", user.lastName);
        model.put("email", user.email);
        model.put("metric_unit", user.metricUnit);
        model.put("has_seen_welcome_message", user.hasSeenWelcomeMessage);
        model.put("welcome_video_url", user.data.get("welcome_video_url"));
        model.put("firebase_id", user.data.get("firebase_id"));
        model.put("timezone", user.data.get("timezone"));
        model.put("show_feed_button", true);
        model.put("upload_limit_in_bytes", 10 * 1024 * 1024);
        return model;
    }
}

package backend;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Backend stand-in: the account endpoints: resend the activation e-mail,
 * register, forgotten password (a reset code "mailed" to the user, kept in its data as
 * "reset_code"), reset, log out, delete the account, change the password, update the user.
 * Every answer comes from the users held by {@link Backend}.
 */
public class AccountApi {

    static final int MIN_PASSWORD_LENGTH = 6;

    static void register(Backend backend) {
        backend.route("POST", "user/resend-activation-email", false, call -> {
            Backend.User user = byEmail(backend, call.param("email"));
            if (user == null || user.password == null || !user.password.equals(call.param("password")))
                return Backend.fail(400, "The user credentials were incorrect.");
            Map<String, Object> model = new LinkedHashMap<>();
            if (!user.active) {
                // No mail service exists here: the sending is counted on the user.
                user.data.merge("activation_emails_sent", 1, (a, b) -> (Integer) a + (Integer) b);
            }
            model.put("activation_email_sent", !user.active);
            model.put("user_is_active", user.active);
            return Backend.ok(model);
        });

        backend.route("POST", "white-label/user/register", false, call -> {
            String email = call.param("email");
            String password = call.param("password");
            if (blank(call.param("first_name")) || blank(call.param("last_name")) || blank(email) || blank(password))
                return Backend.fail(422, "All fields are required.");
            if (byEmail(backend, email) != null) return Backend.fail(422, "The email has already been taken.");
            if (password.length() < MIN_PASSWORD_LENGTH)
                return Backend.fail(422, "The password must be at least " + MIN_PASSWORD_LENGTH + " characters.");
            if (!password.equals(call.param("password_confirmation")))
                return Backend.fail(422, "The password confirmation does not match.");
            Backend.User user = backend.addUser(email.trim(), password, call.param("first_name"), call.param("last_name"));
            return Backend.ok(StartApi.userModel(user));
        });

        backend.route("POST", "user/forgot-password", false, call -> {
            Backend.User user = byEmail(backend, call.param("email"));
            if (user == null) return Backend.fail(404, "We can't find a user with that email address.");
            // The code the reset e-mail would carry.
            user.data.put("reset_code", String.valueOf(ThreadLocalRandom.current().nextInt(100000, 1000000)));
            return Backend.ok(null);
        });

        backend.route("POST", "user/reset-password", false, call -> {
            Backend.User user = byEmail(backend, call.param("email"));
            if (user == null || user.data.get("reset_code") == null || !user.data.get("reset_code").equals(call.param("code")))
                return Backend.fail(422, "The reset code is invalid.");
            String error = passwordError(call.param("password"), call.param("password_confirmation"));
            if (error != null) return Backend.fail(422, error);
            user.password = call.param("password");
            user.data.remove("reset_code");
            backend.signOut(user);
            return Backend.ok(null);
        });

        backend.route("POST", "logout", true, call -> {
            backend.signOut(call.user);
            return Backend.ok(null);
        });

        backend.route("POST", "white-label/user/delete-account", true, call -> {
            backend.signOut(call.user);
            backend.users.values().removeIf(u -> u == call.user);
            return Backend.ok(null);
        });

        backend.route("POST", "user/change-password", true, call -> {
            if (call.user.password != null && !call.user.password.equals(call.param("old_password")))
                return Backend.fail(422, "The current password is incorrect.");
            String error = passwordError(call.param("new_password"), call.param("new_password_confirmation"));
            if (error != null) return Backend.fail(422, error);
            call.user.password = call.param("new_password");
            return Backend.ok(null);
        });

        backend.route("POST", "white-label/user", true, call -> {
            Backend.User user = call.user;
            if (call.param("first_name") != null) user.firstName = call.param("first_name");
            if (call.param("last_name") != null) user.lastName = call.param("last_name");
            if (call.param("units") != null) {
                if (!"metric".equals(call.param("units")) && !"imperial".equals(call.param("units")))
                    return Backend.fail(422, "The selected units are invalid.");
                user.metricUnit = call.param("units");
            }
            if (call.param("timezone") != null) user.data.put("timezone", call.param("timezone"));
            if (call.param("firebase_id") != null) user.data.put("firebase_id", call.param("firebase_id"));
            return Backend.ok(StartApi.userModel(user));
        });
    }

    private static Backend.User byEmail(Backend backend, String email) {
        return email == null ? null : backend.users.get(email.trim().toLowerCase());
    }

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static String passwordError(String password, String confirmation) {
        if (password == null || password.length() < MIN_PASSWORD_LENGTH)
            return "The password must be at least " + MIN_PASSWORD_LENGTH + " characters.";
        if (!password.equals(confirmation)) return "The password confirmation does not match.";
        return null;
    }
}

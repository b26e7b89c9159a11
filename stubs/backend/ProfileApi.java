package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in: the profile endpoints (the profile that the Profile tab and Home read, the user
 * photo, tailor-made plan requests, the white-label applications the PIN picker lists, and the
 * terms and privacy pages of the About screen). The profile is worked out from the user's state:
 * names, uploaded photo, finished workouts and programs and the days they fall on (streaks),
 * activated programs, and the achievements of data/profile.json those counts unlock.
 * Tailor-made requests are kept in {@code user.data["tailor_made_requests"]}.
 */
public class ProfileApi {

    static void register(Backend backend) {
        backend.route("GET", "white-label/user/profile", true, call -> Backend.ok(profile(backend, call.user, call)));

        backend.route("POST", "user/photo", true, call -> {
            Backend.Upload image = call.upload("image");
            if (image == null || image.bytes.length == 0) return Backend.fail(422, "The image field is required.");
            if (image.type == null || !image.type.startsWith("image/")) return Backend.fail(422, "The image must be an image.");
            int version = ((Number) call.user.data.getOrDefault("photo_version", 0)).intValue() + 1;
            call.user.data.put("photo_version", version);
            call.user.data.put("photo", image);
            return Backend.ok(null);
        });
        backend.page("GET", "/media/user/(\\d+)/photo/\\d+", call -> {
            for (Backend.User user : backend.users.values())
                if (user.id == call.pathInt(1) && user.data.get("photo") instanceof Backend.Upload) {
                    Backend.Upload photo = (Backend.Upload) user.data.get("photo");
                    return new Backend.Raw(photo.type, photo.bytes);
                }
            return new Backend.Reply(404, "no photo");
        });

        backend.route("POST", "white-label/user/apply-for-tailor-made-program", true, call -> {
            String email = call.param("email");
            String type = call.param("type");
            if (email == null || email.trim().isEmpty()) return Backend.fail(422, "The email field is required.");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Backend.fail(422, "The email must be a valid email address.");
            if (!"workout".equals(type) && !"nutrition".equals(type)) return Backend.fail(422, "The selected type is invalid.");
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> requests = (List<Map<String, Object>>) call.user.data.computeIfAbsent("tailor_made_requests", k -> new ArrayList<Map<String, Object>>());
            for (Map<String, Object> request : requests)
                if (type.equals(request.get("type"))) return Backend.fail(422, "You have already applied for a tailor-made " + type + " plan.");
            Map<String, Object> request = new LinkedHashMap<>();
            request.put("email", email.trim());
            request.put("type", type);
            requests.add(request);
            return Backend.ok(request);
        });

        backend.route("GET", "white-label/applications", false, call -> Backend.ok(backend.data("profile.json").getAsJsonObject().get("applications")));

        for (String page : new String[]{"terms", "privacy"})
            backend.page("GET", "/" + page + "/([^/]*)", call -> {
                // No PIN: the installation is bound to no white-label client, the app's own pages.
                String pin = call.path.group(1);
                boolean known = pin.isEmpty();
                for (JsonElement app : backend.data("profile.json").getAsJsonObject().getAsJsonArray("applications"))
                    known |= app.getAsJsonObject().get("pin").getAsString().equals(pin);
                if (!known) return new Backend.Raw(404, "text/html", "<html><body>Unknown client.</body></html>".getBytes(StandardCharsets.UTF_8));
                String html = String.format(backend.data("profile.json").getAsJsonObject().getAsJsonObject("pages").get(page).getAsString(), pin);
                return new Backend.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            });
    }

    /** The profile as ProfileModel reads it. */
    static Map<String, Object> profile(Backend backend, Backend.User user, Backend.Call call) {
        List<String> workoutDays = ProgressApi.workoutDays(backend, user);
        int trainings = ProgressApi.finishedTrainings(backend, user);
        int programs = ProgressApi.finishedPrograms(user);

        Map<String, Object> model = new LinkedHashMap<>();
        model.put("first_name", user.firstName);
        model.put("last_name", user.lastName);
        model.put("image_url", user.data.get("photo") == null ? ""
                : call.origin() + "/media/user/" + user.id + "/photo/" + user.data.get("photo_version"));
        model.put("cover_image_url", "");
        int[] daily = ProgressApi.dailyStreaks(workoutDays);
        int[] weekly = ProgressApi.weeklyStreaks(workoutDays);
        model.put("daily_streak", daily[0]);
        Map<String, Object> streaks = new LinkedHashMap<>();
        streaks.put("current_daily_streak", daily[0]);
        streaks.put("longest_daily_streak", daily[1]);
        streaks.put("current_weekly_streak", weekly[0]);
        streaks.put("longest_weekly_streak", weekly[1]);
        model.put("streaks", streaks);

        List<Map<String, Object>> achievements = new ArrayList<>();
        for (JsonElement element : backend.data("profile.json").getAsJsonObject().getAsJsonArray("achievements")) {
            JsonObject achievement = element.getAsJsonObject();
            boolean unlocked = (!achievement.has("workouts") || trainings >= achievement.get("workouts").getAsInt())
                    && (!achievement.has("programs") || programs >= achievement.get("programs").getAsInt());
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", achievement.get("id").getAsInt());
            item.put("title", achievement.get("title").getAsString());
            item.put("description", achievement.get("description").getAsString());
            item.put("image_url", achievement.get("image_url").getAsString());
            item.put("is_unlocked", unlocked);
            achievements.add(item);
        }
        model.put("achievements", achievements);
        model.put("activated_programs", ProgressApi.activatedPrograms(user));
        model.put("programs_completed_count", programs);
        model.put("trainings_completed_count", trainings);
        return model;
    }
}

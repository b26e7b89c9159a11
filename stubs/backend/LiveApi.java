package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Backend stand-in: live events, insights, achievements and the chat with the coach.
 * <ul>
 * <li>Live events are data/live.json's, their start set relative to the stand-in's start
 * ({@code starts_in_minutes}), so one is live now, some are ahead and one has ended. A month's list
 * holds the events that start in it (the user's time zone, else the JVM's). The users signed up are
 * kept per event: number_of_people_joined counts them on top of the data's {@code people_joined};
 * sign-up needs a free place and an event not yet ended, and a paid event (is_free false) a user
 * with a subscription (UpgradeApi); join needs a started event and answers its stream_url, a URL on
 * the stand-in that serves no stream.</li>
 * <li>Insights: data/live.json's, by id.</li>
 * <li>Achievements: the profile's achievements (ProfileApi, unlocked by the user's progress), pages
 * of {@link #ACHIEVEMENT_PAGE}.</li>
 * <li>Chat: per user in {@code user.data["chat"]}, opened by the coach's greeting; the user's
 * messages carry text and/or the attachments uploaded before (kept in
 * {@code user.data["chat_attachments"]} until sent or deleted). Pages of {@link #CHAT_PAGE}, the
 * newest page first, each page oldest first.</li>
 * </ul>
 */
public class LiveApi {

    static final int ACHIEVEMENT_PAGE = 2;
    static final int CHAT_PAGE = 20;

    static void register(Backend backend) {
        JsonObject data = backend.data("live.json").getAsJsonObject();
        long started = System.currentTimeMillis();
        Map<Integer, Set<Integer>> signedUp = new LinkedHashMap<>();
        int[] lastId = {0};

        backend.route("GET", "white-label/live-events", true, call -> {
            String year = call.param("year"), month = call.param("month");
            if (year == null || month == null) return Backend.fail(422, "The year and month are required.");
            int page = MainApi.page(call);
            int perPage = call.param("per_page") != null ? Integer.parseInt(call.param("per_page")) : 10;
            Calendar calendar = Calendar.getInstance(zone(call.user));
            List<JsonObject> events = new ArrayList<>();
            for (JsonElement element : data.getAsJsonArray("live_events")) {
                calendar.setTimeInMillis(start(element.getAsJsonObject(), started));
                if (calendar.get(Calendar.YEAR) == Integer.parseInt(year) && calendar.get(Calendar.MONTH) + 1 == Integer.parseInt(month))
                    events.add(element.getAsJsonObject());
            }
            events.sort((a, b) -> Long.compare(start(a, started), start(b, started)));
            List<Map<String, Object>> results = new ArrayList<>();
            for (JsonObject event : MainApi.slice(events, page, perPage))
                results.add(event(event, call.user, started, signedUp, null));
            return Backend.ok(MainApi.pageOf(results, page * perPage < events.size()));
        });

        backend.route("GET", "white-label/live-events/(\\d+)", true, call -> {
            JsonObject event = find(data, call.pathInt(1));
            if (event == null) return Backend.fail(404, "The live event does not exist.");
            return Backend.ok(event(event, call.user, started, signedUp, null));
        });

        backend.route("POST", "white-label/live-events/(\\d+)/sign-up", true, call -> {
            JsonObject event = find(data, call.pathInt(1));
            if (event == null) return Backend.fail(404, "The live event does not exist.");
            Map<String, Object> model = event(event, call.user, started, signedUp, null);
            if ((Boolean) model.get("has_ended")) return Backend.fail(422, "The live event has ended.");
            if (!(Boolean) model.get("can_participate")) return Backend.fail(403, "Upgrade to join this live event.");
            if ((Boolean) model.get("joined")) return Backend.fail(422, "You have already signed up for this live event.");
            if ((Integer) model.get("number_of_people_joined") >= (Integer) model.get("max_people_capacity"))
                return Backend.fail(422, "The live event is full.");
            signedUp.computeIfAbsent(event.get("id").getAsInt(), k -> new LinkedHashSet<>()).add(call.user.id);
            return Backend.ok(event(event, call.user, started, signedUp, null));
        });

        backend.route("POST", "white-label/live-events/(\\d+)/leave", true, call -> {
            JsonObject event = find(data, call.pathInt(1));
            if (event == null) return Backend.fail(404, "The live event does not exist.");
            Set<Integer> users = signedUp.get(event.get("id").getAsInt());
            if (users == null || !users.remove(call.user.id)) return Backend.fail(422, "You have not signed up for this live event.");
            return Backend.ok(event(event, call.user, started, signedUp, null));
        });

        backend.route("POST", "white-label/live-events/(\\d+)/join", true, call -> {
            JsonObject event = find(data, call.pathInt(1));
            if (event == null) return Backend.fail(404, "The live event does not exist.");
            Map<String, Object> model = event(event, call.user, started, signedUp, null);
            if (!(Boolean) model.get("can_participate")) return Backend.fail(403, "Upgrade to join this live event.");
            if ((Boolean) model.get("has_ended")) return Backend.fail(422, "The live event has ended.");
            if (!(Boolean) model.get("is_ready")) return Backend.fail(422, "The live event has not started yet.");
            return Backend.ok(event(event, call.user, started, signedUp, call.origin() + "/live/" + event.get("id").getAsInt() + "/stream.m3u8"));
        });

        backend.route("GET", "white-label/insights/(\\d+)", true, call -> {
            for (JsonElement insight : data.getAsJsonArray("insights"))
                if (insight.getAsJsonObject().get("id").getAsInt() == call.pathInt(1)) return Backend.ok(insight);
            return Backend.fail(404, "The insight does not exist.");
        });

        backend.route("GET", "white-label/achievements", true, call -> {
            @SuppressWarnings("unchecked")
            List<Object> achievements = (List<Object>) ProfileApi.profile(backend, call.user, call).get("achievements");
            int page = MainApi.page(call);
            return Backend.ok(MainApi.pageOf(MainApi.slice(achievements, page, ACHIEVEMENT_PAGE), page * ACHIEVEMENT_PAGE < achievements.size()));
        });

        backend.route("GET", "white-label/chat/messages", true, call -> {
            List<Map<String, Object>> chat = chat(data, call.user, lastId);
            int page = MainApi.page(call);
            int to = Math.max(0, chat.size() - (page - 1) * CHAT_PAGE);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("messages", new ArrayList<>(chat.subList(Math.max(0, to - CHAT_PAGE), to)));
            answer.put("has_more", to - CHAT_PAGE > 0);
            return Backend.ok(answer);
        });

        backend.route("POST", "white-label/chat/messages", true, call -> {
            String text = call.param("message");
            text = text == null ? "" : text.trim();
            Map<Integer, Map<String, Object>> pending = attachments(call.user);
            List<Map<String, Object>> attached = new ArrayList<>();
            if (call.body.has("attachment_ids") && call.body.get("attachment_ids").isJsonArray())
                for (JsonElement id : call.body.getAsJsonArray("attachment_ids")) {
                    Map<String, Object> attachment = pending.get(id.getAsInt());
                    if (attachment == null) return Backend.fail(422, "The attachment " + id + " does not exist.");
                    attached.add(attachment);
                }
            if (text.isEmpty() && attached.isEmpty()) return Backend.fail(422, "The message field is required.");
            for (Map<String, Object> attachment : attached) pending.remove(((Number) attachment.get("id")).intValue());
            Map<String, Object> message = message(++lastId[0], MainApi.now(), true, "",
                    (call.user.firstName + " " + call.user.lastName).trim(), text, attached);
            chat(data, call.user, lastId).add(message);
            return Backend.ok(message);
        });

        backend.route("POST", "white-label/chat/attachments", true, call -> {
            Backend.Upload file = call.upload("file");
            if (file == null || file.bytes.length == 0) return Backend.fail(422, "The file field is required.");
            int id = ++lastId[0];
            Map<String, Object> attachment = new LinkedHashMap<>();
            attachment.put("id", id);
            attachment.put("name", file.fileName != null ? file.fileName : "attachment");
            attachment.put("url", call.origin() + "/media/chat/" + call.user.id + "/" + id);
            attachment.put("mime_type", file.type != null ? file.type : "application/octet-stream");
            attachments(call.user).put(id, attachment);
            call.user.data.put("chat_file_" + id, file);
            return Backend.ok(attachment);
        });

        backend.route("DELETE", "white-label/chat/attachments/(\\d+)", true, call -> {
            if (attachments(call.user).remove(call.pathInt(1)) == null) return Backend.fail(404, "The attachment does not exist.");
            call.user.data.remove("chat_file_" + call.pathInt(1));
            return Backend.ok(null);
        });

        backend.page("GET", "/media/chat/(\\d+)/(\\d+)", call -> {
            for (Backend.User user : backend.users.values())
                if (user.id == call.pathInt(1) && user.data.get("chat_file_" + call.pathInt(2)) instanceof Backend.Upload) {
                    Backend.Upload file = (Backend.Upload) user.data.get("chat_file_" + call.pathInt(2));
                    return new Backend.Raw(file.type != null ? file.type : "application/octet-stream", file.bytes);
                }
            return new Backend.Raw(404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
        });
    }

    private static JsonObject find(JsonObject data, int id) {
        for (JsonElement event : data.getAsJsonArray("live_events"))
            if (event.getAsJsonObject().get("id").getAsInt() == id) return event.getAsJsonObject();
        return null;
    }

    private static long start(JsonObject event, long started) {
        return started + event.get("starts_in_minutes").getAsLong() * 60_000L;
    }

    private static TimeZone zone(Backend.User user) {
        Object zone = user.data.get("timezone");
        return zone != null ? TimeZone.getTimeZone(zone.toString()) : TimeZone.getDefault();
    }

    /** A live event as LiveEventModel reads it, for the given user. */
    private static Map<String, Object> event(JsonObject event, Backend.User user, long started,
                                             Map<Integer, Set<Integer>> signedUp, String streamUrl) {
        int id = event.get("id").getAsInt();
        long start = start(event, started);
        long end = start + event.get("duration_in_minutes").getAsLong() * 60_000L;
        long now = System.currentTimeMillis();
        Set<Integer> users = signedUp.getOrDefault(id, new LinkedHashSet<>());
        boolean free = event.get("is_free").getAsBoolean();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(zone(user));

        Map<String, Object> model = new LinkedHashMap<>();
        model.put("id", id);
        for (String field : new String[]{"name", "description", "location", "image_url"})
            model.put(field, event.get(field).getAsString());
        model.put("start_date", format.format(new Date(start)));
        model.put("duration_in_minutes", event.get("duration_in_minutes").getAsInt());
        model.put("max_people_capacity", event.get("max_people_capacity").getAsInt());
        model.put("number_of_people_joined", event.get("people_joined").getAsInt() + users.size());
        model.put("is_free", free);
        model.put("joined", users.contains(user.id));
        model.put("stream_url", streamUrl);
        model.put("muscle_groups", event.get("muscle_groups"));
        model.put("exercise_environments", event.get("exercise_environments"));
        model.put("levels", event.get("levels"));
        Map<String, Object> image = new LinkedHashMap<>();
        image.put("url", event.get("image_url").getAsString());
        model.put("image", image);
        model.put("is_ready", now >= start && now < end);
        model.put("has_ended", now >= end);
        model.put("can_participate", free || UpgradeApi.activeSubscription(user) != null);
        return model;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> chat(JsonObject data, Backend.User user, int[] lastId) {
        return (List<Map<String, Object>>) user.data.computeIfAbsent("chat", k -> {
            JsonObject coach = data.getAsJsonObject("chat");
            List<Map<String, Object>> chat = new ArrayList<>();
            chat.add(message(++lastId[0], MainApi.now(), false, coach.get("avatar_url").getAsString(),
                    coach.get("coach_name").getAsString(), coach.get("greeting").getAsString(), new ArrayList<>()));
            return chat;
        });
    }

    @SuppressWarnings("unchecked")
    private static Map<Integer, Map<String, Object>> attachments(Backend.User user) {
        return (Map<Integer, Map<String, Object>>) user.data.computeIfAbsent("chat_attachments", k -> new LinkedHashMap<>());
    }

    private static Map<String, Object> message(int id, String createdAt, boolean fromUser, String avatarUrl, String userName,
                                               String text, List<Map<String, Object>> attachments) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("id", id);
        message.put("created_at", createdAt);
        message.put("from_user", fromUser);
        message.put("avatar_url", avatarUrl);
        message.put("attachments", attachments);
        message.put("message", text);
        message.put("user_name", userName);
        return message;
    }
}

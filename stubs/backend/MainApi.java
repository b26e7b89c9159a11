package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Backend stand-in: the main screen's endpoints. The welcome message's seen flag (the user's
 * has_seen_welcome_message; the welcome video is the user's data "welcome_video_url", which nothing
 * here sets, so only a user given one sees the video), the feed (blog posts of data/main.json,
 * newest first, pages of {@link #FEED_PAGE}; a post with an insight_id stands for that insight of
 * data/live.json), one blog post with pages of its related posts, and a post's comments: the data
 * file's comments are the start, comments and replies that users send are kept with them for every
 * user to read (newest first, pages of {@link #COMMENT_PAGE}).
 */
public class MainApi {

    static final int FEED_PAGE = 10;
    static final int RELATED_PAGE = 3;
    static final int COMMENT_PAGE = 10;

    static void register(Backend backend) {
        JsonObject data = backend.data("main.json").getAsJsonObject();
        List<JsonObject> posts = new ArrayList<>();
        for (JsonElement post : data.getAsJsonArray("posts")) posts.add(post.getAsJsonObject());
        posts.sort((a, b) -> b.get("published_at").getAsString().compareTo(a.get("published_at").getAsString()));
        // Every post's comments, oldest first: the data file's, then those sent here.
        Map<Integer, List<Map<String, Object>>> comments = new LinkedHashMap<>();
        for (JsonObject post : posts) comments.put(post.get("id").getAsInt(), new ArrayList<>());
        int[] lastId = {0};
        for (JsonElement element : data.getAsJsonArray("comments")) {
            JsonObject comment = element.getAsJsonObject();
            Map<String, Object> model = comment(backend, comment);
            comments.get(comment.get("post_id").getAsInt()).add(model);
            lastId[0] = Math.max(lastId[0], comment.get("id").getAsInt());
            for (JsonElement reply : comment.getAsJsonArray("replies"))
                lastId[0] = Math.max(lastId[0], reply.getAsJsonObject().get("id").getAsInt());
        }

        backend.route("POST", "white-label/user/welcome-message-seen", true, call -> {
            call.user.hasSeenWelcomeMessage = true;
            return Backend.ok(null);
        });

        backend.route("GET", "white-label/feed", true, call -> {
            int page = page(call);
            List<Map<String, Object>> results = new ArrayList<>();
            for (JsonObject post : slice(posts, page, FEED_PAGE)) {
                Map<String, Object> item = new LinkedHashMap<>();
                for (String field : new String[]{"id", "title", "description", "image_url", "author", "published_at"})
                    item.put(field, backend.gson.fromJson(post.get(field), Object.class));
                item.put("id", post.get("id").getAsInt());
                if (post.has("insight_id")) item.put("insight_id", post.get("insight_id").getAsInt());
                results.add(item);
            }
            return Backend.ok(pageOf(results, page * FEED_PAGE < posts.size()));
        });

        backend.route("GET", "white-label/blog/(\\d+)", true, call -> {
            JsonObject post = find(posts, call.pathInt(1));
            if (post == null) return Backend.fail(404, "The post does not exist.");
            int page = page(call);
            List<JsonObject> related = new ArrayList<>();
            for (JsonElement id : post.getAsJsonArray("related")) {
                JsonObject other = find(posts, id.getAsInt());
                if (other != null) related.add(other);
            }
            Map<String, Object> model = new LinkedHashMap<>();
            for (String field : new String[]{"title", "content", "image_url", "author", "author_avatar_url", "published_at"})
                model.put(field, post.get(field).getAsString());
            model.put("id", post.get("id").getAsInt());
            List<Map<String, Object>> relatedPosts = new ArrayList<>();
            for (JsonObject other : slice(related, page, RELATED_PAGE)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", other.get("id").getAsInt());
                item.put("image_url", other.get("image_url").getAsString());
                item.put("title", other.get("title").getAsString());
                item.put("author", other.get("author").getAsString());
                relatedPosts.add(item);
            }
            model.put("related_posts", relatedPosts);
            model.put("has_more", page * RELATED_PAGE < related.size());
            return Backend.ok(model);
        });

        backend.route("GET", "white-label/blog/(\\d+)/comments", true, call -> {
            List<Map<String, Object>> list = comments.get(call.pathInt(1));
            if (list == null) return Backend.fail(404, "The post does not exist.");
            List<Map<String, Object>> newestFirst = new ArrayList<>(list);
            java.util.Collections.reverse(newestFirst);
            int page = page(call);
            return Backend.ok(pageOf(slice(newestFirst, page, COMMENT_PAGE), page * COMMENT_PAGE < list.size()));
        });

        backend.route("POST", "white-label/blog/(\\d+)/comments", true, call -> {
            List<Map<String, Object>> list = comments.get(call.pathInt(1));
            if (list == null) return Backend.fail(404, "The post does not exist.");
            String text = call.param("comment");
            if (text == null || text.trim().isEmpty()) return Backend.fail(422, "The comment field is required.");
            Map<String, Object> comment = newComment(call.user, ++lastId[0], text.trim());
            list.add(comment);
            return Backend.ok(comment);
        });

        backend.route("POST", "white-label/blog/(\\d+)/comments/(\\d+)/replies", true, call -> {
            List<Map<String, Object>> list = comments.get(call.pathInt(1));
            if (list == null) return Backend.fail(404, "The post does not exist.");
            Map<String, Object> parent = null;
            for (Map<String, Object> comment : list)
                if (((Number) comment.get("id")).intValue() == call.pathInt(2)) parent = comment;
            if (parent == null) return Backend.fail(404, "The comment does not exist.");
            String text = call.param("comment");
            if (text == null || text.trim().isEmpty()) return Backend.fail(422, "The comment field is required.");
            Map<String, Object> reply = newComment(call.user, ++lastId[0], text.trim());
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> replies = (List<Map<String, Object>>) parent.get("replies");
            replies.add(reply);
            return Backend.ok(reply);
        });
    }

    /** The page a call asks for (1 when it names none). */
    static int page(Backend.Call call) {
        String page = call.param("page");
        return page == null ? 1 : Math.max(1, Integer.parseInt(page));
    }

    /** The items of one page. */
    static <T> List<T> slice(List<T> items, int page, int size) {
        int from = Math.min(items.size(), (page - 1) * size);
        return new ArrayList<>(items.subList(from, Math.min(items.size(), from + size)));
    }

    /** {"results": [...], "has_more": ...}, as the app's pagination models read it. */
    static Map<String, Object> pageOf(Object results, boolean hasMore) {
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("results", results);
        page.put("has_more", hasMore);
        return page;
    }

    /** A moment as the server writes it ("yyyy-MM-dd HH:mm:ss", the JVM's time zone). */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    private static JsonObject find(List<JsonObject> posts, int id) {
        for (JsonObject post : posts) if (post.get("id").getAsInt() == id) return post;
        return null;
    }

    private static Map<String, Object> newComment(Backend.User user, int id, String text) {
        Map<String, Object> comment = new LinkedHashMap<>();
        comment.put("id", id);
        comment.put("comment", text);
        comment.put("user_name", (user.firstName + " " + user.lastName).trim());
        comment.put("published_at", now());
        comment.put("user_avatar_url", "");
        comment.put("replies", new ArrayList<Map<String, Object>>());
        return comment;
    }

    /** A comment of the data file as CommentModel reads it, its replies included. */
    private static Map<String, Object> comment(Backend backend, JsonObject source) {
        Map<String, Object> comment = new LinkedHashMap<>();
        comment.put("id", source.get("id").getAsInt());
        comment.put("comment", source.get("comment").getAsString());
        comment.put("user_name", source.get("user_name").getAsString());
        comment.put("published_at", source.get("published_at").getAsString());
        comment.put("user_avatar_url", source.get("user_avatar_url").getAsString());
        List<Map<String, Object>> replies = new ArrayList<>();
        if (source.has("replies"))
            for (JsonElement reply : source.getAsJsonArray("replies")) replies.add(comment(backend, reply.getAsJsonObject()));
        comment.put("replies", replies);
        return comment;
    }
}

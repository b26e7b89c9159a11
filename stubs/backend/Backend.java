package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's own backend, which can't be had: a small HTTP server on the JDK's
 * com.sun.net.httpserver with only the endpoints the app calls, each working on in-memory state
 * (users, tokens, progress). Catalog content and the translation table are JSON data files in
 * backend/data. Start it by hand with {@code main(port)}, or in-process with {@link #start(int)}
 * (port 0 takes a free one) and point the app's base URL (system property app.baseUrl) at it.
 * Answers use the app's envelope {"success", "data", "error_message"}; oauth/token answers the bare
 * token pair, its access token a JWT carrying the expiry both as "exp" and as "a".
 */
public class Backend {

    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** One request: its path parameters, query, body and the signed-in user. */
    public static class Call {
        public final HttpExchange exchange;
        public final Matcher path;
        public final Map<String, String> query;
        public final JsonObject body;
        public final String rawBody;
        /** The body as sent (multipart uploads are binary). */
        public final byte[] bytes;
        public final User user;

        Call(HttpExchange exchange, Matcher path, byte[] bytes, User user) {
            this.exchange = exchange;
            this.path = path;
            this.bytes = bytes;
            this.rawBody = new String(bytes, StandardCharsets.UTF_8);
            this.query = parseForm(exchange.getRequestURI().getRawQuery());
            this.body = parseBody(exchange, rawBody);
            this.user = user;
        }

        /** The part of a multipart/form-data body with the given name, or null. */
        public Upload upload(String name) {
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            Matcher boundary = type == null ? null : Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (boundary == null || !boundary.find()) return null;
            byte[] delimiter = ("--" + boundary.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            String text = new String(bytes, StandardCharsets.ISO_8859_1);
            String marker = new String(delimiter, StandardCharsets.ISO_8859_1);
            for (int at = text.indexOf(marker); at >= 0; ) {
                int next = text.indexOf(marker, at + marker.length());
                if (next < 0) break;
                String part = text.substring(at + marker.length(), next);
                at = next;
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String headers = part.substring(0, split);
                Matcher partName = Pattern.compile("(?:^|[; ])name=\"([^\"]*)\"").matcher(headers);
                if (!partName.find() || !partName.group(1).equals(name)) continue;
                Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                Matcher partType = Pattern.compile("(?i)content-type:\\s*([^\r\n]+)").matcher(headers);
                String content = part.substring(split + 4, part.length() - 2);
                return new Upload(fileName.find() ? fileName.group(1) : null, partType.find() ? partType.group(1).trim() : null,
                        content.getBytes(StandardCharsets.ISO_8859_1));
            }
            return null;
        }

        public String param(String name) {
            if (body != null && body.has(name) && !body.get(name).isJsonNull()) {
                JsonElement element = body.get(name);
                return element.isJsonPrimitive() ? element.getAsString() : element.toString();
            }
            return query.get(name);
        }

        public int pathInt(int group) {
            return Integer.parseInt(path.group(group));
        }

        /** The scheme, host and port the app called, for URLs that point back at the stand-in. */
        public String origin() {
            return "http://" + exchange.getRequestHeaders().getFirst("Host");
        }
    }

    /** One file of a multipart upload. */
    public static class Upload {
        public final String fileName;
        public final String type;
        public final byte[] bytes;

        public Upload(String fileName, String type, byte[] bytes) {
            this.fileName = fileName;
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** A non-JSON answer (a page, a picture), as it is. */
    public static class Raw {
        final int status;
        final String type;
        final byte[] bytes;

        public Raw(String type, byte[] bytes) {
            this(200, type, bytes);
        }

        public Raw(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** An answer with its own status and body, for the cases the envelope doesn't cover. */
    public static class Reply {
        final int status;
        final Object body;

        public Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    public static class User {
        public int id;
        public String email;
        public String password;
        public String firstName;
        public String lastName;
        public boolean active = true;
        public String metricUnit = "metric";
        public boolean hasSeenWelcomeMessage;
        public final Map<String, Object> data = new ConcurrentHashMap<>();
    }

    static class Route {
        final String method;
        final Pattern pattern;
        final boolean signedIn;
        final Handler handler;

        Route(String method, String path, boolean signedIn, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(path);
            this.signedIn = signedIn;
            this.handler = handler;
        }
    }

    public static final String API = "/api/v1.0/";
    private static final byte[] SECRET = "backend-stand-in".getBytes(StandardCharsets.UTF_8);

    public final Gson gson = new Gson();
    public final Map<String, User> users = new ConcurrentHashMap<>();
    public final Map<String, User> accessTokens = new ConcurrentHashMap<>();
    public final Map<String, User> refreshTokens = new ConcurrentHashMap<>();
    public final List<String> log = new ArrayList<>();
    private final List<Route> routes = new ArrayList<>();
    private final AtomicInteger ids = new AtomicInteger(1);
    /** Seconds an access token lives. */
    public long tokenLifetime = 3600;
    /** When set, white-label/translate answers 406 with this message, as the real server does when the service is off. */
    public volatile String serviceOffMessage;
    /** The version code that white-label/translate announces. */
    public volatile int versionCode = 1;
    /** When set, every endpoint answers 503, as the real server does while it is down for maintenance. */
    public volatile boolean maintenance;
    /** Play's purchase records by purchase token (Play can't be had here): see UpgradeApi. */
    public final Map<String, Map<String, Object>> storePurchases = new ConcurrentHashMap<>();
    private HttpServer server;

    public static void main(String[] args) throws IOException {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in on http://127.0.0.1:" + backend.port());
    }

    public static Backend start(int port) throws IOException {
        Backend backend = new Backend();
        backend.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        backend.server.createContext("/", backend::serve);
        backend.server.start();
        return backend;
    }

    public Backend() {
        StartApi.register(this);
        UpgradeApi.register(this);
        NutritionApi.register(this);
        ProfileApi.register(this);
        ProgressApi.register(this);
        AccountApi.register(this);
        ProgramsApi.register(this);
        WorkoutModeApi.register(this);
        MainApi.register(this);
        LiveApi.register(this);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    public void route(String method, String path, boolean signedIn, Handler handler) {
        routes.add(new Route(method, API + path, signedIn, handler));
    }

    /** A route outside the API's path (pages, media), open to all. */
    public void page(String method, String path, Handler handler) {
        routes.add(new Route(method, path, false, handler));
    }

    public User addUser(String email, String password, String firstName, String lastName) {
        User user = new User();
        user.id = ids.getAndIncrement();
        user.email = email;
        user.password = password;
        user.firstName = firstName;
        user.lastName = lastName;
        users.put(email.toLowerCase(), user);
        return user;
    }

    /** A token pair as oauth/token answers it. */
    public Map<String, Object> issueTokens(User user) {
        long expiry = System.currentTimeMillis() / 1000 + tokenLifetime;
        String header = encode("{\"alg\":\"HS256\",\"typ\":\"JWT\"}");
        String payload = encode("{\"sub\":" + user.id + ",\"exp\":" + expiry + ",\"a\":" + expiry + "}");
        String access = header + "." + payload + "." + sign(header + "." + payload);
        String refresh = Long.toHexString(Double.doubleToLongBits(Math.random())) + user.id;
        accessTokens.put(access, user);
        refreshTokens.put(refresh, user);
        Map<String, Object> tokens = new LinkedHashMap<>();
        tokens.put("access_token", access);
        tokens.put("refresh_token", refresh);
        tokens.put("token_type", "Bearer");
        tokens.put("expires_in", tokenLifetime);
        return tokens;
    }

    public void signOut(User user) {
        accessTokens.values().removeIf(u -> u == user);
        refreshTokens.values().removeIf(u -> u == user);
    }

    /** The envelope of a successful answer. */
    public static Map<String, Object> ok(Object data) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("success", true);
        envelope.put("data", data);
        envelope.put("error_message", null);
        return envelope;
    }

    /** The envelope of a refused answer, with the given status. */
    public static Reply fail(int status, String message) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("success", false);
        envelope.put("data", null);
        envelope.put("error_message", message);
        return new Reply(status, envelope);
    }

    /** A JSON data file of backend/data, parsed. */
    public JsonElement data(String name) {
        InputStream in = Backend.class.getResourceAsStream("/backend/data/" + name);
        if (in == null) throw new IllegalStateException("missing data file " + name);
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        byte[] raw = readAll(exchange.getRequestBody());
        synchronized (log) {
            log.add(method + " " + path);
        }
        Reply reply = maintenance ? fail(503, "Service Unavailable") : fail(404, "Not found: " + path);
        for (Route route : maintenance ? new ArrayList<Route>() : routes) {
            Matcher matcher = route.pattern.matcher(path);
            if (!route.method.equals(method) || !matcher.matches()) continue;
            User user = bearer(exchange);
            if (route.signedIn && user == null) {
                reply = fail(401, "Unauthenticated.");
                break;
            }
            try {
                synchronized (this) {
                    Object result = route.handler.handle(new Call(exchange, matcher, raw, user));
                    reply = result instanceof Reply ? (Reply) result
                            : result instanceof Raw ? new Reply(((Raw) result).status, result) : new Reply(200, result);
                }
            } catch (Exception e) {
                reply = fail(500, String.valueOf(e.getMessage()));
            }
            break;
        }
        boolean isRaw = reply.body instanceof Raw;
        byte[] bytes = isRaw ? ((Raw) reply.body).bytes : gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", isRaw ? ((Raw) reply.body).type : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private User bearer(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Bearer ")) return null;
        String token = header.substring(7);
        User user = accessTokens.get(token);
        if (user == null) return null;
        String[] parts = token.split("\\.");
        JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        return claims.get("exp").getAsLong() * 1000 < System.currentTimeMillis() ? null : user;
    }

    private static String encode(String json) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }

    private static String sign(String content) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRET, "HmacSHA256"));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(content.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static JsonObject parseBody(HttpExchange exchange, String raw) {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (raw.isEmpty()) return new JsonObject();
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            JsonObject form = new JsonObject();
            parseForm(raw).forEach(form::addProperty);
            return form;
        }
        try {
            JsonElement element = JsonParser.parseString(raw);
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        } catch (Exception e) {
            return new JsonObject();
        }
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> values = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return values;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }
}

package us.obvetra.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import preferences.Preferences;
import us.obvetra.app.core.api.models.base.ClientPinModel;
import us.obvetra.app.profile.api.models.response.fetchUser.FetchUserModel;
import us.obvetra.app.program.api.models.response.program.ProgramModel;
import us.obvetra.app.signIn.api.models.response.signIn.OauthResponseModel;
import us.obvetra.app.welcome.api.models.TranslateModel;
import us.obvetra.app.welcome.api.models.application.ApplicationPinModel;

/**
 * The Application, and the static store the whole app reads: session tokens, the signed-in user,
 * the client PIN, the server's text table, and a few in-memory flags.
 *
 * Tokens, user and PIN are kept as JSON in the Preferences file, so a fresh process (e.g. a
 * notification tap after the system killed the app) finds them again, and Preferences.clear() at
 * logout ends the session with the other user data. The text table is kept in a file of its own,
 * which logout leaves alone. Each stored value is parsed once and the object kept until its stored
 * text changes; callers that change a returned object store it back with its setter.
 */
public class MainApplication extends Application {

    /** The host the app's request classes are written with; getBaseUrl() replaces it. */
    public static final String DEFAULT_BASE_URL = "https://api.backend.example";

    /** System property that points the app at another server (scheme, host, port). */
    public static final String BASE_URL_PROPERTY = "app.baseUrl";

    static final String TRANSLATIONS_FILE = "translations";

    static final String KEY_OAUTH = "oauth";
    static final String KEY_USER = "user";
    static final String KEY_CLIENT_PIN = "clientPin";
    static final String KEY_TRANSLATIONS = "translations";

    private static final Gson GSON = new Gson();

    private static MainApplication instance;

    /** Parsed values by key, with the stored text they came from. */
    private static final Map<String, Stored> STORED = new HashMap<>();

    private static List<ProgramModel> programModelList = new ArrayList<>();

    private static volatile boolean homeRefreshNeeded;

    private static volatile boolean liveEventActive;

    private static volatile boolean chatActive;

    private static final class Stored {
        final String json;
        final Object value;

        Stored(String json, Object value) {
            this.json = json;
            this.value = value;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setInstance(this);
    }

    private static synchronized void setInstance(MainApplication application) {
        instance = application;
        STORED.clear();
    }

    public static MainApplication getInstance() {
        return instance;
    }

    /**
     * The server every request goes to: the system property app.baseUrl when set (tests and the
     * start command point it at the local backend), else the app's own host. No trailing slash.
     */
    public static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (url == null || url.trim().isEmpty()) {
            url = DEFAULT_BASE_URL;
        }
        url = url.trim();
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }

    // Session

    /**
     * The stored token pair; an empty one (null tokens) when nobody is signed in, never null.
     */
    public static OauthResponseModel getSession() {
        OauthResponseModel session = read(userData(), KEY_OAUTH, OauthResponseModel.class);
        return session != null ? session : new OauthResponseModel();
    }

    public static OauthResponseModel getAuthData() {
        return getSession();
    }

    public static void saveOauth(OauthResponseModel oauthResponseModel) {
        write(userData(), KEY_OAUTH, oauthResponseModel);
    }

    public static void saveOauthResponse(OauthResponseModel oauthResponseModel) {
        saveOauth(oauthResponseModel);
    }

    // User

    /**
     * The signed-in user as the server last sent it, null before the first fetch. (No static
     * getUser(): Context.getUser() already names the Android user of the process.)
     */
    public static FetchUserModel getFetchUser() {
        return read(userData(), KEY_USER, FetchUserModel.class);
    }

    public static FetchUserModel getCurrentUser() {
        return getFetchUser();
    }

    public static void setUser(FetchUserModel user) {
        write(userData(), KEY_USER, user);
    }

    public static void setFetchUser(FetchUserModel user) {
        setUser(user);
    }

    public static void saveUser(FetchUserModel user) {
        setUser(user);
    }

    public static String getUserEmail() {
        FetchUserModel user = getFetchUser();
        return user == null ? null : user.getEmail();
    }

    public static String getUserFirstName() {
        FetchUserModel user = getFetchUser();
        return user == null ? null : user.getFirstName();
    }

    public static String getUserLastName() {
        FetchUserModel user = getFetchUser();
        return user == null ? null : user.getLastName();
    }

    /**
     * The server's unit text ("metric" or "imperial"), null without a user.
     */
    public static String getUserUnit() {
        FetchUserModel user = getFetchUser();
        return user == null ? null : user.getUnitsText();
    }

    /**
     * First and last name joined by a space; the e-mail when both are empty; "" without a user.
     */
    public static String getDisplayName() {
        FetchUserModel user = getFetchUser();
        if (user == null) {
            return "";
        }
        String first = user.getFirstName() == null ? "" : user.getFirstName().trim();
        String last = user.getLastName() == null ? "" : user.getLastName().trim();
        String name = (first + " " + last).trim();
        if (name.isEmpty() && user.getEmail() != null) {
            return user.getEmail();
        }
        return name;
    }

    // Client PIN

    /**
     * The stored client PIN model; an empty one when none was stored, never null.
     */
    public static ClientPinModel getClientPin() {
        ClientPinModel clientPin = read(userData(), KEY_CLIENT_PIN, ClientPinModel.class);
        return clientPin != null ? clientPin : new ClientPinModel();
    }

    public static void setClientPin(ClientPinModel clientPinModel) {
        write(userData(), KEY_CLIENT_PIN, clientPinModel);
    }

    /**
     * The client this installation is bound to, null when none is.
     */
    public static ApplicationPinModel getPinModel() {
        return getClientPin().getCurrentPin();
    }

    /**
     * The bound client's PIN, "" when none is bound.
     */
    public static String getPin() {
        return getClientPin().getPin();
    }

    // Translations

    /**
     * The server's text table as last fetched, null before the first fetch on this device.
     */
    /** Never null: before the first table arrives, an empty one (every text null). */
    public static TranslateModel getTranslateModel() {
        TranslateModel translations = read(translationsData(), KEY_TRANSLATIONS, TranslateModel.class);
        return translations != null ? translations : new TranslateModel();
    }

    public static TranslateModel getTranslations() {
        return getTranslateModel();
    }

    public static void setTranslations(TranslateModel translateModel) {
        write(translationsData(), KEY_TRANSLATIONS, translateModel);
    }

    // In-memory state of this process

    public static boolean isHomeRefreshNeeded() {
        return homeRefreshNeeded;
    }

    public static void setHomeRefreshNeeded(boolean needed) {
        homeRefreshNeeded = needed;
    }

    public static boolean isLiveEventActive() {
        return liveEventActive;
    }

    public static void setLiveEventActive(boolean active) {
        liveEventActive = active;
    }

    public static boolean isChatActive() {
        return chatActive;
    }

    public static void setChatActive(boolean active) {
        chatActive = active;
    }

    /**
     * The programs page last handed over by the program list; the same list object.
     */
    public List<ProgramModel> getProgramModelList() {
        synchronized (MainApplication.class) {
            return programModelList;
        }
    }

    public static synchronized void setProgramModelList(List<ProgramModel> programs) {
        programModelList = programs != null ? programs : new ArrayList<>();
    }

    // Storage

    private static SharedPreferences userData() {
        MainApplication application = instance;
        return application == null ? null : application.getSharedPreferences(Preferences.FILE_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences translationsData() {
        MainApplication application = instance;
        return application == null ? null : application.getSharedPreferences(TRANSLATIONS_FILE, Context.MODE_PRIVATE);
    }

    /**
     * The value stored under key: the object already parsed while the stored text is unchanged,
     * else the text parsed anew. Without an Application (no storage) only what this process set
     * is known. Text that no longer parses reads as nothing stored.
     */
    private static synchronized <T> T read(SharedPreferences storage, String key, Class<T> type) {
        Stored stored = STORED.get(key);
        if (storage == null) {
            return stored == null ? null : type.cast(stored.value);
        }
        String json = storage.getString(key, null);
        if (stored != null && Objects.equals(stored.json, json)) {
            return type.cast(stored.value);
        }
        T value = null;
        if (json != null) {
            try {
                value = GSON.fromJson(json, type);
            } catch (JsonParseException e) {
                value = null;
            }
        }
        STORED.put(key, new Stored(json, value));
        return value;
    }

    /**
     * Stores value as JSON under key (null removes it) and keeps the object itself for reads.
     */
    private static synchronized void write(SharedPreferences storage, String key, Object value) {
        String json = value == null ? null : GSON.toJson(value);
        if (storage != null) {
            if (json == null) {
                storage.edit().remove(key).apply();
            } else {
                storage.edit().putString(key, json).apply();
            }
        }
        STORED.put(key, new Stored(json, value));
    }
}

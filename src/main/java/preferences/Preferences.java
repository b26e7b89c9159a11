package preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's per-user settings in one SharedPreferences file. MainApplication keeps the session,
 * the user and the client PIN in the same file, so clear() (logout) drops them together with the
 * settings; the translation table lives elsewhere and survives it.
 */
public class Preferences {

    public static final String FILE_NAME = "app_preferences";

    private final SharedPreferences sharedPreferences;

    public Preferences(Context context) {
        this.sharedPreferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    public int getInt(String key, int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    public void putInt(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public void putString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        sharedPreferences.edit().remove(key).apply();
    }

    public boolean contains(String key) {
        return sharedPreferences.contains(key);
    }

    /**
     * Removes every key of the file at once.
     */
    public void clear() {
        sharedPreferences.edit().clear().apply();
    }
}

/*
 * Wraps one app-wide SharedPreferences file, named by the app_name string and private to the app,
 * behind a singleton created on first use. Writes use apply, which updates the in-memory values at
 * once and saves them to disk in the background.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.ax.hud.compass.R;

public class PreferencesManager {
    public static PreferencesManager instance;
    public SharedPreferences sharedPreferences;

    public static PreferencesManager getInstance(Context context) {
        if (instance == null) {
            instance = new PreferencesManager();
            if (instance.sharedPreferences == null) {
                instance.sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);

            }
        }

        return instance;
    }

    public void saveString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    /**
     * Returns defaultValue when the key was never stored.
     */
    public boolean getBoolean(String key,boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public void saveBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }
}

/*
 * Reads and writes booleans in the app's default shared preferences. Missing keys read as false,
 * and setBoolean rejects a null key before saving asynchronously with apply.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceHelper {

    public SharedPreferences preferences;

    public PreferenceHelper(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void checkNotNull(String key) {
        if (key == null) {
            // Throwing null raises a NullPointerException.
            throw null;
        }
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void setBoolean(String key, boolean value) {
        checkNotNull(key);
        preferences.edit().putBoolean(key, value).apply();
    }
}

/*
 * Stores strings in a private preferences file reached through static fields. init must run before
 * getInstance or any get or put, since both fields stay null until then. Writes use apply, so they
 * are saved asynchronously.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public class FontPreferences {

    public static FontPreferences instance;

    public static SharedPreferences preferences;

    public static FontPreferences getInstance() {
        return instance;
    }

    public static void init(Context context) {
        instance = new FontPreferences();
        preferences = context.getApplicationContext().getSharedPreferences("font_face_stylish", Context.MODE_PRIVATE);
        preferences.edit();
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}

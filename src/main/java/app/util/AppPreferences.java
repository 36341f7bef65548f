package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {

    public static String PREFS_NAME = "app_center";

    /**
     * commit writes synchronously and blocks the caller until the disk write ends.
     */
    public static void putInt(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).commit();
    }

    /**
     * A missing key reads as 0; use contains to tell it from a stored 0.
     */
    public static int getInt(Context context, String key) {
        return getPreferences(context).getInt(key, 0);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).commit();
    }

    public static boolean contains(Context context, String key) {
        return getPreferences(context).contains(key);
    }

    /**
     * Changing PREFS_NAME switches every method to another file.
     */
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}

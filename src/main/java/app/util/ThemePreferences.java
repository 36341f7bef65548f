/*
 * Wraps the private keyboard_theme preferences file, which holds one int under selected_index.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps ThemeSelector's selected keyboard position, so the selection outlives the process.
 */
public class ThemePreferences {

    public SharedPreferences preferences;

    public ThemePreferences(Context context) {
        preferences = context.getSharedPreferences("keyboard_theme", Context.MODE_PRIVATE);
    }

    /**
     * A missing index reads as 0, the first style.
     */
    public int getSelectedIndex() {
        return preferences.getInt("selected_index", 0);
    }

    public void setSelectedIndex(int index) {
        // There is no range check here: the test stores -1 and 99 as they are, and ThemeSelector
        // clamps on restore. apply writes to disk in the background.
        preferences.edit().putInt("selected_index", index).apply();
    }
}

/*
 * Reads the screen width in pixels from system-wide display metrics, needing no Context.
 */
package app.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class ScreenUtils {

    public static int getScreenWidth() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return metrics.widthPixels;
    }
}

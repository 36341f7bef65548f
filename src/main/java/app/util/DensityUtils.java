/*
 * Converts dp to pixels by vertical dpi over 160: 10 dp at 320 ydpi gives 20.
 */
package app.util;

import android.content.Context;

public class DensityUtils {

    public static int dpToPx(int dp, Context context) {
        float ydpi = context.getResources().getDisplayMetrics().ydpi;
        return Math.round(dp * (ydpi / 160f));
    }
}

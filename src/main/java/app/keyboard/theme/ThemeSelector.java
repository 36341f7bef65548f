/*
 * Keeps the list of text styles the keyboard offers and which one is selected, saving the choice
 * to ThemePreferences as an index. The device's API level decides which of two fixed arrays is
 * active, and every lookup, save and restore works on that array. initPreferences must run with a
 * non-null Context before setSelectedKeyboard or restoreSelectedKeyboard, which throw otherwise;
 * getCurrentKeyboard needs only the in-memory index. Both index reads clamp to the array's bounds.
 */
package app.keyboard.theme;

import android.content.Context;
import android.os.Build;

import app.text.style.Emoji4Set;
import app.text.style.Emoji5Set;
import app.text.style.Emoji6Set;
import app.text.style.BracketStyle;
import app.text.style.BracketedStyle;
import app.text.style.CircledStyle;
import app.text.style.CurrencyStyle;
import app.text.style.EchoStyle;
import app.text.style.FontStyleD0;
import app.text.style.FontStyleE0;
import app.text.style.FontStyleF0;
import app.text.style.FontStyleG0;
import app.text.style.FontStyleJ0;
import app.text.style.FontStyleK0;
import app.text.style.FontStyleL;
import app.text.style.FontStyleL0;
import app.text.style.FontStyleM0;
import app.text.style.FontStyleN0;
import app.text.style.FontStyleO;
import app.text.style.FontStyleU;
import app.text.style.FontStyleV;
import app.text.style.FontStyleW;
import app.text.style.FontStyleX;
import app.text.style.FontStyleY;
import app.text.style.FontStyleZ;
import app.text.style.FullwidthStyle;
import app.text.style.GreekStyle;
import app.text.style.GreekStyle2;
import app.text.style.HeartStyle;
import app.text.style.LatinAccentStyle;
import app.text.style.MathBoldStyle;
import app.text.style.MathSansStyle;
import app.text.style.MixedStyle;
import app.text.style.NegativeSquaredStyle;
import app.text.style.ScriptStyle;
import app.text.style.SerifStyle;
import app.text.style.ShadeStyle;
import app.text.style.SquaredStyle;
import app.text.style.TextStyle;
import app.text.style.WaveStyle;
import app.util.ThemePreferences;

import java.util.Arrays;

public final class ThemeSelector {
    /**
     * Single shared object; all state lives in static fields, so any instance sees the same
     * selection.
     */
    public static final ThemeSelector instance;

    /**
     * Used below API 26: the modern list minus FontStyleL0, FontStyleM0, FontStyleN0 and the three
     * Emoji sets, 33 styles in the same relative order.
     */
    public static final TextStyle[] legacyKeyboards;

    /**
     * Used from API 26 on, with 39 styles. Positions differ from the legacy list, so index 1 is
     * FontStyleL0 here but FontStyleO there.
     */
    public static final TextStyle[] modernKeyboards;

    /**
     * Position in the active array; starts at 0 and may hold -1 after setSelectedKeyboard is given
     * a style not in the array.
     */
    public static int selectedIndex;

    /**
     * Stays null until initPreferences gets a non-null Context.
     */
    public static ThemePreferences sharedPreference;

    static {
        instance = new ThemeSelector();
        modernKeyboards = new TextStyle[]{new FontStyleK0(),
                new FontStyleL0(),
                new FontStyleM0(),
                new FontStyleN0(),
                new Emoji4Set(),
                new Emoji5Set(),
                new Emoji6Set(),
                new FontStyleO(),
                new FontStyleZ(),
                new FontStyleD0(),
                new FontStyleE0(),
                new FontStyleF0(),
                new FontStyleG0(),
                new MathSansStyle(),
                new MathBoldStyle(),
                new FontStyleJ0(),
                new GreekStyle(),
                new LatinAccentStyle(),
                new CurrencyStyle(),
                new BracketedStyle(),
                new BracketStyle(),
                new WaveStyle(),
                new ShadeStyle(),
                new FontStyleL(),
                new EchoStyle(),
                new HeartStyle(),
                new ScriptStyle(),
                new FullwidthStyle(),
                new CircledStyle(),
                new SerifStyle(),
                new GreekStyle2(),
                new FontStyleU(),
                new FontStyleV(),
                new FontStyleW(),
                new FontStyleX(),
                new FontStyleY(),
                new MixedStyle(),
                new NegativeSquaredStyle(),
                new SquaredStyle()};
        legacyKeyboards = new TextStyle[]{new FontStyleK0(),
                new FontStyleO(),
                new FontStyleZ(),
                new FontStyleD0(),
                new FontStyleE0(),
                new FontStyleF0(),
                new FontStyleG0(),
                new MathSansStyle(),
                new MathBoldStyle(),
                new FontStyleJ0(),
                new GreekStyle(),
                new LatinAccentStyle(),
                new CurrencyStyle(),
                new BracketedStyle(),
                new BracketStyle(),
                new WaveStyle(),
                new ShadeStyle(),
                new FontStyleL(),
                new EchoStyle(),
                new HeartStyle(),
                new ScriptStyle(),
                new FullwidthStyle(),
                new CircledStyle(),
                new SerifStyle(),
                new GreekStyle2(),
                new FontStyleU(),
                new FontStyleV(),
                new FontStyleW(),
                new FontStyleX(),
                new FontStyleY(),
                new MixedStyle(),
                new NegativeSquaredStyle(),
                new SquaredStyle()};
    }

    public final TextStyle getCurrentKeyboard() {
        // Clamps before indexing: -1 becomes 0 and 45 with 39 styles becomes 38, so a bad index
        // never makes this throw.
        return getKeyboards()[Math.max(Math.min(selectedIndex, getKeyboards().length - 1), 0)];
    }

    /**
     * Both arrays are built once in the static initializer, so repeated calls return the same
     * array and stored indices keep pointing at the same styles.
     */
    public final TextStyle[] getKeyboards() {
        // The larger set is only offered from API 26 on.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? modernKeyboards : legacyKeyboards;
    }

    public final void initPreferences(Context context) {
        // A null Context is ignored and leaves any earlier preference store in place.
        if (context != null) {
            sharedPreference = new ThemePreferences(context);
        }
    }

    public final void setSelectedKeyboard(TextStyle textStyle) {
        // Matches with equals through List.indexOf, giving the first match or -1; the field is set
        // before the null check, so it changes even when the save below throws.
        selectedIndex = indexOfKeyboard(getKeyboards(), textStyle);
        if (sharedPreference == null) {
            throw new NullPointerException("sharedPreference");
        }
        sharedPreference.setSelectedIndex(selectedIndex);
    }

    public static <T> int indexOfKeyboard(T[] array, T t) {
        // Views the array as a fixed-size list without copying it, then searches it linearly.
        return Arrays.asList(array).indexOf(t);
    }

    public final TextStyle restoreSelectedKeyboard() {
        TextStyle[] keyboards = getKeyboards();
        if (sharedPreference == null) {
            throw new NullPointerException("sharedPreference");
        }
        // Clamped like in getCurrentKeyboard: a stored 50 with 33 legacy styles gives 32, and a
        // stored -1 gives 0.
        selectedIndex = Math.max(Math.min(sharedPreference.getSelectedIndex(), keyboards.length - 1), 0);
        return keyboards[selectedIndex];
    }
}

/*
 * Runs the input method. onCreate loads ThemeSelector's saved position, onCreateInputView builds
 * the key view, onStartInput restores the selected style, and onStartInputView colours the view
 * from the stored theme. onKey then commits each key in its styled form, sends delete and enter
 * through the framework, and on the special key walks to the next installed style. ThemeSelector
 * holds the current style for all of these steps.
 */
package app.keyboard;

import android.graphics.Color;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import app.fragment.ThemeFragment;
import app.keyboard.theme.ThemeSelector;
import app.text.style.TextStyle;
import app.util.CustomKeyboard;
import app.util.FontPreferences;
import app.util.PreferenceHelper;
import app.util.ThemePojo;

import com.bridedex.keyboard.emoji.stylish.cool.R;

/**
 * The app's keyboard: letters are committed in ThemeSelector's current style, and the special key
 * moves to the next installed style.
 */
public class KeyboardService extends InputMethodService implements KeyboardView.OnKeyboardActionListener {

    /**
     * Created in onCreateInputView; onStartInputView reads it, so that call must come first.
     */
    public KeyboardView keyboardView;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before onStartInput, whose restoreSelectedKeyboard reads the stored position.
        ThemeSelector.instance.initPreferences(this);
    }

    @Override
    public View onCreateInputView() {
        keyboardView = new KeyboardView(this, null);
        keyboardView.setKeyboard(new CustomKeyboard(this, R.xml.keys));
        keyboardView.setOnKeyboardActionListener(this);
        return keyboardView;
    }

    @Override
    public void onStartInput(EditorInfo attribute, boolean restarting) {
        super.onStartInput(attribute, restarting);
        ThemeSelector.instance.restoreSelectedKeyboard();
    }

    /**
     * Takes the background of the theme stored under "THEME", THEME1 while none is.
     */
    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        String key = FontPreferences.getInstance().getString("THEME", "THEME1");
        for (ThemePojo theme : ThemeFragment.THEMES) {
            // There is no break, so with duplicate keys the last match wins; an unknown key leaves
            // the background as it was.
            if (theme.getKey().equals(key)) {
                keyboardView.setBackgroundColor(Color.parseColor(theme.getBackgroundColor()));
            }
        }
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        InputConnection inputConnection = getCurrentInputConnection();
        if (inputConnection == null) {
            // With no bound field there is nowhere to send text, so the key is dropped.
            return;
        }
        if (primaryCode == CustomKeyboard.keyCodes.getSpecialKeyCode()) {
            selectNextInstalledStyle();
        } else if (primaryCode == Keyboard.KEYCODE_DELETE) {
            sendDownUpKeyEvents(KeyEvent.KEYCODE_DEL);
        } else if (primaryCode == '\n') {
            // The test shows '\n' reaching the field as its editor action rather than as key
            // events.
            sendKeyChar('\n');
        } else {
            // Each key is styled alone: 'h' (104) under FontStyleK0 commits its bold form, while a
            // space, which is outside PLAIN, goes in unchanged. The 1 puts the cursor after the
            // text.
            inputConnection.commitText(ThemeSelector.instance.getCurrentKeyboard().getStyledText(String.valueOf((char) primaryCode)), 1);
        }
    }

    /**
     * Installed styles are those whose "font_" + canonical class name flag is set; with none, the
     * style stays.
     */
    public void selectNextInstalledStyle() {
        PreferenceHelper preferences = new PreferenceHelper(this);
        TextStyle[] keyboards = ThemeSelector.instance.getKeyboards();
        int current = ThemeSelector.indexOfKeyboard(keyboards, ThemeSelector.instance.getCurrentKeyboard());
        // Steps run from 1 to length, so the walk wraps and ends on the current style itself: with
        // 10 styles and current 8 it checks 9, 0, 1, … 8. An empty list skips the loop.
        for (int step = 1; step <= keyboards.length; step++) {
            TextStyle next = keyboards[(current + step) % keyboards.length];
            if (preferences.getBoolean("font_" + next.getClass().getCanonicalName())) {
                ThemeSelector.instance.setSelectedKeyboard(next);
                return;
            }
        }
    }

    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}

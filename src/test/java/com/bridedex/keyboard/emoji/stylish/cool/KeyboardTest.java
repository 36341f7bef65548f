/*
 * Drives KeyboardService against the real Test page field. keyboardOn starts the service and
 * replays the lifecycle calls the framework would make, and testField launches the app to get the
 * field. Each test then checks key output, the theme colour, the stored selection or the manifest
 * entries. ThemeSelector is static, so tests set or reset its selectedIndex directly.
 */
package com.bridedex.keyboard.emoji.stylish.cool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;

import com.bridedex.keyboard.emoji.stylish.cool.activity.MainActivity;

import app.keyboard.KeyboardService;
import app.keyboard.theme.ThemeSelector;
import app.text.style.FontStyleK0;
import app.text.style.MathBoldStyle;
import app.text.style.ScriptStyle;
import app.text.style.TextStyle;
import app.util.CustomKeyboard;
import app.util.FontPreferences;
import app.util.ThemePreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KeyboardTest {

    /**
     * Starts the keyboard service, shows its input view and binds it to the Test page's field.
     */
    public static KeyboardService keyboardOn(EditText field) {
        // A fresh EditorInfo is enough here; the field fills in its own input details.
        return keyboardOn(field.onCreateInputConnection(new EditorInfo()));
    }

    public static KeyboardService keyboardOn(InputConnection connection) {
        // setupService runs onCreate, which loads ThemeSelector's preferences.
        KeyboardService service = Robolectric.setupService(KeyboardService.class);
        // Must come before onStartInputView, which colours keyboardView.
        service.onCreateInputView();
        InputMethod ime = service.onCreateInputMethodInterface();
        EditorInfo info = new EditorInfo();
        // startInput on the method interface reaches onStartInput, which restores the stored
        // style, and binds the connection that onKey uses.
        ime.startInput(connection, info);
        service.onStartInputView(info, false);
        return service;
    }

    public static EditText testField() throws Exception {
        // The launcher activity starts first, then MainActivity is opened directly with an
        // explicit intent.
        AppRun.launch();
        MainActivity main = (MainActivity) AppRun.open(new Intent(AppRun.context(), MainActivity.class));
        // Runs work the activity posted to the main looper before the field is looked up.
        AppRun.idle(300);
        return main.findViewById(R.id.test_field);
    }

    @Test
    public void theManifestDeclaresTheInputMethod() {
        List<ResolveInfo> methods = AppRun.context().getPackageManager()
                .queryIntentServices(new Intent("android.view.InputMethod").setPackage(AppRun.context().getPackageName()), PackageManager.GET_META_DATA);
        // Checks the service class, the bind permission the system requires, and the meta-data
        // pointing at R.xml.method.
        assertEquals(KeyboardService.class.getName(), methods.get(0).serviceInfo.name);
        assertEquals("android.permission.BIND_INPUT_METHOD", methods.get(0).serviceInfo.permission);
        assertEquals(R.xml.method, methods.get(0).serviceInfo.metaData.getInt("android.view.im"));
    }

    @Test
    public void typesInTheCurrentStyleAndTheSpecialKeyMovesToTheNextInstalledStyle() throws Exception {
        EditText field = testField();
        KeyboardService service = keyboardOn(field);
        List<String> labels = new ArrayList<>();
        for (Keyboard.Key key : service.keyboardView.getKeyboard().getKeys()) {
            labels.add(key.label + "=" + key.codes[0]);
        }
        // Labels are paired with first codes, so 'h' must send 104, its char value, and the Aa key
        // the special code.
        assertTrue(labels.contains("h=104"));
        assertTrue(labels.contains("Aa=" + CustomKeyboard.keyCodes.getSpecialKeyCode()));

        service.onKey('h', null);
        service.onKey('i', null);
        service.onKey(' ', null);
        // With fresh preferences the current style is FontStyleK0, and the space passes through
        // unstyled.
        assertEquals(new FontStyleK0().getStyledText("hi "), field.getText().toString());

        // From FontStyleK0 the test expects MathBoldStyle, then ScriptStyle, as the next installed
        // styles.
        service.onKey(CustomKeyboard.keyCodes.getSpecialKeyCode(), null);
        assertTrue(ThemeSelector.instance.getCurrentKeyboard() instanceof MathBoldStyle);
        service.onKey('a', null);
        assertTrue(field.getText().toString().endsWith(new MathBoldStyle().getStyledText("a")));
        service.onKey(CustomKeyboard.keyCodes.getSpecialKeyCode(), null);
        assertTrue(ThemeSelector.instance.getCurrentKeyboard() instanceof ScriptStyle);

        // Clears only the in-memory position; restarting input restores ScriptStyle from the
        // stored one.
        ThemeSelector.selectedIndex = 0;
        keyboardOn(field);
        assertTrue(ThemeSelector.instance.getCurrentKeyboard() instanceof ScriptStyle);
    }

    @Test
    public void deleteAndEnterDoTheirUsualWork() throws Exception {
        final List<String> keys = new ArrayList<>();
        // Wraps the field's connection to log key events and editor actions before passing them
        // on.
        InputConnection connection = new InputConnectionWrapper(testField().onCreateInputConnection(new EditorInfo()), false) {
            @Override
            public boolean sendKeyEvent(KeyEvent event) {
                keys.add(event.getKeyCode() + (event.getAction() == KeyEvent.ACTION_DOWN ? " down" : " up"));
                return super.sendKeyEvent(event);
            }

            @Override
            public boolean performEditorAction(int editorAction) {
                keys.add("editor action");
                return super.performEditorAction(editorAction);
            }
        };
        KeyboardService service = keyboardOn(connection);
        service.onKey(Keyboard.KEYCODE_DELETE, null);
        service.onKey('\n', null);
        // Runs anything the connection posted before the log is read.
        AppRun.idle(0);
        // Delete arrives as a DEL down and up pair, and enter only as an editor action.
        assertEquals(Arrays.asList(KeyEvent.KEYCODE_DEL + " down", KeyEvent.KEYCODE_DEL + " up", "editor action"), keys);
    }

    @Test
    public void theInputViewTakesTheStoredThemesBackground() throws Exception {
        FontPreferences.getInstance().putString("THEME", "THEME2");
        KeyboardService service = keyboardOn(testField());
        KeyboardView view = service.keyboardView;
        // setBackgroundColor leaves a ColorDrawable; #212121 is the colour of Dark in THEMES.
        assertEquals(Color.parseColor("#212121"), ((ColorDrawable) view.getBackground()).getColor());
    }

    @Test
    public void selectionIndexesAreClampedToTheCurrentList() {
        TextStyle[] keyboards = ThemeSelector.instance.getKeyboards();
        ThemeSelector.instance.initPreferences(AppRun.context());
        // An index past the end makes reads clamp to the last style.
        ThemeSelector.selectedIndex = 40;
        assertEquals(keyboards[keyboards.length - 1], ThemeSelector.instance.getCurrentKeyboard());
        // A new instance is not in the list, since TextStyle keeps Object's identity equals, so -1
        // is stored.
        ThemeSelector.instance.setSelectedKeyboard(new ScriptStyle());
        assertEquals(-1, new ThemePreferences(AppRun.context()).getSelectedIndex());
        // -1 restores as the first style and 99 as the last, so clamping works both ways.
        assertEquals(keyboards[0], ThemeSelector.instance.restoreSelectedKeyboard());
        new ThemePreferences(AppRun.context()).setSelectedIndex(99);
        assertEquals(keyboards[keyboards.length - 1], ThemeSelector.instance.restoreSelectedKeyboard());
    }

    @Test
    public void stylesMapLettersAndDigitsOfTheirTableAndKeepEverythingElse() {
        assertEquals("\uD835\uDC1A\uD835\uDC00\uD835\uDFCF", new MathBoldStyle().getStyledText("aA1"));
        // ScriptStyle has no digit forms, so '1' stays, and so do the space and '!'.
        assertEquals("\uD835\uDCB6 1!", new ScriptStyle().getStyledText("a 1!"));
        assertEquals(new ScriptStyle().getStyledText("Stylish Text"), new ScriptStyle().getPreview());
    }
}

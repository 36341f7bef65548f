/*
 * Wraps the platform Keyboard so a layout loads from an XML resource, with key creation left to
 * the base class. A shared static object supplies the special key code, -101.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.inputmethodservice.Keyboard;

public final class CustomKeyboard extends Keyboard {

    public static final SpecialKeyCodes keyCodes = new SpecialKeyCodes();

    @Override
    public Key createKeyFromXml(Resources res, Row parent, int x, int y, XmlResourceParser parser) {
        // Delegates to the base parser, so each key is built exactly as the base class builds it.
        return super.createKeyFromXml(res, parent, x, y, parser);
    }

    public CustomKeyboard(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
    }


    public static final class SpecialKeyCodes {

        // Custom key code of the app's special key.
        public final int getSpecialKeyCode() {
            return -101;
        }
    }

}

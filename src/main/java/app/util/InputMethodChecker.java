/*
 * Tells whether the system's default input method belongs to this app's package. The setting holds
 * a flattened component name, which is parsed and its package compared.
 */
package app.util;

import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

public final class InputMethodChecker {
    public static final InputMethodChecker instance = new InputMethodChecker();

    public final boolean isDefaultKeyboardThisApp(Context context) {
        // Read on every call, so a user switching keyboards is seen at once.
        String inputMethod = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        String packageName = context.getPackageName();
        return isInputMethodOfPackage(inputMethod, packageName);
    }

    public final boolean isInputMethodOfPackage(String inputMethodId, String packageName) {
        // A null or empty id, meaning no default is set, gives false.
        if (!TextUtils.isEmpty(inputMethodId)) {
            ComponentName name = ComponentName.unflattenFromString(inputMethodId);
            if (name == null) {
                // An id that ComponentName cannot parse ends here with a NullPointerException.
                throw new NullPointerException();
            }
            return name.getPackageName().equals(packageName);
        } else {
            return false;
        }
    }
}

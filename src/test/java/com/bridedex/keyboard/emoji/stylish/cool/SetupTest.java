/*
 * Robolectric tests of SetupKeyboardActivity: enabling the keyboard through the system input
 * method settings, waiting for it to become the default, and the intro carousel. setup() opens the
 * activity by intent without a launch, and the buttons then start with enable on and start off.
 * The tests stand in for the user's choice in system settings by writing Settings.Secure strings
 * that name this package with app.keyboard.KeyboardService.
 */
package com.bridedex.keyboard.emoji.stylish.cool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import com.bridedex.keyboard.emoji.stylish.cool.activity.MainActivity;
import com.bridedex.keyboard.emoji.stylish.cool.activity.SetupKeyboardActivity;
import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SetupTest {

    public SetupKeyboardActivity setup() throws Exception {
        return (SetupKeyboardActivity) AppRun.open(new Intent(AppRun.context(), SetupKeyboardActivity.class));
    }

    @Test
    public void enableOpensInputMethodSettingsAndTheReturnRefreshesTheButtons() throws Exception {
        SetupKeyboardActivity setup = setup();
        assertTrue(((ViewGroup) setup.findViewById(R.id.ad_view_container)).getChildAt(0) instanceof AdView);
        assertTrue(setup.enableButton.isEnabled());
        assertFalse(setup.startButton.isEnabled());
        assertEquals(View.GONE, setup.checkmark.getVisibility());

        setup.enableButton.performClick();
        // The enable button starts the input method settings for a result with request code 102.
        ShadowActivity.IntentForResult settings = shadowOf(setup).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, settings.intent.getAction());
        assertEquals(102, settings.requestCode);
        // The setting is written before the result arrives, so that the activity finds this
        // package enabled when it handles the result.
        Settings.Secure.putString(setup.getContentResolver(), Settings.Secure.ENABLED_INPUT_METHODS,
                setup.getPackageName() + "/app.keyboard.KeyboardService");
        // receiveResult finds the pending request by its intent, so the same intent is passed
        // back. That result alone flips the screen to enable off, start on and checkmark shown.
        shadowOf(setup).receiveResult(settings.intent, Activity.RESULT_OK, null);
        assertFalse(setup.enableButton.isEnabled());
        assertTrue(setup.startButton.isEnabled());
        assertEquals(View.VISIBLE, setup.checkmark.getVisibility());
    }

    @Test
    public void enableWithoutInputMethodSettingsShowsAToast() throws Exception {
        SetupKeyboardActivity setup = setup();
        // With checkActivities(true), Robolectric throws ActivityNotFoundException for an intent
        // nothing resolves. The activity answers with this toast instead of crashing.
        shadowOf(setup.getApplication()).checkActivities(true);
        setup.enableButton.performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error: Your device does not support 3rd-party keyboards."));
    }

    @Test
    public void startMovesToMainOnceThisKeyboardIsTheDefault() throws Exception {
        SetupKeyboardActivity setup = setup();
        // The start button is enabled by hand. The click itself starts nothing; only an
        // ACTION_INPUT_METHOD_CHANGED broadcast naming this package as default moves on.
        setup.startButton.setEnabled(true);
        setup.startButton.performClick();
        // Another package as the default must leave the activity in place.
        Settings.Secure.putString(setup.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, "com.other/.Ime");
        setup.sendBroadcast(new Intent(Intent.ACTION_INPUT_METHOD_CHANGED));
        AppRun.idle(0);
        assertNull(shadowOf(setup).getNextStartedActivity());

        Settings.Secure.putString(setup.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                setup.getPackageName() + "/app.keyboard.KeyboardService");
        setup.sendBroadcast(new Intent(Intent.ACTION_INPUT_METHOD_CHANGED));
        AppRun.idle(0);
        // Once this keyboard is the default, MainActivity starts and setup finishes.
        assertEquals(MainActivity.class.getName(), shadowOf(setup).getNextStartedActivity().getComponent().getClassName());
        assertTrue(setup.isFinishing());
    }

    @Test
    public void introCarouselTurnsItsPagesByItselfAndCyclesRound() throws Exception {
        SetupKeyboardActivity setup = setup();
        assertEquals(0, setup.cycleViewPager.getCurrentItem());
        // Each 3000 ms step advances one page, and after the third page the carousel wraps back to
        // 0.
        int[] expected = {1, 2, 0};
        for (int page : expected) {
            AppRun.idle(3000);
            assertEquals(page, setup.cycleViewPager.getCurrentItem());
        }
    }
}

/*
 * Robolectric tests of the launch path from SplashActivity to StartActivity. They cover the
 * splash's bookkeeping and five-second hand-off, the start button's choice between setup and main,
 * the keyboard-list parsing shared with SetupKeyboardActivity, and the more-apps grid fed by a
 * local MoreAppsServer. They also cover the gift button and the back button's exit and rate
 * dialogs. A server is started before every test and stopped after it, and its list URL goes into
 * StartActivity's static moreAppsUrl. startScreen() launches, idles the splash's five seconds and
 * follows to the StartActivity it starts.
 */
package com.bridedex.keyboard.emoji.stylish.cool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridedex.keyboard.emoji.stylish.cool.activity.MainActivity;
import com.bridedex.keyboard.emoji.stylish.cool.activity.SetupKeyboardActivity;
import com.bridedex.keyboard.emoji.stylish.cool.activity.SplashActivity;
import com.bridedex.keyboard.emoji.stylish.cool.activity.StartActivity;
import com.facebook.ads.AdView;

import app.text.style.CircledStyle;
import app.text.style.MathBoldStyle;
import app.text.style.ScriptStyle;
import app.text.style.SquaredStyle;
import app.util.AppPreferences;
import app.util.PreferenceHelper;
import app.util.ScreenUtils;

import moreapps.MoreAppsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    public MoreAppsServer server;

    @Before
    public void startServer() throws Exception {
        server = new MoreAppsServer();
        StartActivity.moreAppsUrl = server.listUrl();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    public StartActivity startScreen() throws Exception {
        Activity splash = AppRun.launch();
        AppRun.idle(5000);
        return (StartActivity) AppRun.follow(splash);
    }

    @Test
    public void splashCountsTheOpenInstallsLocalStylesRemindsAndMovesOnAfterFiveSeconds() throws Exception {
        Activity splash = AppRun.launch();
        assertTrue(splash instanceof SplashActivity);
        // Each launch counts one open, so a fresh install reads 1. A stored 3 before launch reads
        // 4 after it, which the rate test relies on.
        assertEquals(1, AppPreferences.getInt(splash, "CountMainActivity"));
        PreferenceHelper preferences = new PreferenceHelper(splash);
        // These four local styles are marked installed on first launch under "font_" plus the
        // canonical name.
        for (Class<?> style : Arrays.asList(ScriptStyle.class, CircledStyle.class, SquaredStyle.class, MathBoldStyle.class)) {
            assertTrue(style.getName(), preferences.getBoolean("font_" + style.getCanonicalName()));
        }
        // The reminder notification is posted during launch. It carries the app name as title and
        // reopens SplashActivity.
        Notification reminder = shadowOf((NotificationManager) splash.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals(splash.getString(R.string.app_name), shadowOf(reminder).getContentTitle());
        assertEquals(SplashActivity.class.getName(), shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());

        // At 4900 ms nothing has started; the extra 100 ms reaches 5000 and the hand-off to
        // StartActivity, which also finishes the splash.
        AppRun.idle(4900);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        AppRun.idle(100);
        assertTrue(AppRun.follow(splash) instanceof StartActivity);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashClosedWithinFiveSecondsMovesOnToNothing() throws Exception {
        // Destroying the splash before five seconds stops the delayed hand-off from starting any
        // activity.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().destroy().get();
        AppRun.idle(5000);
        assertNull(shadowOf(splash).peekNextStartedActivity());
    }

    @Test
    public void startButtonOpensSetupUntilThisKeyboardIsEnabled() throws Exception {
        StartActivity start = startScreen();
        start.startButton.performClick();
        assertEquals(SetupKeyboardActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());

        // ENABLED_INPUT_METHODS is colon-separated, so this package is found even after another
        // entry.
        Settings.Secure.putString(start.getContentResolver(), Settings.Secure.ENABLED_INPUT_METHODS,
                "com.other/.Ime:" + start.getPackageName() + "/app.keyboard.KeyboardService");
        start.startButton.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void enabledKeyboardListsMatchByPackageAndSkipWhatDoesNotParse() throws Exception {
        StartActivity start = startScreen();
        // The setup screen is opened only to call its containsPackage, which must agree with
        // StartActivity's containsKeyboardPackage.
        SetupKeyboardActivity setup = (SetupKeyboardActivity) AppRun.open(new Intent(start, SetupKeyboardActivity.class));
        String ours = start.getPackageName();
        // Null, empty, unparsable entries and a package that merely begins with ours all give
        // false, so the match is on the whole package before the slash, not on a prefix.
        for (String list : new String[] {null, "", "garbage:com.other/.Ime", ours + ".extra/.Ime"}) {
            assertFalse(list, start.containsKeyboardPackage(list, ours));
            assertFalse(list, setup.containsPackage(list, ours));
        }
        // An unparsable entry is skipped and does not stop the search, so ours is still found
        // after it.
        assertTrue(start.containsKeyboardPackage("garbage:" + ours + "/.Any", ours));
        assertTrue(setup.containsPackage("garbage:" + ours + "/.Any", ours));
    }

    @Test
    public void moreAppsShowsTheServerListReversedAndATapOpensTheStore() throws Exception {
        StartActivity start = startScreen();
        final RecyclerView grid = start.recyclerView;
        // await returns whether the condition came true, so the assert fails if the four server
        // entries never bind.
        assertTrue(AppRun.await(() -> grid.getChildCount() == 4));
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(Arrays.asList("Quick Stickers", "Photo Frames", "Color Call", "Font Notes"), AppRun.texts(grid));
        final ImageView logo = grid.getChildAt(0).findViewById(R.id.image);
        assertTrue(AppRun.await(() -> logo.getDrawable() != null));

        logo.performClick();
        // The first tap tries a market: URI. Without checkActivities, Robolectric starts it even
        // though nothing resolves it.
        assertEquals("market://details?id=com.example.quickstickers", shadowOf(start).getNextStartedActivity().getDataString());

        String web = "https://play.google.com/store/apps/details?id=com.example.quickstickers";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.browser";
        browser.activityInfo.name = "com.browser.Browser";
        // A browser is registered for the web URL, and checkActivities(true) makes the
        // unresolvable market: intent throw, so the tap falls back to the https store page.
        shadowOf(start.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(start.getApplication()).checkActivities(true);
        logo.performClick();
        assertEquals(web, shadowOf(start).getNextStartedActivity().getDataString());
    }

    @Test
    public void giftButtonShowsOnlyWhileAnAdIsLoaded() throws Exception {
        StartActivity start = startScreen();
        assertTrue(((ViewGroup) start.findViewById(R.id.ad_view_container)).getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, start.giftButton.getVisibility());
        start.giftButton.performClick();
        // A second tap while hidden finds no ad loaded, and the button reappears only after
        // pending work runs.
        assertEquals(View.INVISIBLE, start.giftButton.getVisibility());
        start.giftButton.performClick();
        assertFalse(start.interstitialAd.isAdLoaded());
        AppRun.idle(0);
        assertEquals(View.VISIBLE, start.giftButton.getVisibility());
    }

    @Test
    public void backShowsTheExitDialogWhileFewOpensOrRated() throws Exception {
        StartActivity start = startScreen();
        // With one open on record, back shows the plain exit dialog without smileys.
        start.backButton.performClick();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertNull(exit.findViewById(R.id.smile_rating));
        // The dialog is 90% of the screen width, cast down: for a width of 1080, 972.
        assertEquals((int) (ScreenUtils.getScreenWidth() * 0.90), exit.getWindow().getAttributes().width);
        AppRun.idle(0);
        // The native ad is added to the container only after idle(0).
        assertEquals(1, ((LinearLayout) exit.findViewById(R.id.native_ad_container)).getChildCount());
        exit.findViewById(R.id.btn_no).performClick();
        assertFalse(exit.isShowing());
        assertFalse(start.isFinishing());

        // Nine opens with IsGiveRate present, though false, still give the exit dialog. Confirming
        // it finishes the activity and leaves the count at 4.
        AppPreferences.putInt(start, "CountMainActivity", 9);
        AppPreferences.putBoolean(start, "IsGiveRate", false);
        start.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertTrue(start.isFinishing());
        assertEquals(4, AppPreferences.getInt(start, "CountMainActivity"));
    }

    @Test
    public void rateDialogOnceAfterThreeOpens_lowSmileyMailsFeedbackHighOpensStore() throws Exception {
        // 3 becomes 4 during launch, and that count brings up the rate dialog on back.
        AppPreferences.putInt(AppRun.context(), "CountMainActivity", 3);
        StartActivity start = startScreen();
        start.onBackPressed();
        Dialog rate = ShadowDialog.getLatestDialog();
        ViewGroup smileys = rate.findViewById(R.id.smile_rating);
        // Smiley 1, a low rating, stores IsGiveRate, dismisses the dialog and opens a mail chooser
        // to the feedback address with the app name and a system log.
        smileys.getChildAt(1).performClick();
        assertTrue(AppPreferences.contains(start, "IsGiveRate"));
        assertFalse(rate.isShowing());
        Intent chooser = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:" + start.getString(R.string.feedback_email), mail.getDataString());
        assertEquals(start.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("==== SYSTEM-LOG ==="));

        // With IsGiveRate removed, back still shows no smileys: the rate dialog comes once per
        // activity unless firstExitPending is set again.
        AppPreferences.getPreferences(start).edit().remove("IsGiveRate").commit();
        start.onBackPressed();
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.smile_rating));

        start.firstExitPending = true;
        start.onBackPressed();
        rate = ShadowDialog.getLatestDialog();
        ((ViewGroup) rate.findViewById(R.id.smile_rating)).getChildAt(4).performClick();
        assertFalse(rate.isShowing());
        assertTrue(AppPreferences.contains(start, "IsGiveRate"));
        assertEquals("market://details?id=" + start.getPackageName(), shadowOf(start).getNextStartedActivity().getDataString());

        // Once IsGiveRate exists, firstExitPending alone no longer brings the rate dialog back.
        start.firstExitPending = true;
        start.onBackPressed();
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.smile_rating));
    }
}

/*
 * Test helpers on Robolectric. launch resolves the launcher activity through the package manager,
 * and open builds and fully starts any activity from an explicit intent. follow opens whatever a
 * screen started, and idle and await drive the main looper. texts gathers the visible text for
 * assertions.
 */
package com.bridedex.keyboard.emoji.stylish.cool;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs the app the way Android does: from the manifest's launcher activity, following each
 * activity that a screen starts.
 */
public final class AppRun {

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    public static Activity launch() throws ClassNotFoundException {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context().getPackageName());
        ResolveInfo launcher = context().getPackageManager().resolveActivity(main, 0);
        // The resolved class name turns the implicit launcher intent into an explicit one that
        // open can load.
        return open(main.setClassName(context(), launcher.activityInfo.name));
    }

    public static Activity open(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException when the component is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start and resume until it is visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Opens the activity that the given one started last, or returns null when it started none.
     */
    public static Activity follow(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        // getNextStartedActivity consumes the intent; one without a component, such as an implicit
        // or chooser intent, yields null.
        return next == null || next.getComponent() == null ? null : open(next);
    }

    public static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /**
     * Lets the main looper and real time run until the condition holds, for at most ten seconds.
     */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        long end = System.nanoTime() + Duration.ofSeconds(10).toNanos();
        while (!condition.getAsBoolean() && System.nanoTime() < end) {
            // Real sleep and looper time both advance, so delayed main-thread work and work on
            // other threads can finish. The result is the condition's last value, which is false
            // on timeout.
            Thread.sleep(20);
            idle(20);
        }
        return condition.getAsBoolean();
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Skips invisible and gone subtrees whole; the walk is depth-first, parent before
        // children.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}

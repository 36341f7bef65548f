/*
 * Runs the launch flow once so that the screens it reaches can be read from standard output. It
 * asserts nothing: the result of AppRun.await is ignored here, so a grid that never fills still
 * prints.
 */
package com.bridedex.keyboard.emoji.stylish.cool;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bridedex.keyboard.emoji.stylish.cool.activity.StartActivity;

import moreapps.MoreAppsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: launches the app with the more-apps stub server running, lets the
 * splash run its course and prints the screen that it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        MoreAppsServer server = new MoreAppsServer();
        // The URL is set before launch because StartActivity reads it from a static field.
        StartActivity.moreAppsUrl = server.listUrl();
        try {
            Activity splash = AppRun.launch();
            System.out.println("Launched " + splash.getClass().getSimpleName() + ": " + AppRun.texts(splash.getWindow().getDecorView()));
            AppRun.idle(5000);
            final Activity screen = AppRun.follow(splash);
            RecyclerView grid = screen.findViewById(R.id.recyclerview);
            // grid is null if the screen has no R.id.recyclerview, which the check covers.
            AppRun.await(() -> grid != null && grid.getAdapter() != null && grid.getChildCount() > 0);
            View root = screen.getWindow().getDecorView();
            System.out.println("Screen " + screen.getClass().getSimpleName() + ": " + AppRun.texts(root));
        } finally {
            // The server stops even when launch or a wait throws.
            server.stop();
        }
    }
}

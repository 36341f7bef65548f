/*
 * Holds the preference key names used by the rate prompt and a check for whether the device is
 * online.
 */
package com.bridedex.keyboard.emoji.stylish.cool.utils;

import android.content.Context;
import android.net.ConnectivityManager;

import java.io.Serializable;

public class Share implements Serializable {
    public static final String CountMainActivity = "CountMainActivity";
    public static final String IsGiveRate = "IsGiveRate";


    /**
     * Returns true only when an active network exists and reports itself connected; with no active
     * network it returns false.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null &&
                connectivityManager.getActiveNetworkInfo().isConnected();
    }
}

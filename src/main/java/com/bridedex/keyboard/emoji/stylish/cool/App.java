/*
 * Application class that prepares multidex when the base context is attached, then initializes the
 * Audience Network ad SDK and font preferences with the application context at process start.
 */
package com.bridedex.keyboard.emoji.stylish.cool;

import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.facebook.ads.AudienceNetworkAds;
import app.util.FontPreferences;

public class App extends MultiDexApplication {
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
    
    @Override
    public void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(this);
        FontPreferences.init(getApplicationContext());
    }
}

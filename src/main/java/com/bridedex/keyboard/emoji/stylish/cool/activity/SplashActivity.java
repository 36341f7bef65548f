package com.bridedex.keyboard.emoji.stylish.cool.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.bridedex.keyboard.emoji.stylish.cool.R;
import com.bridedex.keyboard.emoji.stylish.cool.utils.Share;
import app.text.style.CircledStyle;
import app.text.style.MathBoldStyle;
import app.text.style.ScriptStyle;
import app.text.style.SquaredStyle;
import app.util.AdUnitIds;
import app.util.AppPreferences;
import app.util.PreferenceHelper;

/**
 * Loads an interstitial, waits five seconds, then shows it or goes straight to StartActivity.
 * Dismissing the ad also goes to StartActivity.
 */
public class SplashActivity extends AppCompatActivity {
    
    public Handler handler;
    
    /**
     * The Interstitial Ad which will be shown for this launcher/activity
     */
    public InterstitialAd interstitialAd;
    
    /**
     * Loads interstitial ad
     */
    public final void loadInterstitialAd() {
        // Instantiate an InterstitialAd object.
        interstitialAd = new InterstitialAd(this, AdUnitIds.primaryAdPlacementId);
        
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }
            
            // When the ad was shown, this is the only path to StartActivity.
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                startActivity(new Intent(SplashActivity.this, StartActivity.class));
                finish();
            }
            
            // Errors are ignored here; the timer below still moves on, since no ad is loaded.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }
            
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }
            
            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }
            
            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };
        
        // Request an ad
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        
        // Load interstitial ad
        loadInterstitialAd();
        
        try {
            
            // A failure here is only printed, and the splash continues.
            c.c.a.b_2.q.a(this)
                    .m(3)
                    .j(10)
                    .p(0)
                    .l(true)
                    .k(R.mipmap.ic_launcher)
                    .u(getString(R.string.app_name))
                    .o("Hey dude! Use Amazing Font Keyboard For Apply Cool Fonts And Keyboard!!!")
                    .s(SplashActivity.class)
                    .e();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        
        // count appopen
        int num = AppPreferences.getInt(this, Share.CountMainActivity);
        // Each splash launch adds one to the stored count.
        AppPreferences.putInt(this, Share.CountMainActivity, num + 1);
        
        // enable local style
        PreferenceHelper preferenceHelper = new PreferenceHelper(this);
        // Keys are "font_" plus the canonical class name, for example
        // "font_app.text.style.ScriptStyle". They are set true on
        // every launch, overwriting any stored value.
        preferenceHelper.setBoolean("font_" + ScriptStyle.class.getCanonicalName(), true);
        preferenceHelper.setBoolean("font_" + CircledStyle.class.getCanonicalName(), true);
        preferenceHelper.setBoolean("font_" + SquaredStyle.class.getCanonicalName(), true);
        preferenceHelper.setBoolean("font_" + MathBoldStyle.class.getCanonicalName(), true);
        
        // Delay and show interstitial ad instead of immediately moving the user to StartActivity
        handler = new Handler();
        // Five seconds gives the ad time to load; an ad that arrives later is not shown here.
        handler.postDelayed(new Runnable() {
            
            public void run() {
                /**
                 * Check if an interstitial ad is loaded ?
                 * If yes, show the interstitial ad, else move the user to the start activity
                 */
                if (interstitialAd.isAdLoaded()) {
                    /*
                     * Check if an interstitial ad is valid to show ?
                     * If yes, show the interstitial ad, else move the user to the start activity
                     */
                    if (!interstitialAd.isAdInvalidated()) {
                        interstitialAd.show();
                    } else {
                        // A loaded but invalidated ad is skipped.
                        Intent intent = new Intent(SplashActivity.this, StartActivity.class);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intent = new Intent(SplashActivity.this, StartActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        }, 5000);
    }
    
    @Override
    public void onDestroy() {
        // Drops the pending move on, then releases the ad whether or not it was shown.
        handler.removeCallbacksAndMessages(null);
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}

/*
 * Onboarding screen that takes the user through enabling this app's keyboard and making it the
 * default. The Enable button opens the system input method settings with request code 102, and on
 * return the enabled list is checked again to switch which button is active. The Start button
 * registers a receiver and opens the input method picker. When the input method changes and this
 * app is the default, the main screen opens and this one finishes. The receiver is dropped in
 * onPause, and the banner ad is released in onDestroy.
 */
package com.bridedex.keyboard.emoji.stylish.cool.activity;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.bridedex.keyboard.emoji.stylish.cool.R;
import app.adapter.IntroPagerAdapter;
import app.util.AdUnitIds;
import app.util.InputMethodChecker;
import com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager;


public class SetupKeyboardActivity extends AppCompatActivity {
    
    public ImageView checkmark;
    public Button enableButton;
    public Button startButton;
    
    public AdView bannerAd;
    
    public HorizontalInfiniteCycleViewPager cycleViewPager;
    
    /**
     * When the keyboard is enabled, Enable is disabled, Start is enabled and the checkmark shows;
     * otherwise the reverse holds and the checkmark is gone. Both branches set the same background
     * and white text, so only the enabled flags and the checkmark differ.
     */
    public final void updateButtonState() {
        if (isKeyboardEnabled(this)) {
            enableButton.setBackgroundResource(R.drawable.buttonbg);
            enableButton.setTextColor(Color.WHITE);
            checkmark.setVisibility(View.VISIBLE);
            enableButton.setEnabled(false);
            startButton.setEnabled(true);
        } else {
            enableButton.setEnabled(true);
            startButton.setEnabled(false);
            enableButton.setBackgroundResource(R.drawable.buttonbg);
            enableButton.setTextColor(Color.WHITE);
            checkmark.setVisibility(View.GONE);
        }
    }
    
    public final void initViews() {
        cycleViewPager =
                findViewById(R.id.horizontal_infinite_cycle_view_pager);
        enableButton = findViewById(R.id.btn_enable_keyboard);
        checkmark = findViewById(R.id.iv_checkmark);
        startButton = findViewById(R.id.btn_start);
        // This must follow the three lookups above, because it reads enableButton, startButton and
        // checkmark.
        updateButtonState();
        
        cycleViewPager.startAutoScroll(true);
        cycleViewPager.setScrollDuration(3000);
        cycleViewPager.setAdapter(new IntroPagerAdapter(this, false));
        
    }
    
    /**
     * Registered only by openInputMethodPicker and unregistered in onPause, so it reacts to input
     * method changes only between a Start tap and the next pause.
     */
    public BroadcastReceiver inputMethodReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!intent.getAction().equals(Intent.ACTION_INPUT_METHOD_CHANGED)) {
                return;
            }
            // A change to some other keyboard is ignored, and the user stays here to try again.
            if (InputMethodChecker.instance.isDefaultKeyboardThisApp(context)) {
                openMainActivity();
            }
        }
    };
    
    /**
     * Counts the keyboard as enabled when any enabled input method belongs to this app's package,
     * whatever its service class.
     */
    public final boolean isKeyboardEnabled(Context context) {
        String enabledInputMethods = Settings.Secure.getString(
                context.getContentResolver(),
                Settings.Secure.ENABLED_INPUT_METHODS);
        return containsPackage(enabledInputMethods, context.getPackageName());
    }
    
    /**
     * The setting is a colon-separated list of flattened component names. For example
     * "com.example/.Ime:org.other/.Kbd" splits into two entries, and with packageName "org.other"
     * the second one matches. Empty or null input returns false, and entries that do not parse are
     * skipped.
     */
    public final boolean containsPackage(String enabledInputMethods, String packageName) {
        if (TextUtils.isEmpty(enabledInputMethods)) {
            return false;
        }
        for (String enabledInputMethod : enabledInputMethods.split(":")) {
            ComponentName enabledInputMethodCN =
                    ComponentName.unflattenFromString(enabledInputMethod);
            if (enabledInputMethodCN == null) {
                continue;
            }
            if (enabledInputMethodCN.getPackageName().equals(packageName)) {
                return true;
            }
        }
        
        return false;
    }
    
    public final void loadBannerAd() {
        // Instantiate an AdView object.
        bannerAd = new AdView(this, AdUnitIds.secondaryAdPlacementId, AdSize.BANNER_HEIGHT_50);
        
        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.ad_view_container);
        
        // Add the ad view to your activity layout
        adContainer.addView(bannerAd);
        
        // Request an ad
        bannerAd.loadAd();
        
        
    }
    
    /**
     * The receiver is registered before the picker opens so that the change made in the picker is
     * caught. If the input method service is unavailable, no picker appears, but the receiver
     * stays registered until onPause.
     */
    public void openInputMethodPicker() {
        registerReceiver(inputMethodReceiver, new IntentFilter(Intent.ACTION_INPUT_METHOD_CHANGED));
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showInputMethodPicker();
        }
    }
    
    public void openMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the setup screen, so Back from the main screen does not return here.
        finish();
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the settings request started by the Enable button uses code 102. Its result code is
        // ignored, and the enabled list is read again instead.
        if (requestCode == 102) {
            updateButtonState();
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup_keyboard);
        initViews();
        loadBannerAd();
        
        enableButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // ActivityNotFoundException means no activity handles the input method
                    // settings action, so the user gets a toast instead of a crash.
                    startActivityForResult(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS), 102);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(),
                            "Error: Your device does not support 3rd-party keyboards. "
                                    + getString(R.string.app_name) + " can not be added.", Toast.LENGTH_LONG).show();
                }
            }
        });
        
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openInputMethodPicker();
            }
        });
    }
    
    @Override
    public void onPause() {
        try {
            // After this, a keyboard change goes unnoticed until Start is tapped again and
            // registers the receiver again.
            unregisterReceiver(inputMethodReceiver);
        } catch (Exception e) {
            // receiver was not registered
        }
        super.onPause();
    }
    
    @Override
    public void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }
    
}

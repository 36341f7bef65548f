/*
 * Shows a start screen with four parts: a button that opens the main screen if this app's keyboard
 * is enabled in system settings and the setup screen if not, a three-column grid of other apps
 * fetched as JSON with Volley, a banner ad, and a gift button that shows an interstitial ad.
 * onCreate wires the views before starting any loads, because the network and ad callbacks later
 * write into the grid and the gift button. The on-screen back icon and the back key both go
 * through onBackPressed, which picks the rate-us dialog or the exit dialog using a counter kept in
 * preferences.
 */
package com.bridedex.keyboard.emoji.stylish.cool.activity;

import static com.bridedex.keyboard.emoji.stylish.cool.utils.Share.CountMainActivity;
import static com.bridedex.keyboard.emoji.stylish.cool.utils.Share.IsGiveRate;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.bridedex.keyboard.emoji.stylish.cool.R;
import app.adapter.MoreAppsAdapter;
import app.util.AdUnitIds;
import app.util.AppPreferences;
import app.util.RateUsDialogManager;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StartActivity extends AppCompatActivity {
    /**
     * The more-apps server's list address; a run may point it at another server.
     */
    public static String moreAppsUrl = "https://apps.example/MoreApps.php";

    public Button startButton;
    public ImageView backButton, giftButton;
    public ArrayList<String> packageNames, logos, names;
    public RecyclerView recyclerView;
    public MoreAppsAdapter moreAppsAdapter;

    public AdView adView;
    public InterstitialAd interstitialAd;
    /**
     * Starts true for each new instance of this activity and is cleared the first time the rate-us
     * dialog is shown, so later back presses go to the exit dialog.
     */
    public boolean firstExitPending = true;

    @Override
    public void onBackPressed() {
        // When the rate prompt applies, only the first back press shows it; every other case shows
        // the exit dialog.
        if (shouldShowRate()) {
            if (firstExitPending) {
                firstExitPending = false;

                RateUsDialogManager.getInstance().showRateUsDialog(this);
            } else {
                RateUsDialogManager.getInstance().showExitDialog(this, "");
            }
        } else {
            RateUsDialogManager.getInstance().showExitDialog(this, "");
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        initViews();
        loadMoreApps();
        loadInterstitialAd();
        loadBannerAd();

    }

    /**
     * Returns true only when the stored counter is above 3 and no IsGiveRate entry exists. For
     * example, a stored 7 is rewritten to 4 and returns true if IsGiveRate is absent. A stored 3
     * returns false and leaves the value unchanged.
     */
    public final boolean shouldShowRate() {
        int count = AppPreferences.getInt(StartActivity.this, CountMainActivity);
        if (count > 3) {
            // Clamps the stored counter at 4 once it passes 3, so it stays at a fixed value.
            AppPreferences.putInt(StartActivity.this, CountMainActivity, 4);
            if (AppPreferences.contains(StartActivity.this, IsGiveRate)) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    public final void loadMoreApps() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, moreAppsUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                try {
                    JSONArray jsonArray = new JSONArray(s);
                    packageNames = new ArrayList<>();
                    logos = new ArrayList<>();
                    names = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        packageNames.add(jsonObject.getString("url"));
                        names.add(jsonObject.getString("name"));
                        logos.add(jsonObject.getString("logo"));
                    }
                    // All three lists are reversed together so their indexes stay aligned and the
                    // last server entry is listed first.
                    Collections.reverse(packageNames);
                    Collections.reverse(names);
                    Collections.reverse(logos);
                    // The adapter is created only after every entry parses. If any object lacks
                    // "url", "name" or "logo", a JSONException jumps to the catch, and the grid
                    // keeps whatever adapter it had before.
                    moreAppsAdapter = new MoreAppsAdapter(StartActivity.this, packageNames, logos, names);
                    recyclerView.setAdapter(moreAppsAdapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }
        });
        // Creates a new request queue and adds the request to it. The response arrives later, so
        // packageNames, logos and names stay null until it does.
        Volley.newRequestQueue(this).add(stringRequest);
    }


    public final void initViews() {
        startButton = findViewById(R.id.example_gray_on_green);
        backButton = findViewById(R.id.ivback);
        giftButton = findViewById(R.id.ivgift);
        recyclerView = findViewById(R.id.recyclerview);
        // Shows the more-apps grid with three columns.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Chooses the next screen from the system's list of enabled input methods.
                boolean enabled = isKeyboardEnabled(StartActivity.this);
               if(enabled){
                   Intent intent = new Intent(StartActivity.this, MainActivity.class);
                   startActivity(intent);
               }else{
                   Intent intent = new Intent(StartActivity.this, SetupKeyboardActivity.class);
                   startActivity(intent);
               }

            }
        });

        giftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the interstitial only when one has loaded and is still valid. Otherwise
                // the tap does nothing.
                if (interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
                    interstitialAd.show();
                }
            }
        });

    }

    /**
     * Reads the colon-separated list of enabled input methods from secure settings and checks
     * whether any entry belongs to this app's package.
     */
    public final boolean isKeyboardEnabled(Context context) {
        String enabledKeyboardsList = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_INPUT_METHODS);
        return containsKeyboardPackage(enabledKeyboardsList, context.getPackageName());
    }

    /**
     * Splits the list on ':' and unflattens each entry. For "com.a/.Ime:com.b/.Ime" with package
     * "com.b", the second entry gives package com.b and the method returns true. A null or empty
     * list, or entries that do not parse as component names, add no match.
     */
    public final boolean containsKeyboardPackage(String enabledKeyboardsList, String packageName) {
        if (!TextUtils.isEmpty(enabledKeyboardsList)) {
            for (String kb : enabledKeyboardsList.split(":")) {
                ComponentName componentName = ComponentName.unflattenFromString(kb);
                if (componentName != null) {
                    if (componentName.getPackageName().equals(packageName)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final void loadBannerAd() {
        // Builds a 50-dp-high banner and adds it to the layout's container before requesting an
        // ad.
        adView = new AdView(this, AdUnitIds.secondaryAdPlacementId, AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.ad_view_container);
        // Add the ad view to your activity layout
        adContainer.addView(adView);
        // Request an ad
        adView.loadAd();
    }

    public final void loadInterstitialAd( ) {
        interstitialAd = new InterstitialAd(this, AdUnitIds.primaryAdPlacementId);
        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                giftButton.setVisibility(View.INVISIBLE);
                // Asks for a new interstitial so that the gift button can be used again later.
                interstitialAd.loadAd();
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                giftButton.setVisibility(View.VISIBLE);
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

        AdSettings.addTestDevice("08cd89d5-6fe0-4252-b450-1b6e15c0ce99");
        // Attaches the listener through the load config, so its callbacks apply to this first
        // load.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    @Override
    public void onDestroy() {
        // Releases both ad objects before the activity is torn down. The null checks cover a
        // destroy that happens before onCreate has finished creating them.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Lets other code reach this activity's current interstitial, which stays null until
     * loadInterstitialAd runs.
     */
    public static InterstitialAd getInterstitialAd(StartActivity activity) {
        return activity.interstitialAd;
    }
}

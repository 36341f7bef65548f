/*
 * Main screen: a ViewPager of fragments kept in step with a bottom navigation bar, plus a banner,
 * a page-change interstitial and a gift-button interstitial. Below Android O the emoji page and
 * its nav item are dropped, so the adapter, the page listener and the nav listener each carry two
 * index maps that must agree. onCreate runs initViews, then creates the PageCounter and loads the
 * gift, page-change and banner ads, and the listeners read those fields only when they later fire
 * on the main thread. The adapter is attached by a runnable posted 300 ms after initViews, and
 * onDestroy cancels it if it is still pending.
 */
package com.bridedex.keyboard.emoji.stylish.cool.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.bridedex.keyboard.emoji.stylish.cool.R;
import app.fragment.FontFragment;
import app.fragment.SettingsFragment;
import app.fragment.StylishFontFragment;
import app.fragment.ThemeFragment;
import app.util.AdUnitIds;
import com.bridedex.keyboard.emoji.stylish.cool.util.PageCounter;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity extends AppCompatActivity {
    
    public ImageView backButton;
    public ImageView giftButton;
    public TextView titleText;
    public ViewPager pager;
    public BottomNavigationView navigation;
    
    public ProgressBar progressBar;
    public Handler handler;
    
    public PageCounter pageCounter;
    
    public InterstitialAd interstitialAd;
    public InterstitialAd giftAd;
    public AdView bannerAd;
    
    /**
     * Binds the views and wires every listener. It must run after setContentView, because each
     * lookup reads the activity_main layout and the fields are used straight away.
     */
    public final void initViews() {
        backButton = findViewById(R.id.ivback);
        giftButton = findViewById(R.id.ivgift);
        
        titleText = findViewById(R.id.txttitle);
        pager = findViewById(R.id.pager);
        progressBar = findViewById(R.id.progress);
        navigation = findViewById(R.id.bottom_navigation);
        // A null tint list lets the nav icons draw in their own colors instead of the default
        // tint.
        navigation.setItemIconTintList(null);
        
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The adapter is attached 300 ms later while the progress bar shows, and the same runnable
        // hides the progress bar once the adapter is set.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                pager.setAdapter(new SectionsPagerAdapter(getSupportFragmentManager()));
                progressBar.setVisibility(View.GONE);
            }
        }, 300);
        
        // A limit of 3 keeps all of the at most four pages alive off screen, so switching tabs
        // does not recreate fragments. Only the current one is resumed, because of the adapter's
        // behavior flag.
        pager.setOffscreenPageLimit(3);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            
            @Override
            public void onPageSelected(int position) {
                
                // Show the interstitial on every fourth page change
                if (pageCounter.getCount() > 2) {
                    if (interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
                        interstitialAd.show();
                    }
                    pageCounter.setCount(0);
                } else {
                    pageCounter.setCount(pageCounter.getCount() + 1);
                }
                
                // Maps the page index to a nav item. Below O, page 1 is Themes and page 2 is Test
                // because the emoji page is absent. This must match the adapter's order.
                if (position == 0) {
                    // setSelectedItemId runs the nav's item-selected listener, which is what
                    // updates the title text after a swipe. If the item is already selected, the
                    // no-op reselect listener runs instead.
                    navigation.setSelectedItemId(R.id.nav_keyboard);
                } else if (position == 1) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        navigation.setSelectedItemId(R.id.nav_emoji);
                    } else {
                        navigation.setSelectedItemId(R.id.nav_themes);
                    }
                } else if (position == 2) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        navigation.setSelectedItemId(R.id.nav_themes);
                    } else {
                        navigation.setSelectedItemId(R.id.nav_testkeyboard);
                    }
                } else if (position == 3) {
                    navigation.setSelectedItemId(R.id.nav_testkeyboard);
                }
                
            }
            
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        
        // Dropping the emoji item below O leaves three nav items for the three pages the adapter
        // returns there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            navigation.getMenu().removeItem(R.id.nav_emoji);
        
        // While a reselect listener is set, tapping the current item or selecting it in code calls
        // this listener instead of the selected listener, so nothing is moved or retitled.
        navigation.setOnNavigationItemReselectedListener(new BottomNavigationView.OnNavigationItemReselectedListener() {
            @Override
            public void onNavigationItemReselected(@NonNull MenuItem item) {
            }
        });
        
        navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Returning true marks the tapped item as selected. An id not listed returns false
                // and the selection stays as it was.
                switch (item.getItemId()) {
                    case R.id.nav_keyboard:
                        pager.setCurrentItem(0);
                        titleText.setText("Fonts");
                        return true;
                    case R.id.nav_emoji:
                        pager.setCurrentItem(1);
                        titleText.setText("Emojis");
                        return true;
                    case R.id.nav_themes:
                        // Below O the Themes page sits at index 1 because the emoji page is
                        // absent.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                            pager.setCurrentItem(1);
                        } else {
                            pager.setCurrentItem(2);
                        }
                        titleText.setText("Themes");
                        return true;
                    case R.id.nav_testkeyboard:
                        pager.setCurrentItem(3);
                        titleText.setText("Test");
                        return true;
                }
                return false;
            }
        });
        
        // The gift ad is shown only while it is loaded and not invalidated, so a tap at any other
        // time does nothing.
        giftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (giftAd.isAdLoaded() && !giftAd.isAdInvalidated()) {
                    giftAd.show();
                }
            }
        });
        
    }
    
    /**
     * Adds a 50-high banner to the layout's ad_view_container and requests an ad. The view is kept
     * in bannerAd so that onDestroy can release it.
     */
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
     * Supplies the pages, and its order must match the two nav listeners. FragmentPagerAdapter
     * calls getItem only when the fragment manager does not already hold a fragment for that
     * position, so each call builds a new instance.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {
        
        public SectionsPagerAdapter(FragmentManager fm) {
            // With this flag only the visible page's fragment reaches the resumed state, while the
            // other kept pages stay started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }
        
        @Override
        public int getCount() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return 4;
            } else {
                return 3;
            }
        }
        
        @Override
        public Fragment getItem(int position) {
            
            // From O up the order is 0 StylishFontFragment, 1 FontFragment, 2 ThemeFragment, 3
            // SettingsFragment. The final else covers 0 and any index past 3.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (position != 1)
                    if (position == 2)
                        return new ThemeFragment();
                    else if (position == 3)
                        return new SettingsFragment();
                    else return new StylishFontFragment();
                else
                    return new FontFragment();
            } else {
                // Below O the order is 0 StylishFontFragment, 1 ThemeFragment, 2 SettingsFragment,
                // and any other index falls through to StylishFontFragment.
                if (position != 1)
                    if (position == 2)
                        return new SettingsFragment();
                    else return new StylishFontFragment();
                else
                    return new ThemeFragment();
            }
        }
    }
    
    /**
     * Loads a second interstitial on the same placement as the page-change ad. The gift button
     * mirrors its state: it turns visible when an ad loads and invisible after the user dismisses
     * one.
     */
    public final void loadGiftAd() {
        // Instantiate an InterstitialAd object.
        giftAd = new InterstitialAd(this, AdUnitIds.primaryAdPlacementId);
        
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }
            
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                // Reset giftButton's visibility
                giftButton.setVisibility(View.INVISIBLE);
                
                // A new request follows each dismissal so that the gift can be offered again.
                giftAd.loadAd();
            }
            
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }
            
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                // That means an ad is available mark visible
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
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        // The listener travels with the load config. onError does nothing, so a failed load leaves
        // the gift button with whatever visibility it had.
        giftAd.loadAd(
                giftAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
        
    }
    
    /**
     * Creates the page-change interstitial that onPageSelected shows. It is reloaded after each
     * dismissal so a later fourth page change has a fresh ad, and load errors are ignored.
     */
    public final void loadInterstitialAd() {
        // Instantiate an InterstitialAd object.
        interstitialAd = new InterstitialAd(this, AdUnitIds.primaryAdPlacementId);
        
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }
            
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                interstitialAd.loadAd();
                
            }
            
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
        
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
        
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // initViews comes first because it binds the views the later steps use. pageCounter and
        // the ads are assigned after it, yet before any click or page callback can read them,
        // since those callbacks arrive only after onCreate returns.
        initViews();
        pageCounter = new PageCounter(this);
        loadGiftAd();
        loadInterstitialAd();
        loadBannerAd();
    }
    
    @Override
    public void onDestroy() {
        // Cancels the adapter runnable if it has not run yet, so it cannot touch the views of a
        // destroyed activity. Each ad is then released if it was created.
        handler.removeCallbacksAndMessages(null);
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        
        if (giftAd != null) {
            giftAd.destroy();
        }
        
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        
        super.onDestroy();
    }
}

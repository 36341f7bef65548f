/*
 * Shows two dialogs on an Activity, an exit confirmation and a smiley rating prompt, both kept in
 * one shared dialog field. The exit dialog also loads a native ad when the network is up and adds
 * it to that dialog once it arrives. Ratings of 0 to 2 record that the user rated and open
 * feedback; 3 or 4 record it and open the store listing. Use getInstance to reach the shared
 * object.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.bridedex.keyboard.emoji.stylish.cool.R;
import com.bridedex.keyboard.emoji.stylish.cool.utils.Share;
import com.hsalf.smilerating.SmileRating;

public class RateUsDialogManager {

    /**
     * Created lazily by getInstance under a class lock, checked again inside the lock so two
     * threads don't both create one.
     */
    public static RateUsDialogManager instance;

    /**
     * Replaced by each show call. Click handlers and the ad callback read this field when they
     * run, not the dialog that was current when they were set up.
     */
    public Dialog dialog;

    /**
     * Replaced on each load, keeping the latest ad reachable for the render in onAdLoaded.
     */
    public NativeAd nativeAd;

    public static RateUsDialogManager getInstance() {
        if (instance == null) {
            synchronized (RateUsDialogManager.class) {
                if (instance == null) {
                    instance = new RateUsDialogManager();
                }
            }
        }
        return instance;
    }

    public final void loadNativeAd(final Activity activity) {
        // Uses the third placement id from AdUnitIds.
        nativeAd = new NativeAd(activity, AdUnitIds.tertiaryAdPlacementId);
        NativeAdListener nativeAdListener = new NativeAdListener() {

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Adds the rendered ad to the container of whatever dialog the field holds when
                // loading finishes.
                View nativeAdView = NativeAdView.render(activity, nativeAd, NativeAdView.Type.HEIGHT_300);
                LinearLayout adView = dialog.findViewById(R.id.native_ad_container);
                adView.addView(nativeAdView);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }
        };
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }

    public void showExitDialog(final Activity activity, final String message) {
        // Does nothing for a finishing Activity, leaving the dialog field unchanged.
        if (!activity.isFinishing()) {
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.choose_category_alert1);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            final Button btn_yes = dialog.findViewById(R.id.btn_yes);
            Button btn_no = dialog.findViewById(R.id.btn_no);
            // The ad is requested only when online; offline, the dialog opens without one.
            if (Share.isNetworkConnected(activity)) {
                loadNativeAd(activity);
            }
            btn_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            btn_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();

                    // Only an empty message closes the app after confirming; any other value just
                    // dismisses the dialog.
                    if (message.equals("")) {
                        activity.finish();
                        // Also finishes the activities below this one in the same task;
                        // finishAndRemoveTask, from API 21, removes the task from recents too.
                        activity.finishAffinity();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            activity.finishAndRemoveTask();
                        }
                    }
                }
            });
            Window window = dialog.getWindow();
            window.setGravity(Gravity.CENTER);
            // Width is 90% of the screen, truncated, so a 1080 px screen gives 972 px; height
            // wraps the content.
            window.setLayout((int) (ScreenUtils.getScreenWidth() * 0.90), WindowManager.LayoutParams.WRAP_CONTENT);
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    public void showRateUsDialog(final Activity activity) {
        if (!activity.isFinishing()) {
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.dialog_rate_us);
            // Neither back nor an outside tap closes it, so only the No button or a smiley choice
            // ends it.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            SmileRating smileRatingView = dialog.findViewById(R.id.smile_rating);
            Button btnNo = dialog.findViewById(R.id.btn_no);
            btnNo.setVisibility(View.VISIBLE);
            btnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            smileRatingView.setOnSmileySelectionListener(new SmileRating.OnSmileySelectionListener() {
                @Override
                public void onSmileySelected(int smiley, boolean reselected) {
                    // Values outside 0 to 4 match no case and leave the dialog open.
                    switch (smiley) {
                        // Terrible, bad or okay: ask for feedback instead of a store rating.
                        case 0:
                        case 1:
                        case 2: {
                            AppPreferences.putBoolean(activity, Share.IsGiveRate, true);
                            FeedbackHelper.sendFeedback(activity);
                            dialog.dismiss();
                            break;
                        }
                        // Good or great: send the user to the store.
                        case 3:
                        // openStoreForRating dismisses the dialog and stores the same flag again,
                        // so the write above repeats.
                        case 4: {
                            AppPreferences.putBoolean(activity, Share.IsGiveRate, true);
                            openStoreForRating(activity);
                            break;
                        }
                    }
                }
            });
            dialog.show();
        }
    }

    public final void openStoreForRating(Activity activity) {
        dialog.dismiss();
        AppPreferences.putBoolean(activity, Share.IsGiveRate, true);
        try {
            // Tries the store app's market scheme first; if no app handles it, the web listing URL
            // opens instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }
}

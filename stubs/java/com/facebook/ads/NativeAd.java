// Stand-in for the Audience Network ad SDK: each load fills at once with a blank ad, reported to
// the listener on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NativeAd implements Ad {
    public NativeAd(Context context, String placementId) {
    }

    public LoadAdConfig<NativeAdListener> buildLoadAdConfig() {
        return new LoadAdConfig<>();
    }

    public void loadAd(final LoadAdConfig<NativeAdListener> config) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // onMediaDownloaded never fires here, unlike the SDK, which reports when the ad's
                // media is downloaded.
                config.listener.onAdLoaded(NativeAd.this);
            }
        });
    }
}

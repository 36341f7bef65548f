// Stand-in for the Audience Network ad SDK: a rendered native ad is a blank view of the type's
// height.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {
    public enum Type {
        HEIGHT_300(new AdSize(300));

        public final AdSize size;

        Type(AdSize size) {
            this.size = size;
        }
    }

    public static View render(Context context, NativeAd nativeAd, Type type) {
        return new AdView(context, null, type.size);
    }
}

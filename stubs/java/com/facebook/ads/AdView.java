// Stand-in for the Audience Network ad SDK: a banner is a blank view of the banner's height.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    public final int heightPx;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        heightPx = (int) (adSize.heightDp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize(heightPx, heightMeasureSpec));
    }

    /**
     * Fetches nothing and calls no listener, unlike the SDK, which requests a banner and reports
     * the result.
     */
    public void loadAd() {
    }

    public void destroy() {
    }
}

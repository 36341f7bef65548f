// Stand-in for the Audience Network ad SDK: a banner's size.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    public final int heightDp;

    public AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}

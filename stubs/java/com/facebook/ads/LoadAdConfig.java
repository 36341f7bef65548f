// Stand-in for the Audience Network ad SDK: an ad request's settings, of which only the listener is
// kept.
package com.facebook.ads;

public class LoadAdConfig<L> {
    public L listener;

    public LoadAdConfig<L> withAdListener(L listener) {
        this.listener = listener;
        return this;
    }

    public LoadAdConfig<L> build() {
        return this;
    }
}

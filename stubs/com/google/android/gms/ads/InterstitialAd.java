// Stand-in for the ad SDK (com.google.android.gms.ads), which is an ad service and not rebuilt
// here: only the members the activities call. Loading fetches nothing; showing a loaded ad counts
// as shown and closed at once.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /** The unit id only matters to an ad server; the stand-in has none. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // This stub marks the ad loaded at once, whereas the SDK loads asynchronously and reports
        // through the listener.
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            if (listener != null) {
                listener.onAdClosed();
            }
        }
    }
}

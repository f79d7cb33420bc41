// Stand-in for the ad SDK (com.google.android.gms.ads), which is an ad service and not rebuilt
// here: only the members the activities call.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}

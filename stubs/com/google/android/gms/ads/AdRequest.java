// Stand-in for the ad SDK (com.google.android.gms.ads), which is an ad service and not rebuilt
// here: only the members the activities call. No ad is ever fetched.
package com.google.android.gms.ads;

public class AdRequest {
    public static final String DEVICE_ID_EMULATOR = "emulator";

    public static class Builder {
        /** Test devices only matter to an ad server; the stand-in has none. */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}

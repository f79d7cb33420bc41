// Stand-in for the ad SDK (com.google.android.gms.ads), which is an ad service and not rebuilt
// here: only the members the activities call. The banner fetches nothing; once loaded it shows as
// a plain grey strip where the ad goes.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        setBackgroundColor(Color.LTGRAY);
    }
}

// Stand-in for Google Mobile Ads: no ad network is contacted and nothing is sent.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    /**
     * This stub has an empty body; Mobile Ads starts its SDK here.
     */
    public static void initialize(Context context) {
    }
}

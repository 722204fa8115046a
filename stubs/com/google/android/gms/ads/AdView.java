// Stand-in for Google Mobile Ads: an empty banner view; no ad network is contacted and nothing is sent.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private OnPaidEventListener onPaidEventListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Never called here: nothing is shown, so nothing is paid. */
    public void setOnPaidEventListener(OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }

    /** Nothing was loaded, so nothing is released. */
    public void destroy() {
    }

    /**
     * This stub only logs; Mobile Ads would request a banner and draw it in this view.
     */
    public void loadAd(AdRequest request) {
        Log.d("AdView", "loadAd " + adUnitId + ": nothing to load in the stand-in");
    }
}

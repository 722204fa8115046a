// Stand-in for Google Mobile Ads: an interstitial that shows nothing; no ad network is contacted and nothing is sent.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

public class InterstitialAd {
    private final String adUnitId;
    private final ResponseInfo responseInfo = new ResponseInfo();
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    private static boolean showFailsForTest;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Every load succeeds; the callback runs on the main looper. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAd(adUnitId)));
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    /** Never called here: nothing is shown, so nothing is paid. */
    public void setOnPaidEventListener(OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }

    /** Only a test's own call makes show fail, as an ad that expired in the cache would. */
    public static void setShowFailsForTest(boolean fails) {
        showFailsForTest = fails;
    }

    /** Reports the ad shown and then, as if the user closed it at once, dismissed. */
    public void show(Activity activity) {
        Log.d("InterstitialAd", "show " + adUnitId + ": nothing to show in the stand-in");
        Handler handler = new Handler(Looper.getMainLooper());
        if (showFailsForTest) {
            handler.post(() -> fullScreenContentCallback.onAdFailedToShowFullScreenContent(new AdError("The ad can't be shown")));
            return;
        }
        handler.post(() -> {
            if (fullScreenContentCallback != null) fullScreenContentCallback.onAdShowedFullScreenContent();
            handler.post(() -> {
                if (fullScreenContentCallback != null) fullScreenContentCallback.onAdDismissedFullScreenContent();
            });
        });
    }
}

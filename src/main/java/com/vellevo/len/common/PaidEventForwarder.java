package com.vellevo.len.common;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.vellevo.len.MainActivityBase;

import java.util.List;

/**
 * Delegate for [OnPaidEventListener.onPaidEvent] of an InterstitialAd
 * and for the SKU details result of a MainActivityBase
 */

public final class PaidEventForwarder implements OnPaidEventListener {

    /**
     * The target type decides which method works: MainActivityBase for onSkuDetailsResponse and
     * InterstitialAd for onPaidEvent. The other call throws ClassCastException.
     */
    public final Object target;

    public PaidEventForwarder(Object target) {
        this.target = target;
    }

    public void onSkuDetailsResponse(BillingResult result, List list) {
        InAppHelper$setupBilling$1$querySkuDetails$3.handleSkuDetails((MainActivityBase) target, result, list);
    }

    @Override
    final public void onPaidEvent(AdValue value) {
        AdsHelper$loadInterstitial$1.logLoadedAdPaidEvent((InterstitialAd) target, value);
    }

}

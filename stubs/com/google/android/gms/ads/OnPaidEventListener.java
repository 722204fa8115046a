// Stand-in for Google Mobile Ads: no ad network is contacted and nothing is sent.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}

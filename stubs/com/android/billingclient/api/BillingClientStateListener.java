// Stand-in for Google Play Billing 4.x: a local store that answers unpaid; nothing is sent.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}

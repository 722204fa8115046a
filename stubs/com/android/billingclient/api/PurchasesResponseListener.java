// Stand-in for Google Play Billing 4.x: a local store that answers unpaid; nothing is sent.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}

// Stand-in for Google Play Billing 4.x: a local store that answers unpaid; nothing is sent.
package com.android.billingclient.api;

/** Every product of the stand-in store costs $4.99; a subscription runs for a year. */
public final class SkuDetails {
    private final String sku;
    private final String type;

    SkuDetails(String sku, String type) {
        this.sku = sku;
        this.type = type;
    }

    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return "$4.99";
    }

    public long getPriceAmountMicros() {
        return 4990000L;
    }

    public String getPriceCurrencyCode() {
        return "USD";
    }

    /** ISO 8601 period of a subscription; empty for a one-time product. */
    public String getSubscriptionPeriod() {
        return BillingClient.SkuType.SUBS.equals(type) ? "P1Y" : "";
    }
}
